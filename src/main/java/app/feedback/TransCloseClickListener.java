/*
 * Closes TransActivity when the view carrying this listener is clicked. The clicked view is
 * ignored and nothing else happens.
 */
package app.feedback;

import android.view.View;

import com.talleto.battery.power.saver.ui.mine.TransActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TransCloseClickListener implements View.OnClickListener {
    public final TransActivity activity;

    public TransCloseClickListener(TransActivity transActivity) {
        this.activity = transActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
