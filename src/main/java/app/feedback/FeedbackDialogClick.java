/*
 * Opens the feedback screen's contact dialog on click. The Dialog is built once and kept in the
 * activity's dialog field for reuse on later clicks, and each click wires its close and copy
 * buttons.
 */
package app.feedback;

import android.app.Dialog;
import android.view.View;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.mine.FeedbackActivity;

public final class FeedbackDialogClick implements View.OnClickListener {
    public final FeedbackActivity activity;

    @Override
    public final void onClick(View view) {
        FeedbackActivity feedbackActivity = this.activity;
        if (feedbackActivity.dialog == null) {
            feedbackActivity.dialog = new Dialog(feedbackActivity, R.style.ContactDialog);
        }
        Dialog dialog = feedbackActivity.dialog;
        // The content is set again on every click, so the close and copy listeners below are
        // attached to the views of that new content.
        dialog.setContentView(R.layout.dialog_contact);
        dialog.findViewById(R.id.iv_close).setOnClickListener(new FeedbackDialogDismissListener(feedbackActivity));
        dialog.findViewById(R.id.tv_copy).setOnClickListener(new CopyClipboardListener(feedbackActivity));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public FeedbackDialogClick(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }
}
