/* Stand-in for the TopOn mediation SDK (com.anythink.*, not served): base of a custom network's interstitial adapter. */
package com.anythink.interstitial.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomInterstitialAdapter extends ATBaseAdAdapter {
    public CustomInterstitialEventListener mImpressionListener;

    public abstract boolean isAdReady();

    public abstract void show(Activity activity);

    public void notifyATAdShown() {
        if (mImpressionListener != null) mImpressionListener.onInterstitialAdShow();
    }

    public void notifyATAdDownload(String title, String url) {
        if (mImpressionListener != null) mImpressionListener.onInterstitialAdClicked();
    }

    public void notifyATAdClose() {
        if (mImpressionListener != null) mImpressionListener.onInterstitialAdClose();
    }

    public void notifyATVideoEnd() {
        if (mImpressionListener != null) mImpressionListener.onInterstitialAdVideoEnd();
    }

    public void notifyATVideoSkip() {
        if (mImpressionListener != null) mImpressionListener.onInterstitialAdVideoEnd();
    }
}
