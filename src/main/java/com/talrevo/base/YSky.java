/*
 * A static holder. init stores the YConfigs, sets up the utility library with the application
 * context and reports success; every getter then reads that stored copy. isAdPlan stores the
 * ad-plan answer in yIsShow, which getYIsShow returns, so it must run before that flag means
 * anything.
 */
package com.talrevo.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.talrevo.base.mode.YConfigs;
import com.talrevo.base.plan.AdPlanService;

/**
 * The SDK layer's start: keeps the app's configs and answers from them, and asks the ad-plan
 * service whether ads are shown.
 */
public final class YSky {
    /**
     * Null until init runs; the getters then return empty strings or false.
     */
    private static YConfigs configs;
    private static boolean yIsShow;

    public interface InitCallback {
        void onSuccess();

        void onFail(String msg);
    }

    public interface PlanCallback {
        void onResult(boolean isShow);
    }

    private YSky() {
    }

    public static void init(YConfigs yConfigs, InitCallback callback) {
        configs = yConfigs;
        // The cast to Application holds only if the context's getApplicationContext returns an
        // Application; otherwise it throws ClassCastException.
        Utils.init((Application) yConfigs.getContext().getApplicationContext());
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Asks the ad-plan service for this app's plan; without init there is no plan and no ads. */
    public static void isAdPlan(PlanCallback callback) {
        // Short-circuits when configs is null, so AdPlanService is not asked and the stored answer
        // is false.
        yIsShow = configs != null && AdPlanService.isShow(configs.getAppSource(), configs.getAppChannel(), configs.getAppVersion());
        if (callback != null) {
            // The callback runs on the caller's thread, before isAdPlan returns.
            callback.onResult(yIsShow);
        }
    }

    public static boolean getYIsShow() {
        return yIsShow;
    }

    public static String getCnl() {
        // A channel that was never set is null, not empty; the empty string stands only for a
        // missing init.
        return configs == null ? "" : configs.getAppChannel();
    }

    public static String getVersion() {
        return configs == null ? "" : configs.getAppVersion();
    }

    public static String getAppSource() {
        return configs == null ? "" : configs.getAppSource();
    }

    public static String getRegisterId() {
        return configs == null ? "" : configs.getUserId();
    }

    public static boolean isLogDebug() {
        return configs != null && configs.isLogDebug();
    }
}
