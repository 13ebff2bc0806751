/*
 * Agree button handler: it notifies the dialog's listener first and then dismisses the dialog, so
 * listener must be non-null by the time of a click.
 */
package app.splash;

import android.view.View;

public final class AgreeClick implements View.OnClickListener {
    public final AgreementDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.listener.onAgree();
        dialog.dismiss();
    }

    public AgreeClick(AgreementDialog agreementDialog) {
        this.dialog = agreementDialog;
    }
}
