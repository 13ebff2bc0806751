/* Stand-in for the vivo ads SDK (com.vivo.mobilead.*, not served): interstitial callbacks. */
package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoInterstitialAdListener {
    void onAdReady();
    void onAdDataLoad();
    void onAdShow();
    void onAdClose();
    void onAdFailed(VivoAdError error);
    void onAdClick();
}
