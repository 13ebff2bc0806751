/*
 * Runs when the speed-up animation of PhoneSpeedActivity reaches its end: it points the activity's
 * intent at FinishActivity with from_statu set to 2, starts it, closes the speed screen and shows
 * a long toast.
 */
package app.home.shortcut;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.widget.Toast;

import com.talleto.battery.power.saver.ui.home.FinishActivity;
import com.talleto.battery.power.saver.ui.home.PhoneSpeedActivity;

import kotlin.jvm.internal.Intrinsics;
import app.common.base.util.ToastUtil;

public final class PhoneSpeedAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final PhoneSpeedActivity activity;

    public PhoneSpeedAnimListener(PhoneSpeedActivity phoneSpeedActivity) {
        this.activity = phoneSpeedActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PhoneSpeedActivity phoneSpeedActivity = this.activity;
        Intrinsics.checkNotNullParameter(phoneSpeedActivity, "this$0");
        // Only the final frame counts, and isFinishing stops a second launch if another frame at
        // fraction 1 arrives after finish().
        if (valueAnimator.getAnimatedFraction() == 1.0f && !phoneSpeedActivity.isFinishing()) {
            Boolean bool = phoneSpeedActivity.isGuide;
            // isGuide must already be set; a null value throws here.
            Intrinsics.checkNotNull(bool);
            if (!bool.booleanValue()) {
                // setIntent replaces the activity's own intent, so the getIntent calls below
                // return the new FinishActivity intent.
                phoneSpeedActivity.setIntent(new Intent(phoneSpeedActivity, FinishActivity.class));
                phoneSpeedActivity.getIntent().putExtra("from_statu", 2);
                phoneSpeedActivity.startActivity(phoneSpeedActivity.getIntent());
                phoneSpeedActivity.finish();
                ToastUtil.show("手机加速已完成", Toast.LENGTH_LONG);
                return;
            }
            phoneSpeedActivity.setIntent(new Intent(phoneSpeedActivity, FinishActivity.class));
            phoneSpeedActivity.getIntent().putExtra("from_statu", 2);
            phoneSpeedActivity.startActivity(phoneSpeedActivity.getIntent());
            phoneSpeedActivity.finish();
            ToastUtil.show("手机加速已完成", Toast.LENGTH_LONG);
        }
    }
}
