/* Stand-in for the TopOn mediation SDK (com.anythink.*, not served): where a custom network adapter reports its load. */
package com.anythink.core.api;

public interface ATCustomLoadListener {
    void onAdCacheLoaded();

    void onAdLoadError(String errorCode, String errorMsg);
}
