package com.talrevo.base.plan;

/**
 * Stand-in for the maker's ad-plan server (not served): it answers "no ads" for every app until a
 * caller (a test) switches the plan on with setShowAds.
 */
public final class AdPlanService {
    private static boolean showAds;

    private AdPlanService() {
    }

    public static void setShowAds(boolean show) {
        showAds = show;
    }

    public static boolean isShow(String appSource, String channel, String version) {
        return showAds;
    }
}
