/*
 * Moves from the splash screen to MainActivity and then finishes the splash, passing the start
 * index and source tags as extras.
 */
package app.splash;

import android.content.Intent;
import android.util.Log;

import com.talleto.battery.power.saver.ui.MainActivity;
import com.talleto.battery.power.saver.ui.splash.SplashActivity;

import app.common.base.util.AppLog;

public final class GoMainRunnable implements Runnable {
    public final SplashActivity activity;

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        AppLog.log(Log.ERROR, "splash", "goMain");
        // The flag keeps MainActivity from being started twice; once it is set, later runs only
        // write the log line.
        if (!splashActivity.flag) {
            splashActivity.flag = true;
            Intent intent = new Intent(splashActivity, MainActivity.class);
            intent.putExtra("tag", "splash");
            intent.putExtra("index", splashActivity.startIndex);
            intent.putExtra("fromTag", 1);
            // CLEAR_TOP closes any activities above an existing MainActivity in the task instead
            // of stacking a new copy on top of them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            splashActivity.startActivity(intent);
            splashActivity.finish();
        }
    }

    public GoMainRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
