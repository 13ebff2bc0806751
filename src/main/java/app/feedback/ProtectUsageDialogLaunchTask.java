/*
 * Runnable that starts UsageDialogActivity with an explicit intent, using the ProtectActivity
 * given to the constructor as its Context. Each run issues a new launch.
 */
package app.feedback;

import android.content.Intent;

import com.talleto.battery.power.saver.ui.mine.ProtectActivity;
import com.talleto.battery.power.saver.ui.mine.UsageDialogActivity;

import kotlin.jvm.internal.Intrinsics;

/** Opens UsageDialogActivity. */
public final class ProtectUsageDialogLaunchTask implements Runnable {
    public final ProtectActivity activity;

    @Override
    public final void run() {
        // A null activity throws here, before any intent is built.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, UsageDialogActivity.class));
    }

    public ProtectUsageDialogLaunchTask(ProtectActivity activity) {
        this.activity = activity;
    }
}
