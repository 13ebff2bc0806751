/*
 * A click listener bound to one ProtectActivity: a click opens the system notification settings
 * for this app and, on the activity's handler, schedules ProtectNotifyUsageOpener to run half a
 * second later.
 */
package app.feedback;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.talleto.battery.power.saver.ui.mine.ProtectActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens this app's notification settings for a result, then posts a delayed follow-up task.
 */
public final class ProtectNotifyListener implements View.OnClickListener {
    public final ProtectActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        // The result returns under REQUEST_NOTIFICATION, which refreshes the notice row.
        activity.startActivityForResult(intent, ProtectActivity.REQUEST_NOTIFICATION);
        // Runs 500 ms after the click on the activity's handler, launching UsageDialogActivity
        // whatever the settings result turns out to be.
        activity.handler.postDelayed(new ProtectNotifyUsageOpener(activity), 500L);
    }

    public ProtectNotifyListener(ProtectActivity activity) {
        this.activity = activity;
    }
}
