/*
 * Shows the toast through the application context, so no activity is needed; call it from a thread
 * with a Looper, usually the main thread.
 */
package app.common.base.util;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/** The app's toast: a message and a Toast duration (Toast.LENGTH_SHORT or LENGTH_LONG). */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(CharSequence message, int duration) {
        Toast.makeText(Utils.getApp(), message, duration).show();
    }
}
