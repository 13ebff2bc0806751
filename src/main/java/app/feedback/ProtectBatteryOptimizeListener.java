/*
 * Click handler that asks the system to exempt this app from battery optimizations. It passes the
 * activity's REQUEST_BATTERY code, so the outcome returns to ProtectActivity as an activity result
 * under that code.
 */
package app.feedback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talleto.battery.power.saver.ui.mine.ProtectActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the system to exempt the app from battery optimizations.
 * Failures are caught and printed.
 */
public final class ProtectBatteryOptimizeListener implements View.OnClickListener {
    public final ProtectActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            // The URI is package: followed by this app's package name, so the request targets this
            // app.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, activity.REQUEST_BATTERY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ProtectBatteryOptimizeListener(ProtectActivity activity) {
        this.activity = activity;
    }
}
