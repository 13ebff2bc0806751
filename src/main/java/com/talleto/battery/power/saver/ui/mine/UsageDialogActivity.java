/*
 * Sets activity_usage_dialog and closes itself when tv_usage_hint is tapped; there is nothing to
 * load.
 */
package com.talleto.battery.power.saver.ui.mine;

import android.os.Bundle;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.base.BaseActivity;

/** Hint shown over the usage-access settings screen; a tap closes it. */
public final class UsageDialogActivity extends BaseActivity {
    @Override
    public int setLayoutId() {
        return R.layout.activity_usage_dialog;
    }

    @Override
    public void initView(final Bundle bundle) {
        // finish ends only this activity, returning to whatever screen is below it.
        findViewById(R.id.tv_usage_hint).setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
    }
}
