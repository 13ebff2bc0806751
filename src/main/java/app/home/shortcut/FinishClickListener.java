/*
 * Click handler that closes the FinishActivity it was built with; the null check throws
 * NullPointerException before finish() when that activity is null.
 */
package app.home.shortcut;

import android.view.View;

import com.talleto.battery.power.saver.ui.home.FinishActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
    public final FinishActivity activity;

    public FinishClickListener(FinishActivity finishActivity) {
        this.activity = finishActivity;
    }

    @Override
    public final void onClick(View view) {
        FinishActivity finishActivity = this.activity;
        Intrinsics.checkNotNullParameter(finishActivity, "this$0");
        finishActivity.finish();
    }
}
