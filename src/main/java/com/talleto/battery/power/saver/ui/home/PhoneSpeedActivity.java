/*
 * Runs a speed-up screen that either plays a Lottie animation or forwards to FinishActivity and
 * closes itself. The choice depends on the "speed_time" timestamp in the shared PreferenceStore:
 * initData writes the current time under that key and initView reads it back, so that preference
 * is the state the two methods share. Every view lookup goes through the per-activity cache.
 */
package com.talleto.battery.power.saver.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.home.shortcut.PhoneSpeedAnimListener;
import app.ui.view.StatusBarUtil;
import app.common.base.util.PreferenceStore;
import app.common.base.util.ToastUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public final class PhoneSpeedActivity extends BaseActivity {
    /**
     * Views keyed by resource id, filled lazily by _$_findCachedViewById.
     */
    public Map<Integer, View> viewCache;
    /**
     * Set from the "isGuide" intent extra in initView, with false as the default; stays FALSE when
     * the activity has no intent.
     */
    public Boolean isGuide = Boolean.FALSE;

    public PhoneSpeedActivity() {
        super();
        this.viewCache = new LinkedHashMap<Integer, View>();
    }

    @Override
    public boolean dispatchKeyEvent(final KeyEvent keyEvent) {
        // The back key is swallowed while this screen is shown
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public void initData() {
        final PreferenceStore preferenceStore = PreferenceStore.getInstance();
        final long time = new Date().getTime();
        // Stores milliseconds since the epoch; apply writes asynchronously, and initView measures
        // elapsed time against this key.
        preferenceStore.preferences.edit().putLong("speed_time", time).apply();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_phone_speed;
    }

    @Override
    public void initView(final Bundle bundle) {
        MobclickAgent.onEvent(this, "sjdczs_phonespeed");
        final TextView textView = (TextView)this._$_findCachedViewById(R.id.tv_title);
        StatusBarUtil.applyStatusBarPadding(this, textView);
        if (this.getIntent() != null) {
            this.isGuide = this.getIntent().getBooleanExtra("isGuide", false);
        }
        // A speed-up within the last five minutes goes straight to the result screen
        if (new Date().getTime() - PreferenceStore.getInstance().preferences.getLong("speed_time", -1L) < 300000L) {
            // A stored 10:00:00 and a current 10:03:00 give 180000 ms, which is under 300000, so
            // this branch runs. When the key is absent, the default -1 makes the difference huge
            // and the else branch runs. Here the activity's own intent is replaced by one for
            // FinishActivity carrying "from_statu" 2, started before this screen finishes.
            this.setIntent(new Intent(this, FinishActivity.class));
            this.getIntent().putExtra("from_statu", 2);
            this.startActivity(this.getIntent());
            this.finish();
            ToastUtil.show("手机加速已完成", Toast.LENGTH_LONG);
        }
        else {
            // nextInt(10) yields 0 to 9, so "net_speed" is stored as a value from 15 to 24
            // inclusive.
            PreferenceStore.getInstance().putInt("net_speed", new Random().nextInt(10) + 15);
            final LottieAnimationView lottieAnimationView = (LottieAnimationView)this._$_findCachedViewById(R.id.iv_phone_speed);
            final PhoneSpeedAnimListener animatorListener = new PhoneSpeedAnimListener(this);
            // The listener is handed this activity and receives each frame update of the
            // animation.
            lottieAnimationView.addAnimatorUpdateListener(animatorListener);
        }
    }

    /**
     * Returns the cached view for an id and calls findViewById only on a miss. A null result is
     * not stored, so a later call for the same id searches again.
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
