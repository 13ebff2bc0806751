/*
 * Shows a static about page. initData pads the top bar below the status bar, styles the status
 * bar, and fills in the title and a version line built from AppInfo. initView wires the back icon
 * to a close listener, and views are found through a per-activity cache.
 */
package com.talleto.battery.power.saver.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.feedback.AboutUsCloseClickListener;
import app.ui.view.StatusBarUtil;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import lib.app.AppInfo;

public final class AboutUsActivity extends BaseActivity {
    public Map<Integer, View> viewCache;

    public AboutUsActivity() {
        super();
        this.viewCache = new LinkedHashMap<Integer, View>();
    }

    @Override
    public void initData() {
        final RelativeLayout relativeLayout = (RelativeLayout)this._$_findCachedViewById(R.id.rl_top);
        // Padding is applied to the top bar so its content clears the status bar.
        StatusBarUtil.applyStatusBarPadding(this, relativeLayout);
        // The version line set below prefixes the version name with "V", so a name of "1.2.0"
        // shows as "V1.2.0".
        StatusBarUtil.initStatusBar(this);
        ((TextView)this._$_findCachedViewById(R.id.tv_title)).setText("关于我们");
        ((TextView)this._$_findCachedViewById(R.id.tv_version)).setText("V" + AppInfo.getAppVersionName());
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView(final Bundle bundle) {
        ((ImageView)this._$_findCachedViewById(R.id.iv_back)).setOnClickListener(new AboutUsCloseClickListener(this));
    }

    /**
     * Reuses a stored view or falls back to findViewById, keeping only non-null results so a
     * missing id is searched again on the next call.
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
