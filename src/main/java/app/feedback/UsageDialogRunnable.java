/*
 * A Runnable that opens UsageDialogActivity from ProtectActivity with an explicit Intent naming
 * that class. Whoever runs or schedules it decides when the screen appears.
 */
package app.feedback;

import android.content.Intent;

import com.talleto.battery.power.saver.ui.mine.ProtectActivity;
import com.talleto.battery.power.saver.ui.mine.UsageDialogActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UsageDialogRunnable implements Runnable {
    public final ProtectActivity activity;

    public UsageDialogRunnable(ProtectActivity protectActivity) {
        this.activity = protectActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, UsageDialogActivity.class));
    }
}
