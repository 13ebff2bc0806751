/*
 * Click handler that asks the system to exempt this app from battery optimizations. It passes the
 * activity's requestCode, so the outcome is delivered back to PremissActivity as an activity
 * result under that code.
 */
package app.feedback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talleto.battery.power.saver.ui.mine.PremissActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the system to exempt the app from battery optimizations.
 * Failures are caught and printed.
 */
public final class PremissBatteryOptimizeListener implements View.OnClickListener {
    public final PremissActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            // The data URI names this app as package: followed by its package name, so the request
            // is about this app.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, activity.requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PremissBatteryOptimizeListener(PremissActivity activity) {
        this.activity = activity;
    }
}
