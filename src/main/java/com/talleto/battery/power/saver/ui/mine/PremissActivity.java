/*
 * Wires five buttons to listener objects that receive this activity. Results of requests started
 * with requestCode are routed into permissionResult: onActivityResult posts a PermissionResult
 * holding the result code. The PremissResultCallback registered in initData receives it. The
 * vendor helpers hand off to XRomUtil, which opens the vendor permission page or, failing that,
 * the app's details settings.
 */
package com.talleto.battery.power.saver.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.battery.power.saver.ui.model.PermissionResult;
import app.feedback.OverlayPermissionClickListener;
import app.feedback.PermissionCheckClickListener;
import app.feedback.PremissBatteryOptimizeListener;
import app.feedback.PremissCloseClick;
import app.feedback.PremissResultCallback;
import app.feedback.PremissRomCheckListener;

import com.talrevo.base.yuts.XRomUtil;
import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.base.BaseActivity;

/**
 * Permission screen: battery optimisation, overlay and the vendor permission pages. The result of
 * the battery request is posted as a PermissionResult.
 */
public final class PremissActivity extends BaseActivity {
    /**
     * Filled from Build.MANUFACTURER in initView, so it is null before then.
     */
    public String manufacturer;
    /**
     * Only results for this code reach permissionResult; results of any other request go to super
     * alone.
     */
    public final int requestCode = 1;
    public final MutableLiveData<PermissionResult> permissionResult = new MutableLiveData<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_premiss;
    }

    @Override
    public void initView(final Bundle bundle) {
        manufacturer = Build.MANUFACTURER;
        findViewById(R.id.iv_back).setOnClickListener(new PremissCloseClick(this));
        findViewById(R.id.pre_battery).setOnClickListener(new PremissBatteryOptimizeListener(this));
        findViewById(R.id.pre_check).setOnClickListener(new PermissionCheckClickListener(this));
        findViewById(R.id.pre_rom).setOnClickListener(new PremissRomCheckListener(this));
        findViewById(R.id.pre_xfc).setOnClickListener(new OverlayPermissionClickListener(this));
    }

    @Override
    public void initData() {
        // observe ties the callback to this activity's lifecycle. It is called only while the
        // screen is at least started, gets the latest value once it becomes active, and is removed
        // on destroy.
        permissionResult.observe(this, new PremissResultCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {
            // setValue is fine here because onActivityResult runs on the main thread. The observer
            // receives the value once the activity is started again.
            permissionResult.setValue(new PermissionResult(resultCode));
        }
    }

    public void openVivoPermission(Activity activity) {
        XRomUtil.openVivoPermissionPage(activity);
    }

    public void openXiaomiPermission(Activity activity) {
        XRomUtil.openXiaomiPermissionPage(activity);
    }

    /** The vendor page is where the user grants the permissions. */
    public void grantVivoPermission(Activity activity) {
        openVivoPermission(activity);
    }

    public void grantXiaomiPermission(Activity activity) {
        openXiaomiPermission(activity);
    }
}
