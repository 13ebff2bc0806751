/*
 * Click handler that dismisses whatever dialog the FeedbackActivity holds in its dialog field at
 * the moment of the click, not at construction.
 */
package app.feedback;

import android.app.Dialog;
import android.view.View;

import com.talleto.battery.power.saver.ui.mine.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

/** Dismisses the feedback dialog. */
public final class FeedbackDialogDismissListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Dialog dialog = activity.dialog;
        // If no dialog has been assigned to the field yet, this check throws rather than silently
        // skipping the dismiss.
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }

    public FeedbackDialogDismissListener(FeedbackActivity activity) {
        this.activity = activity;
    }
}
