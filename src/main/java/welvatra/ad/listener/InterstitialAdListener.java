/*
 * Adapts AnyThink interstitial events to a YResultCallBack, tagging each with the luckId fixed at
 * construction. Load success, load failure, show and close are forwarded and logged, and video
 * errors go to onFail. Clicks, video start and end, deeplinks and download confirmation do
 * nothing.
 */
package welvatra.ad.listener;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.talrevo.luck.listener.YResultCallBack;

import welvatra.ad.convert.AdConverter;

public class InterstitialAdListener implements ATInterstitialExListener {
    public final YResultCallBack callback;
    public final String luckId;

    public InterstitialAdListener(AdLoader adLoader, YResultCallBack callback, String luckId) {
        this.callback = callback;
        this.luckId = luckId;
    }

    @Override
    public void onInterstitialAdLoaded() {
        callback.onAdLoadSuccess(luckId);
        Log.e("APAdManager-", "广告 onInterstitialAdLoaded");
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        // Errors and ad info are converted through AdConverter, so a null SDK object still yields
        // a placeholder carrying luckId.
        callback.onAdLoadFail(luckId, AdConverter.toAdError(luckId, adError));
        Log.e("APAdManager-", "广告 onInterstitialAdLoadFail");
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo entity) {

    }

    @Override
    public void onInterstitialAdShow(ATAdInfo entity) {
        callback.onAdShow(luckId, AdConverter.toAdInfo(luckId, entity));
        Log.e("APAdManager-", "广告 onInterstitialAdShow");

    }

    @Override
    public void onInterstitialAdClose(ATAdInfo entity) {
        // Close receives the same converted info shape as show, so both events can be matched by
        // luckId.
        callback.onAdClose(luckId, AdConverter.toAdInfo(luckId, entity));
        Log.e("APAdManager-", "广告 onInterstitialAdClose");

    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo entity) {

    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo entity) {

    }

    @Override
    public void onInterstitialAdVideoError(AdError error) {
        // A video error reaches onFail rather than onAdLoadFail; here luckId travels only inside
        // the converted error.
        callback.onFail(AdConverter.toAdError(luckId, error));
        Log.e("APAdManager-", "广告 onInterstitialAdVideoError");

    }

    @Override
    public void onDeeplinkCallback(ATAdInfo entity, boolean success) {

    }

    @Override
    public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {

    }
}
