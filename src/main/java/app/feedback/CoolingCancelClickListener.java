/*
 * Handles the cancel click on SJWFZSPhoneCoolingActivity. It cancels the activity's countDownTimer
 * and finishes the activity, then builds an object for that activity through ComponentHolder's
 * coolingComponent and starts it.
 */
package app.feedback;

import android.view.View;

import com.talleto.battery.power.saver.ui.mine.SJWFZSPhoneCoolingActivity;
import app.component.ComponentHolder;

import kotlin.jvm.internal.Intrinsics;

public final class CoolingCancelClickListener implements View.OnClickListener {
    public final SJWFZSPhoneCoolingActivity activity;

    public CoolingCancelClickListener(SJWFZSPhoneCoolingActivity sJWFZSPhoneCoolingActivity) {
        this.activity = sJWFZSPhoneCoolingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.countDownTimer.cancel();
        activity.finish();
        // finish only asks the system to close the screen, so the activity can still be passed as
        // the argument here.
        ComponentHolder.get(activity).coolingComponent.create(activity).start();
    }
}
