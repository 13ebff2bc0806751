package app.splash;

import android.view.View;

public final class AgreeClick implements View.OnClickListener {
    public final AgreementDialog dialog;

    @Override
    public final void onClick(View view) {
        AgreementDialog agreementDialog = this.dialog;
        AgreementDialog.AgreementListener agreementListener = agreementDialog.listener;
        // The listener runs before dismiss. If it is null or throws, the dialog stays open.
        agreementListener.onAgree();
        agreementDialog.dismiss();
    }

    public AgreeClick(AgreementDialog agreementDialog) {
        this.dialog = agreementDialog;
    }
}
