/*
 * Closes AboutUsActivity when the view carrying this listener is clicked, by calling finish on the
 * activity given to the constructor.
 */
package app.feedback;

import android.view.View;

import com.talleto.battery.power.saver.ui.mine.AboutUsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AboutUsCloseClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutUsCloseClickListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
