/*
 * Cancel button handler: it reports the refusal to the dialog's listener and, unlike AgreeClick,
 * leaves the dialog open.
 */
package app.splash;

import android.view.View;

public final class DisagreeClick implements View.OnClickListener {
    public final AgreementDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.listener.onDisagree();
    }

    public DisagreeClick(AgreementDialog agreementDialog) {
        this.dialog = agreementDialog;
    }
}
