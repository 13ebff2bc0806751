package com.talrevo.luck.main;

import android.app.Application;
import android.content.Context;

import com.talrevo.base.YSky;
import com.talrevo.base.mode.YConfigs;

import kotlin.jvm.internal.Intrinsics;

import demo.luck.main.callback.AdPlanCallback;
import demo.luck.main.callback.AppInitCallback;

public final class app extends Application {

    @Override
    public void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // All config values are set before YSky.init reads them.
        YConfigs configs = new YConfigs(this, "test2");
        // The package name is taken at runtime, so it follows the installed application id.
        String packageName = getPackageName();
        configs.setAppPackage(packageName);
        configs.setAppVersion("1.0.2");
        configs.setAppChannel("xxl");
        configs.setUserId("userId");
        configs.setSmKey("YOUR_SM_PUBLIC_KEY");
        configs.setTDappKey("YOUR_TD_APP_KEY");
        configs.setTDappName("cucumber_and");
        configs.setTDPartnerCode("YOUR_TD_PARTNER_CODE");
        configs.setEnv(2);
        configs.setLogDebug(true);
        configs.setBuglyAppId("YOUR_BUGLY_APP_ID");
        AppInitCallback callback = new AppInitCallback(this);
        YSky.init(configs, callback);
        AdPlanCallback plan = new AdPlanCallback();
        // The ad plan query runs only after YSky.init has been called.
        YSky.isAdPlan(plan);
    }
}
