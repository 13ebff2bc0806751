/*
 * Plugs the vivo unified interstitial ad into AnyThink's custom interstitial adapter. Both entry
 * points copy app_id, unit_id and unit_type from the server extras into fields, start the vivo SDK
 * through LuckHelper, and then call loadAd. loadAd builds a new ad and uses unitType to choose
 * between the image and video calls, and show later makes the same choice. Load results go to the
 * inherited mLoadListener, or to the bidding listener on the bidding path. Show, click, close and
 * video events go to mImpressionListener.
 */
package com.talrevo.luck.ads.define.vivo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.talrevo.luck.LuckHelper;
import com.talrevo.luck.listener.VivoInitCallback;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import java.util.Map;
import java.util.UUID;

public class VivoInterstitialAdapter extends CustomInterstitialAdapter {
    /**
     * A new ad replaces this on every loadAd, and destory clears it. isAdReady treats any non-null
     * value as ready.
     */
    public UnifiedVivoInterstitialAd ad;
    /****
     公用参数
     ******/
    public String appId;
    public String unitId;
    /**
     * Only the exact value "image" selects the image calls when loading and showing. Any other
     * value, null included, takes the video path.
     */
    public String unitType;

    /**
     * This one listener is attached to every ad that loadAd creates. A video unit's load success
     * reaches mLoadListener here, when the video is cached; an image unit's in onAdReady.
     */
    public MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoCached() {
            if (mLoadListener != null) {
                mLoadListener.onAdCacheLoaded();
            }
        }

        @Override
        public void onVideoStart() {
            if (mImpressionListener != null) {
                mImpressionListener.onInterstitialAdVideoStart();
            }
        }

        @Override
        public void onVideoPlay() {

        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoCompletion() {
            // This is the only place the video-end event is forwarded; the image path has no
            // equivalent.
            if (mImpressionListener != null) {
                mImpressionListener.onInterstitialAdVideoEnd();
            }
        }
    };

    @Override
    public String getNetworkName() {
        return "vivo";
    }

    @Override
    public String getNetworkSDKVersion() {
        // A fixed string that is not read from the SDK at runtime.
        return "5.8.3.1";
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        Log.d("VivoInterstitialAdapter", "loadCustomNetworkAd---");
        // If a key is present but maps to null, toString throws and the catch stops reading the
        // remaining keys. Fields that are not overwritten keep the values from an earlier call on
        // the same adapter.
        try {
            if (serverExtra.containsKey("app_id")) {
                appId = serverExtra.get("app_id").toString();
            }

            if (serverExtra.containsKey("unit_id")) {
                unitId = serverExtra.get("unit_id").toString();
            }

            if (serverExtra.containsKey("unit_type")) {
                unitType = serverExtra.get("unit_type").toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // An absent or empty unit_id ends the load here with an empty error code, before the SDK
        // is touched.
        if (TextUtils.isEmpty(unitId)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "vivo unitId is empty.");
            }
            return;
        }

        // No init callback is passed, so loadAd runs straight after init is requested and does not
        // wait for its outcome.
        LuckHelper.INSTANCE.initVivoSdk(context.getApplicationContext(), appId, null);
        loadAd(context, null);

    }

    @Override
    public boolean startBiddingRequest(final Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, final ATBiddingListener biddingListener) {
        Log.d("VivoInterstitialAdapter", "startBiddingRequest---");
        try {
            if (serverExtras.containsKey("app_id")) {
                appId = serverExtras.get("app_id").toString();
            }

            if (serverExtras.containsKey("unit_id")) {
                unitId = serverExtras.get("unit_id").toString();
            }

            if (serverExtras.containsKey("unit_type")) {
                unitType = serverExtras.get("unit_type").toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Unlike the plain load, the bidding path only loads once initialisation succeeds.
        // Anything loadAd throws, such as a failed Activity cast, is reported as a failed bid
        // instead of escaping.
        LuckHelper.INSTANCE.initVivoSdk(context.getApplicationContext(), appId, new VivoInitCallback() {
            @Override
            public void onSuccess() {
                try {
                    loadAd(context, biddingListener);
                } catch (Throwable e) {
                    if (biddingListener != null) {
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(e.getMessage()), null);
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                if (biddingListener != null) {
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(msg), null);
                }
            }
        });

        // True only accepts the request; the bid result arrives later through biddingListener.
        return true;
    }

    /**
     * A null biddingListener means a plain load, and load success then goes to mLoadListener.
     */
    public final void loadAd(Context context, ATBiddingListener biddingListener) {

        UnifiedVivoInterstitialAdListener listener = new UnifiedVivoInterstitialAdListener() {

            // A bid is answered with the ad's price once it is ready. A plain load of an image unit
            // finishes here; a video unit waits for onVideoCached.
            @Override
            public void onAdReady() {
                if (biddingListener != null) {
                    // The price is reported in RMB cents with a random UUID as the bid token and
                    // no cached object.
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(ad.getPrice(), UUID.randomUUID().toString(), null, ATAdConst.CURRENCY.RMB_CENT), null);
                } else if (mLoadListener != null && "image".equals(unitType)) {
                    mLoadListener.onAdCacheLoaded();
                }
            }

            @Override
            public void onAdDataLoad() {
            }

            @Override
            public void onAdShow() {
                if (mImpressionListener != null) {
                    mImpressionListener.onInterstitialAdShow();
                }

            }

            @Override
            public void onAdClose() {
                if (mImpressionListener != null) {
                    mImpressionListener.onInterstitialAdClose();
                }

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {

                // If the SDK passes a null error, both listeners still hear of the failure, with
                // an empty code and an empty message.
                String code = "";
                String msg = "";
                if (vivoAdError != null) {
                    code = vivoAdError.getCode() + "";
                    msg = vivoAdError.getMsg();
                }

                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(code, msg);
                }

                // When both listeners are set, a failure is reported to each of them.
                if (biddingListener != null) {
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(msg), null);
                }

            }

            @Override
            public void onAdClick() {
                if (mImpressionListener != null) {
                    mImpressionListener.onInterstitialAdClicked();
                }
            }
        };


        // The context must be an Activity, or the cast throws before any listener is called.
        ad = new UnifiedVivoInterstitialAd((Activity) context, new AdParams.Builder(unitId).build(), listener);
        ad.setMediaListener(mediaListener);
        // This is the same test show uses, so an ad loaded as a video is also shown as a video.
        if (!TextUtils.isEmpty(unitType) && unitType.equals("image")) {
            ad.loadAd();
        } else {
            ad.loadVideoAd();
        }

    }


    @Override
    public boolean isAdReady() {
        if (ad != null) {
            return true;
        }
        return false;
    }

    @Override
    public void show(Activity activity) {
        if (ad != null && isAdReady()) {

            if (!TextUtils.isEmpty(unitType) && unitType.equals("image")) {
                ad.showAd();
            } else {
                // Video ads are shown on the Activity passed here. Image ads use the Activity
                // given when the ad was built.
                ad.showVideoAd(activity);
            }

        }
    }

    @Override
    public String getNetworkPlacementId() {
        return unitId;
    }

    @Override
    public void destory() {
        try {

            // Detaching the media listener stops cache and video events from reaching this
            // adapter. After this, isAdReady is false and show does nothing.
            if (ad != null) {
                ad.setMediaListener(null);
                ad = null;
            }

        } catch (Exception e) {

        }
    }

    @Override
    public boolean setUserDataConsent(Context context, boolean b, boolean b1) {
        // False means no consent setting is applied to this network.
        return false;
    }

}
