/*
 * Click handler that finishes the ProtectActivity given to its constructor. The clicked view is
 * ignored, and a null activity fails the check before finish runs.
 */
package app.feedback;

import android.view.View;

import com.talleto.battery.power.saver.ui.mine.ProtectActivity;

import kotlin.jvm.internal.Intrinsics;

/** Closes ProtectActivity. */
public final class ProtectCloseListener implements View.OnClickListener {
    public final ProtectActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public ProtectCloseListener(ProtectActivity activity) {
        this.activity = activity;
    }
}
