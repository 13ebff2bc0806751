/*
 * Wraps the SDK's ATRewardVideoAd in the YBaseParams lifecycle for the placement luckId. onLoad
 * creates the ad on activity, attaches both listeners, and then either shows an already-ready ad
 * or starts a request through requestRewardAd. Callbacks convert SDK objects with AdConverter and
 * forward them to yPostListener. Each source-status callback first records the latest ATAdInfo in
 * yatAdInfo, so later failure reports carry it. A load failure or an exception in onLoad reports
 * onFail and then calls onRecycle; onShow shows whatever ad onLoad created.
 */
package ad.topon.ads;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.talrevo.base.YSky;
import com.talrevo.base.mode.YATAdInfo;
import com.talrevo.base.mode.YAdError;
import com.talrevo.luck.listener.YBaseParams;
import com.talrevo.luck.listener.YPostListener;

import java.util.HashMap;
import java.util.Map;

import welvatra.ad.convert.AdConverter;

public final class TopOnRewardVideoAd extends YBaseParams {
    public ATRewardVideoAd rewardVideoAd;
    public final String logTag = "Reward_Ad";
    /**
     * Only load success and load failure are overridden here; other outcomes reach yPostListener
     * only through sourceStatusListener.
     */
    public ATRewardVideoListener adListener = new ATRewardVideoListener() {
        @Override
        public void onRewardedVideoAdLoaded() {
            yPostListener.onAdLoadSuccess(luckId);
        }

        @Override
        public void onRewardedVideoAdFailed(AdError adError) {
            // The info passed along is whatever yatAdInfo last held, e.g. the source from the most
            // recent onAdSourceLoadFail, or the base class's value if no source callback has fired
            // yet.
            yPostListener.onFail(AdConverter.toAdError(luckId, adError), AdConverter.toAdInfo(luckId, yatAdInfo));
            // Recycling runs after the report, so onFail still sees the current fields.
            onRecycle();
        }
    };
    /**
     * All six callbacks follow one pattern: store the ATAdInfo in yatAdInfo even when
     * yPostListener is null, then forward the converted info (and error) only if a listener is
     * set.
     */
    public ATAdSourceStatusListener sourceStatusListener = new ATAdSourceStatusListener() {

        @Override
        public void onAdSourceAttempt(ATAdInfo atAdInfo) {
            TopOnRewardVideoAd.this.yatAdInfo = atAdInfo;
            YPostListener yPostListener = TopOnRewardVideoAd.this.yPostListener;
            if (yPostListener != null) {
                yPostListener.onAdSourceAttempt(AdConverter.toAdInfo(TopOnRewardVideoAd.this.luckId, atAdInfo));
            }
        }

        @Override
        public void onAdSourceBiddingAttempt(ATAdInfo atAdInfo) {
            TopOnRewardVideoAd.this.yatAdInfo = atAdInfo;
            YPostListener yPostListener = TopOnRewardVideoAd.this.yPostListener;
            if (yPostListener != null) {
                yPostListener.onAdSourceBiddingAttempt(AdConverter.toAdInfo(TopOnRewardVideoAd.this.luckId, atAdInfo));
            }
        }

        @Override
        public void onAdSourceBiddingFilled(ATAdInfo atAdInfo) {
            TopOnRewardVideoAd.this.yatAdInfo = atAdInfo;
            YPostListener yPostListener = TopOnRewardVideoAd.this.yPostListener;
            if (yPostListener != null) {
                yPostListener.onAdSourceBiddingFilled(AdConverter.toAdInfo(TopOnRewardVideoAd.this.luckId, atAdInfo));
            }
        }

        @Override
        public void onAdSourceBiddingFail(ATAdInfo atAdInfo, AdError adError) {
            TopOnRewardVideoAd.this.yatAdInfo = atAdInfo;
            YPostListener yPostListener = TopOnRewardVideoAd.this.yPostListener;
            if (yPostListener != null) {
                YATAdInfo adInfo = AdConverter.toAdInfo(TopOnRewardVideoAd.this.luckId, atAdInfo);
                yPostListener.onAdSourceBiddingFail(adInfo, AdConverter.toAdError(TopOnRewardVideoAd.this.luckId, adError));
            }
        }

        @Override
        public void onAdSourceLoadFilled(ATAdInfo atAdInfo) {
            TopOnRewardVideoAd.this.yatAdInfo = atAdInfo;
            YPostListener yPostListener = TopOnRewardVideoAd.this.yPostListener;
            if (yPostListener != null) {
                yPostListener.onAdSourceLoadFilled(AdConverter.toAdInfo(TopOnRewardVideoAd.this.luckId, atAdInfo));
            }
        }

        @Override
        public void onAdSourceLoadFail(ATAdInfo atAdInfo, AdError adError) {
            TopOnRewardVideoAd.this.yatAdInfo = atAdInfo;
            YPostListener yPostListener = TopOnRewardVideoAd.this.yPostListener;
            if (yPostListener != null) {
                YATAdInfo adInfo = AdConverter.toAdInfo(TopOnRewardVideoAd.this.luckId, atAdInfo);
                yPostListener.onAdSourceLoadFail(adInfo, AdConverter.toAdError(TopOnRewardVideoAd.this.luckId, adError));
            }
        }
    };

    @Override
    public void onRecycle() {
        // Only the ad listener is detached here; the source-status listener and the ad object stay
        // in place before the base cleanup runs.
        ATRewardVideoAd ad = this.rewardVideoAd;
        if (ad != null) {
            ad.setAdListener(null);
        }
        super.onRecycle();
    }

    @Override
    public void onLoad() {
        // A throw from construction, listener setup, show or request lands in the catch below and
        // is reported as a failure rather than propagating.
        try {
            this.yPostListener.onRequest(this.luckId);
            // Every onLoad builds a fresh ad object, replacing any earlier instance held in
            // rewardVideoAd.
            this.rewardVideoAd = new ATRewardVideoAd(this.activity, this.luckId);
            this.rewardVideoAd.setAdSourceStatusListener(this.sourceStatusListener);
            this.rewardVideoAd.setAdListener(this.adListener);
            // On the ready path no load is issued, so this method itself triggers no
            // onRewardedVideoAdLoaded success report.
            if (this.rewardVideoAd.isAdReady()) {
                Log.i(this.logTag, "RewardAd is ready to show.");
                this.rewardVideoAd.show(this.activity);
            } else {
                Log.i(this.logTag, "load RewardAd is ready to show.");
                requestRewardAd();
            }
        } catch (Exception e) {
            // Code "-1" marks a local exception; the message is null when the exception carries
            // none.
            YAdError yAdError = new YAdError(this.luckId, "-1", e.getMessage());
            this.yPostListener.onFail(yAdError, AdConverter.toAdInfo(this.luckId, this.yatAdInfo));
            onRecycle();
        }
    }

    /** Attaches the user data to the request and starts loading the reward video. */
    public final void requestRewardAd() {
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("user_id", YSky.getRegisterId());
        // The three values are joined with commas, e.g. source "a", channel "b" and version "3"
        // give "a,b,3".
        localExtra.put("user_custom_data", YSky.getAppSource() + ',' + YSky.getCnl() + ',' + YSky.getVersion());
        ATRewardVideoAd ad = this.rewardVideoAd;
        if (ad != null) {
            // The extras are set before load() so that they go with this request.
            ad.setLocalExtra(localExtra);
        }
        ATRewardVideoAd adToLoad = this.rewardVideoAd;
        if (adToLoad != null) {
            adToLoad.load();
        }
    }

    @Override
    public void onShow() {
        ATRewardVideoAd ad = this.rewardVideoAd;
        // Does nothing when onLoad never created the ad.
        if (ad != null) {
            ad.show(this.activity);
        }
    }
}
