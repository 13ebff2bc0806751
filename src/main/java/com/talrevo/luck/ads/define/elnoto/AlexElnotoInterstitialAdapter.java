/*
 * Loads a full-screen video ad to serve as an interstitial, for both plain loads and client-side
 * bids. The biddingListener field chooses where a load's outcome goes. While it is set, success or
 * failure becomes a bid result and the field is cleared; otherwise the outcome goes to
 * notifyATLoadFinish or notifyATLoadFail. A delivered ad is kept in ttAd, which gates isAdReady
 * and show. show attaches an interaction listener that turns SDK playback events into mediation
 * notifications before displaying the ad.
 */
package com.talrevo.luck.ads.define.elnoto;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import java.util.Map;

import elnoto.adapter.ElnotoAdapter;
import elnoto.adapter.AdSlotConfig;

/**
 * Interstitial adapter backed by a Elnoto full-screen video ad.
 */
public class AlexElnotoInterstitialAdapter extends CustomInterstitialAdapter {

    public String slotId;
    /**
     * Null until a load delivers an ad, then replaced by each later delivery; isAdReady and show
     * read it.
     */
    private TTFullScreenVideoAd ttAd;
    public AdSlotConfig adConfig;
    /** Set while a bid waits for its load's result. */
    public ATBiddingListener biddingListener;

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> map, Map<String, Object> map1) {
        if (!(context instanceof Activity)) {
            // createAdNative later needs the context cast to Activity, so other contexts fail here
            // through failLoad, which also ends a waiting bid.
            failLoad("Elnoto: context must be activity");
            return;
        }
        boolean success = false;
        String appId = ATInitMediation.getStringFromMap(map, "app_id");
        slotId = ATInitMediation.getStringFromMap(map, "slot_id");
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(slotId)) {
            // Built before init because onSuccess reads adConfig from the field when the SDK is
            // ready.
            adConfig = new AdSlotConfig(context, map);
            adConfig.parseParams(map1);
            success = true;
        }
        if (!success) {
            failLoad("app_id or slot_id is empty!");
            return;
        }
        ElnotoAdapter.getInstance().initSDK(context, map, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                // soundSwitch 0 sends muted true; any other value, such as 1, sends muted false.
                AdSlot.Builder builder = new AdSlot.Builder()
                        .setCodeId(slotId)
                        .setImageAcceptedSize(adConfig.width, adConfig.height)
                        .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(adConfig.soundSwitch == 0).build());
                // User id and custom data are only set when non-empty; null and the empty string
                // both leave the builder default.
                if (!TextUtils.isEmpty(adConfig.userId)) {
                    builder.setUserID(adConfig.userId);
                }
                if (!TextUtils.isEmpty(adConfig.userCustomData)) {
                    builder.setUserData(adConfig.userCustomData);
                }
                AdSlot adSlot = builder.build();
                TTAdNative wfAdNative = TTAdSdk.getAdManager().createAdNative((Activity) context);
                wfAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

                    @Override
                    public void onError(int code, String message) {
                        // Request errors drop the numeric code and pass only the message on.
                        failLoad(message);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd bean) {
                        // Load finish (or a bid at the ad's price) is reported as soon as the ad
                        // object arrives, without waiting for the cache callbacks, which do nothing.
                        ttAd = bean;
                        if (biddingListener != null) {
                            // The bid result comes from ElnotoAdapter.bidAt on the ad's media
                            // extras. Clearing the listener afterwards makes the next plain load
                            // report through notifyATLoadFinish instead.
                            biddingListener.onC2SBiddingResultWithCache(ElnotoAdapter.bidAt(bean.getMediaExtraInfo()), null);
                            biddingListener = null;
                        } else {
                            notifyATLoadFinish();
                        }
                    }

                    @Override
                    public void onFullScreenVideoCached() {
                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd bean) {
                    }

                });
            }

            @Override
            public void onFail(String message) {
                failLoad(message);
            }
        });
    }

    /** Ends a load with an error: a waiting bid gets it as its failure. */
    private void failLoad(String message) {
        // Mirrors the success path: a waiting bid gets the failure and is cleared, so a later
        // plain load reports through notifyATLoadFail.
        if (biddingListener != null) {
            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(message), null);
            biddingListener = null;
        } else {
            notifyATLoadFail("", message);
        }
    }

    @Override
    public void destory() {
    }

    @Override
    public boolean isAdReady() {
        // True once any load has delivered an ad.
        return ttAd != null;
    }

    @Override
    public void show(Activity activity) {
        // With no ad loaded, show returns without doing anything.
        if (isAdReady()) {
            // The listener is attached before showFullScreenVideoAd so the show event of this
            // display is reported.
            ttAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onAdShow() {
                    notifyATAdShown();
                }

                @Override
                public void onAdVideoBarClick() {
                    // A click on the video bar is reported as a download notification with two
                    // empty strings.
                    notifyATAdDownload("", "");
                }

                @Override
                public void onAdClose() {
                    notifyATAdClose();
                }

                @Override
                public void onVideoComplete() {
                    notifyATVideoEnd();
                }

                @Override
                public void onSkippedVideo() {
                    notifyATVideoSkip();
                }

            });
            ttAd.showFullScreenVideoAd(activity);
        }
    }

    @Override
    public String getNetworkName() {
        return "Elnoto";
    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return null;
    }

    @Override
    public String getNetworkSDKVersion() {
        return ElnotoAdapter.getInstance().getNetworkVersion();
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> map, Map<String, Object> map1, ATBiddingListener atBiddingListener) {
        // Bidding reuses the normal load, whose result goes to atBiddingListener. true returns
        // before the load result is known.
        biddingListener = atBiddingListener;
        loadCustomNetworkAd(context, map, map1);
        return true;
    }
}
