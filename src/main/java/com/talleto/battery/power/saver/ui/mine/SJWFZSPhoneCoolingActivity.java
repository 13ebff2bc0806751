/*
 * Plays a cooling screen in which a number view counts from 35.0 down to a random target
 * temperature over 5000 ms with a "℃" suffix, and CoolingAnimListener is told when the count ends.
 * The back icon is handled by CoolingCancelClickListener, and views come from a per-activity
 * cache.
 */
package com.talleto.battery.power.saver.ui.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.feedback.CoolingAnimListener;
import app.feedback.CoolingCancelClickListener;
import app.ui.view.StatusBarUtil;
import app.saver.core.base.common.util.TemperatureHelper;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.base.BaseActivity;
import com.talleto.battery.power.saver.view.NumberAnimTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class SJWFZSPhoneCoolingActivity extends BaseActivity {
    public Map<Integer, View> viewCache;
    public final CountDownTimer countDownTimer;

    public SJWFZSPhoneCoolingActivity() {
        super();
        this.viewCache = new LinkedHashMap<Integer, View>();
        // A three-second countdown ticking once per second; its tick and finish callbacks have no
        // effect.
        this.countDownTimer = new CountDownTimer(3000L, 1000L) {
            public void onTick(final long n) {
            }
            
            public void onFinish() {
                if (SJWFZSPhoneCoolingActivity.this.isFinishing()) {}
            }
        };
    }

    @Override
    public void initData() {
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_phone_cooling;
    }

    @Override
    public void initView(final Bundle bundle) {
        ((ImageView)this._$_findCachedViewById(R.id.iv_cooling_back)).setOnClickListener(new CoolingCancelClickListener(this));
        final RelativeLayout relativeLayout = (RelativeLayout)this._$_findCachedViewById(R.id.rl_cooling);
        // Pads the cooling header so it clears the status bar.
        StatusBarUtil.applyStatusBarPadding(this, relativeLayout);
        // Target temperature between 21.8 and 26.8, rounded to one decimal place
        final double random = Math.random() * 5.0 + 21.8;
        // Converting through Double.toString uses the double's shortest decimal form. Scale 1, half up,
        // then turns 23.45 into 23.5.
        final double doubleValue = new BigDecimal(Double.toString(random)).divide(new BigDecimal("1"), 1, RoundingMode.HALF_UP).doubleValue();
        // Math.random() is below 1, so the raw value stays under 26.8, yet rounding can still
        // return 26.8, e.g. from 26.78. The helper instance is only fetched and null-checked here;
        // its value is not used.
        Objects.requireNonNull(TemperatureHelper.getInstance());
        ((NumberAnimTextView)this._$_findCachedViewById(R.id.ntv_tem)).setDuration(5000L);
        final NumberAnimTextView numberAnimTextView = (NumberAnimTextView)this._$_findCachedViewById(R.id.ntv_tem);
        Objects.requireNonNull(TemperatureHelper.getInstance());
        // Both ends are passed as strings: the start is "35.0" and the end takes the one-decimal
        // form, such as "23.5".
        numberAnimTextView.setNumberString(String.valueOf(35.0), "" + doubleValue);
        ((NumberAnimTextView)this._$_findCachedViewById(R.id.ntv_tem)).setPostfixString("℃");
        ((NumberAnimTextView)this._$_findCachedViewById(R.id.ntv_tem)).setOnEndLisenter(new CoolingAnimListener(this));
    }

    /**
     * Reuses a stored view or calls findViewById on a miss, caching only non-null results.
     */
    public View _$_findCachedViewById(final int n) {
        final Map<Integer, View> viewCache = this.viewCache;
        View viewById;
        if ((viewById = viewCache.get(n)) == null) {
            viewById = this.findViewById(n);
            if (viewById != null) {
                viewCache.put(n, viewById);
            }
            else {
                viewById = null;
            }
        }
        return viewById;
    }
}
