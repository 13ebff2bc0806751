/*
 * A screen whose only behaviour is the click listener on cl_trans, a TransCloseClickListener given
 * this activity. It has no data step.
 */
package com.talleto.battery.power.saver.ui.mine;

import android.os.Bundle;

import app.feedback.TransCloseClickListener;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.base.BaseActivity;

/** A plain screen that closes on tap. */
public final class TransActivity extends BaseActivity {
    @Override
    public int setLayoutId() {
        return R.layout.activity_trans;
    }

    @Override
    public void initView(final Bundle bundle) {
        findViewById(R.id.cl_trans).setOnClickListener(new TransCloseClickListener(this));
    }

    @Override
    public void initData() {
    }
}
