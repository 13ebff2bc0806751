/*
 * Drives one interstitial through its lifecycle. onLoad creates the ATInterstitial from the
 * activity and luckId, attaches adListener, and then either shows a ready ad or requests one. When
 * a load succeeds, the listener reports it and shows the ad unless isLoadOnly is set. A load
 * failure or a close reports the event and then calls onRecycle, which detaches the listener and
 * empties the container. yatAdInfo keeps the info from the last show, and later failure reports
 * reuse it.
 */
package com.talrevo.luck.na_and_vi;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.talrevo.luck.listener.YBaseParams;

import welvatra.ad.convert.AdConverter;

/**
 * Wraps a TopOn interstitial (video) for one luckId. Its events reach yPostListener as the app's
 * own types under the same luckId.
 */
public final class YTOVideo extends YBaseParams {
    public ATInterstitial interstitialAd;
    public final String logTag = "topon_Interstitial";
    /**
     * Created with the object, but it reads luckId, yPostListener and isLoadOnly only when each
     * event arrives, so the setters must run before onLoad.
     */
    public ATInterstitialListener adListener = new ATInterstitialListener() {
        @Override
        public void onInterstitialAdLoaded() {
            yPostListener.onAdLoadSuccess(luckId);
            // With isLoadOnly set, the loaded ad waits until a caller invokes onShow.
            if (!isLoadOnly) {
                onShow();
            }
        }

        @Override
        public void onInterstitialAdLoadFail(AdError error) {
            yPostListener.onFail(AdConverter.toAdError(luckId, error), AdConverter.toAdInfo(luckId, yatAdInfo));
            onRecycle();
        }

        @Override
        public void onInterstitialAdClicked(ATAdInfo info) {
            yPostListener.onAdClick(AdConverter.toAdInfo(luckId, info));
        }

        @Override
        public void onInterstitialAdShow(ATAdInfo info) {
            yatAdInfo = info;
            yPostListener.onAdShow(AdConverter.toAdInfo(luckId, info));
        }

        @Override
        public void onInterstitialAdClose(ATAdInfo info) {
            yPostListener.onAdDismiss(AdConverter.toAdInfo(luckId, info));
            onRecycle();
        }

        @Override
        public void onInterstitialAdVideoStart(ATAdInfo info) {
        }

        @Override
        public void onInterstitialAdVideoEnd(ATAdInfo info) {
        }

        @Override
        public void onInterstitialAdVideoError(AdError error) {
            // A video error reports onFail but, unlike a load failure, does not recycle.
            yPostListener.onFail(AdConverter.toAdError(luckId, error), AdConverter.toAdInfo(luckId, yatAdInfo));
        }
    };

    /** Shows at once when an ad is ready, otherwise requests one; any exception is reported through onFail. */
    @Override
    public void onLoad() {
        try {
            yPostListener.onRequest(luckId);
            interstitialAd = new ATInterstitial(activity, luckId);
            interstitialAd.setAdListener(adListener);
            // A ready ad is shown at once, so no onAdLoadSuccess is reported for it.
            if (interstitialAd.isAdReady()) {
                Log.i(logTag, "InterstitialAd is ready to show.");
                interstitialAd.show(activity);
            } else {
                Log.i(logTag, "InterstitialAd isn't ready to show, start to request.");
                interstitialAd.load();
            }
        } catch (Exception e) {
            // Any exception from the request, including one thrown by the listener's onRequest, is
            // reported here with a null SDK error.
            yPostListener.onFail(AdConverter.toAdError(luckId, null), AdConverter.toAdInfo(luckId, yatAdInfo));
            onRecycle();
        }
    }

    @Override
    public void onShow() {
        // Calling onShow before onLoad does nothing, since no interstitial exists yet.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }

    @Override
    public void onRecycle() {
        if (interstitialAd != null) {
            interstitialAd.setAdListener(null);
        }
        super.onRecycle();
    }
}
