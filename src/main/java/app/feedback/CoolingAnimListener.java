/*
 * Bridges a NumberAnimTextView animation to the cooling screen: once the number animation ends,
 * the activity's countDownTimer starts, so the countdown begins only after the count-up has
 * finished.
 */
package app.feedback;

import com.talleto.battery.power.saver.ui.mine.SJWFZSPhoneCoolingActivity;
import com.talleto.battery.power.saver.view.NumberAnimTextView;

public final class CoolingAnimListener implements NumberAnimTextView.AnimationListener {
    public final SJWFZSPhoneCoolingActivity activity;

    public CoolingAnimListener(SJWFZSPhoneCoolingActivity sJWFZSPhoneCoolingActivity) {
        this.activity = sJWFZSPhoneCoolingActivity;
    }

    // The temperature has reached its target: the screen's countdown starts.
    @Override
    public void onEndListener() {
        this.activity.countDownTimer.start();
    }
}
