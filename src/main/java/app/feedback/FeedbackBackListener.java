/*
 * Click handler that finishes the FeedbackActivity it was built with. The activity is null-checked
 * first, so a null reference throws instead of reaching finish; the clicked view itself is
 * ignored.
 */
package app.feedback;

import android.view.View;

import com.talleto.battery.power.saver.ui.mine.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

/** Closes FeedbackActivity. */
public final class FeedbackBackListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public FeedbackBackListener(FeedbackActivity activity) {
        this.activity = activity;
    }
}
