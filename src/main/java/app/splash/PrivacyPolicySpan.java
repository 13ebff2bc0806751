/*
 * Clickable span for the privacy-policy link in AgreementDialog. A tap starts WebDetailActivity
 * from the dialog's context, passing the policy address as "url" and a title for the page.
 */
package app.splash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.talleto.battery.power.saver.ui.web.WebDetailActivity;

import app.util.AgreementUrls;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final AgreementDialog dialog;

    public PrivacyPolicySpan(AgreementDialog agreementDialog) {
        this.dialog = agreementDialog;
    }

    @Override
    public void onClick(View view) {
        Context context = this.dialog.getContext();
        Intent intent = new Intent();
        intent.putExtra("url", AgreementUrls.PRIVACY_URL);
        intent.putExtra("title", "隐私协议");
        intent.setClass(context, WebDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Calling super first keeps the default link styling. The colour is then overridden to match
     * the foreground colour AgreementDialog sets, and the underline is removed.
     */
    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(Color.parseColor("#48C9E6"));
        textPaint.setUnderlineText(false);
    }
}
