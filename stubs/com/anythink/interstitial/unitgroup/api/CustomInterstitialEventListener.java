/* Stand-in for the TopOn mediation SDK (com.anythink.*, not served): where an interstitial adapter reports show events. */
package com.anythink.interstitial.unitgroup.api;

public interface CustomInterstitialEventListener {
    void onInterstitialAdClicked();
    void onInterstitialAdShow();
    void onInterstitialAdClose();
    void onInterstitialAdVideoStart();
    void onInterstitialAdVideoEnd();
}
