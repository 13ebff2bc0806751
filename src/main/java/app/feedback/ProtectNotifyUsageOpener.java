/*
 * ProtectNotifyListener posts this on the activity's handler 500 ms after it opens notification
 * settings; each run starts a new UsageDialogActivity, and the runnable keeps no state besides its
 * activity.
 */
package app.feedback;

import android.content.Intent;

import com.talleto.battery.power.saver.ui.mine.ProtectActivity;
import com.talleto.battery.power.saver.ui.mine.UsageDialogActivity;

/**
 * Runnable that opens UsageDialogActivity from the ProtectActivity it was built with. That
 * activity is both the launching context and the intent's source.
 */
public final class ProtectNotifyUsageOpener implements Runnable {
    public final ProtectActivity activity;

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, UsageDialogActivity.class));
    }

    public ProtectNotifyUsageOpener(ProtectActivity protectActivity) {
        this.activity = protectActivity;
    }
}
