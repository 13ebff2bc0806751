/*
 * Observer that takes each new String value, shows it as a short toast through ToastUtil, and then
 * finishes the FeedbackActivity, so any change closes the screen.
 */
package app.feedback;

import androidx.lifecycle.Observer;
import android.widget.Toast;

import com.talleto.battery.power.saver.ui.mine.FeedbackActivity;

import app.common.base.util.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

/** Passes the observed message on, then closes FeedbackActivity. */
public final class FeedbackResultCallback implements Observer {
    public final FeedbackActivity activity;

    @Override
    public final void onChanged(Object msg) {
        // The observed value must be a String; any other type throws ClassCastException before the
        // toast is shown or the activity is finished.
        String message = (String) msg;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        ToastUtil.show(message, Toast.LENGTH_SHORT);
        activity.finish();
    }

    public FeedbackResultCallback(FeedbackActivity activity) {
        this.activity = activity;
    }
}
