/*
 * Runs pending main-looper tasks, then reads the latest toast's text from ShadowToast. When that
 * has no text but the toast has a view, the text comes from the first TextView found depth first
 * in that view.
 */
package testing;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The text of the latest toast, whether shown by Toast.makeText or through utilcode's toast view. */
public final class Toasts {
    private Toasts() {
    }

    public static String latest() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        String text = ShadowToast.getTextOfLatestToast();
        Toast toast = ShadowToast.getLatestToast();
        if (text == null && toast != null && toast.getView() != null) {
            text = find(toast.getView());
        }
        return text;
    }

    private static String find(View view) {
        // Depth first: the first TextView reached wins, so with several only the earliest in child
        // order counts; null when the tree has none.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = find(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
