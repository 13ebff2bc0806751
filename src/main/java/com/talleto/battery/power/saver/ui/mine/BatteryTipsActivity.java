/*
 * Displays a tips page from its layout; the only setup is padding the title below the status bar,
 * and initData does nothing.
 */
package com.talleto.battery.power.saver.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.view.StatusBarUtil;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BatteryTipsActivity extends BaseActivity {
    public Map<Integer, View> viewCache;

    public BatteryTipsActivity() {
        super();
        this.viewCache = new LinkedHashMap<Integer, View>();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_battery_tips;
    }

    @Override
    public void initView(final Bundle bundle) {
        // Performs the same cache lookup as the other screens inline: a stored view is reused,
        // otherwise findViewById is called and a non-null result is kept for later calls.
        final int titleId = R.id.tv_title;
        final Map<Integer, View> viewCache = this.viewCache;
        View viewById;
        if ((viewById = viewCache.get(titleId)) == null) {
            viewById = this.findViewById(titleId);
            if (viewById != null) {
                viewCache.put(titleId, viewById);
            }
            else {
                viewById = null;
            }
        }
        final TextView textView = (TextView)viewById;
        StatusBarUtil.applyStatusBarPadding(this, textView);
    }

    @Override
    public void initData() {
    }
}
