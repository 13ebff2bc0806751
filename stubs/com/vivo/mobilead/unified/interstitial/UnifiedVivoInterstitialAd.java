/* Stand-in for the vivo ads SDK (com.vivo.mobilead.*, not served): an interstitial; every load answers "no fill" through onAdFailed. */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
    }

    public void loadAd() {
        listener.onAdFailed(new VivoAdError(40218, "no fill"));
    }

    public void loadVideoAd() {
        loadAd();
    }

    /** The filled ad's price in fen; no ad fills here, so there is none: 0. */
    public int getPrice() {
        return 0;
    }

    public void showAd() {
    }

    public void showVideoAd(Activity activity) {
    }
}
