/* Stand-in for the TopOn mediation SDK (com.anythink.*, not served): splash callbacks. */
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATSplashAdListener {
    default void onAdLoaded(boolean isTimeout) {}
    default void onAdError(AdError error) {}
    default void onAdTick(long millis) {}
    default void onAdClick(ATAdInfo info) {}
    default void onAdClosed(ATAdInfo info) {}
    default void onAdImpress(ATAdInfo info) {}
    default void onAdShow(ATAdInfo info) {}
    default void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {}
    default void onDefaultAdShow(ATAdInfo info) {}
}
