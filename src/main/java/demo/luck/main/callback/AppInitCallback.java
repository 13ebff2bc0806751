/*
 * Logs YSky's init result under the tag YSky: at info level with the package name on success, and
 * at error level with the message on failure.
 */
package demo.luck.main.callback;

import android.content.Context;
import android.util.Log;

import com.talrevo.base.YSky;

/** The demo app's answer to YSky.init: logs the outcome. */
public final class AppInitCallback implements YSky.InitCallback {
    /**
     * Used only to read the package name for the success log.
     */
    public final Context context;

    public AppInitCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess() {
        Log.i("YSky", "init success: " + context.getPackageName());
    }

    @Override
    public void onFail(String msg) {
        Log.e("YSky", "init failed: " + msg);
    }
}
