/*
 * Sets up process-wide services when the application starts. It starts a fresh Koin container that
 * holds the Android context and every module from KoinModules. On Android O and later it registers
 * the notification channel. It then fills a YConfigs with the package name, version, channel, user
 * ID and the keys for the security, device-fingerprint and crash services, and passes it to
 * YSky.init with an AppInitCallback bound to this application. Finally it asks YSky for the ad
 * plan, whose answer goes to an AdPlanCallback.
 */
package com.talrevo.luck.main;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.talrevo.base.YSky;
import com.talrevo.base.mode.YConfigs;

import app.di.module.KoinModules;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;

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
        // The container belongs to this Application instance: one left by an earlier instance in
        // the same process is closed first.
        DefaultContextExtKt.stopKoin();
        DefaultContextExtKt.startKoin(koin -> {
            // Registering the Application as the Android context lets modules resolve a Context
            // without holding an Activity.
            KoinExtKt.androidContext(koin, this);
            koin.modules(KoinModules.INSTANCE.getAllModules());
            // The lambda is typed as a Kotlin function returning Unit, so it must return
            // Unit.INSTANCE explicitly.
            return Unit.INSTANCE;
        });
        // The app's notice channel, which the protect screen checks on O and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose ID already exists does not throw, so running this on every
            // start is harmless.
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("Notifa", "Notifa", NotificationManager.IMPORTANCE_DEFAULT));
        }
        YConfigs configs = new YConfigs(this, "test2");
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
        // The callback receives this Application, so it can act on the whole process once
        // initialisation reports back.
        YSky.init(configs, callback);
        AdPlanCallback plan = new AdPlanCallback();
        // The ad-plan request is made right after init is called, and its result is delivered to
        // the new AdPlanCallback.
        YSky.isAdPlan(plan);
    }
}
