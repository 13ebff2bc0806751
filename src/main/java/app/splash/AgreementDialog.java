/*
 * Modal dialog that asks the user to accept the user agreement and privacy policy before going on.
 * onCreate builds a styled message with two clickable links, each opening a web page. It wires the
 * cancel and agree buttons to DisagreeClick and AgreeClick, which report to the listener field.
 * The dialog cannot be dismissed by touching outside, and the back key finishes the owning
 * activity instead of closing the dialog.
 */
package app.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.talleto.battery.power.saver.R;

import app.util.text.StringHelper;

public final class AgreementDialog extends Dialog {
    /**
     * Receives the user's choice. The button handlers read it without a null check, so it must be
     * set before the dialog is shown.
     */
    public AgreementListener listener;

    public interface AgreementListener {
        void onAgree();

        void onDisagree();
    }

    public AgreementDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // It must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_agreement);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        // A transparent background drops the default window frame so that only the layout's own
        // shape shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width and height fitted to content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int agreementId = R.id.tv_agreement;
        TextView textView = (TextView) findViewById(agreementId);
        // Clearing the highlight colour stops the clickable spans from flashing a coloured box
        // when tapped.
        textView.setHighlightColor(Color.TRANSPARENT);
        SpanUtils append = SpanUtils.with((TextView) findViewById(agreementId)).append(StringHelper.newBuilder("尊敬的用户，感谢您使用").append(getContext().getString(R.string.app_name)).append("，在使用前请您务必审阅").toString());
        append.append("《用户协议》");
        append.setForegroundColor(Color.parseColor("#48C9E6"));
        append.setClickSpan(new UserAgreementSpan(this));
        append.append("和");
        append.append("《隐私政策》");
        append.setForegroundColor(Color.parseColor("#48C9E6"));
        append.setClickSpan(new PrivacyPolicySpan(this));
        append.append("内的所有条款，我们会在协议允许的范围内合理安全地使用您的信息");
        append.create();
        ((TextView) findViewById(R.id.tv_cancel)).setOnClickListener(new DisagreeClick(this));
        ((TextView) findViewById(R.id.tv_agree)).setOnClickListener(new AgreeClick(this));
    }

    // Back closes the owning activity; every key is consumed.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Activity ownerActivity = getOwnerActivity();
            if (ownerActivity != null) {
                ownerActivity.finish();
            }
        }
        return true;
    }
}
