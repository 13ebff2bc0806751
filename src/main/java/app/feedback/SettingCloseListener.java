/*
 * Click handler that finishes the SettingActivity it was given. The clicked view is unused, and a
 * null activity fails the check before finish is called.
 */
package app.feedback;

import android.view.View;

import com.talleto.battery.power.saver.ui.mine.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

/** Closes SettingActivity. */
public final class SettingCloseListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public SettingCloseListener(SettingActivity activity) {
        this.activity = activity;
    }
}
