/*
 * Wraps the SDK's ATSplashAd for placement luckId, rendering into viewGroup on activity. onLoad
 * reports the request and builds the ad with splashListener and a 5000 ms timeout. It passes the
 * container's layout width and height as local extras, then either shows a ready ad or calls
 * loadAd. splashListener maps SDK events to yPostListener, showing on load unless isLoadOnly is
 * set and recycling on error. sourceStatusListener keeps yatAdInfo current so that failure and
 * click reports carry the latest source info.
 */
package ad.topon.ads;

import android.util.Log;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.talrevo.base.mode.YAdError;
import com.talrevo.luck.listener.YBaseParams;
import com.talrevo.luck.listener.YPostListener;

import java.util.HashMap;
import java.util.Map;

import welvatra.ad.convert.AdConverter;

public final class TopOnSplashAd extends YBaseParams {
    public ATSplashAd splashAd;
    public final String logTag = "topon_Splash";
    /**
     * Passed to the ATSplashAd constructor as its timeout argument, in milliseconds.
     */
    public final int timeoutMs = 5000;
    /**
     * Unlike sourceStatusListener, these callbacks use yPostListener without a null check.
     */
    public ATSplashAdListener splashListener = new ATSplashAdListener() {

        @Override
        public void onAdTick(long millis) {
            TopOnSplashAd.this.yPostListener.onAdTick(millis);
        }

        // Reports onAdLoadSuccess, then shows the ad unless isLoadOnly is set.
        @Override
        public void onAdLoaded(boolean isTimeout) {
            // isTimeout is ignored, so a load that finishes after the timeout is still reported as
            // a success and shown.
            TopOnSplashAd.this.yPostListener.onAdLoadSuccess(TopOnSplashAd.this.luckId);
            if (!TopOnSplashAd.this.isLoadOnly) TopOnSplashAd.this.onShow();
        }

        @Override
        public void onAdClick(ATAdInfo entity) {
            // Storing the clicked info means a later onAdError report uses it.
            TopOnSplashAd.this.yatAdInfo = entity;
            TopOnSplashAd.this.yPostListener.onAdClick(AdConverter.toAdInfo(TopOnSplashAd.this.luckId, entity));
        }

        @Override
        public void onAdError(AdError error) {
            // The error is built directly from the SDK code and description rather than through
            // AdConverter; recycling afterwards destroys the ad.
            TopOnSplashAd.this.yPostListener.onFail(new YAdError(TopOnSplashAd.this.luckId, error.getCode(), error.getDesc()), AdConverter.toAdInfo(TopOnSplashAd.this.luckId, TopOnSplashAd.this.yatAdInfo));
            TopOnSplashAd.this.onRecycle();
        }

        @Override
        public void onAdClosed(ATAdInfo entity) {
            // Closing only reports the dismissal; it does not call onRecycle.
            TopOnSplashAd.this.yPostListener.onAdDismiss(AdConverter.toAdInfo(TopOnSplashAd.this.luckId, entity));
        }

        @Override
        public void onAdImpress(ATAdInfo entity) {
            // The impression, not the SDK's onAdShow, is what gets reported upward as onAdShow.
            TopOnSplashAd.this.yatAdInfo = entity;
            TopOnSplashAd.this.yPostListener.onAdShow(AdConverter.toAdInfo(TopOnSplashAd.this.luckId, entity));
        }

        // Left empty; the display is reported from onAdImpress instead.
        @Override
        public void onAdShow(ATAdInfo entity) {
        }

        @Override
        public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
        }

        @Override
        public void onDefaultAdShow(ATAdInfo entity) {
        }
    };
    /**
     * Each callback stores the ATAdInfo in yatAdInfo first, then forwards the converted info (and
     * error) only if yPostListener is set.
     */
    public ATAdSourceStatusListener sourceStatusListener = new ATAdSourceStatusListener() {

        @Override
        public void onAdSourceAttempt(ATAdInfo ad) {
            TopOnSplashAd.this.yatAdInfo = ad;
            YPostListener yPostListener = TopOnSplashAd.this.yPostListener;
            if (yPostListener != null) {
                yPostListener.onAdSourceAttempt(AdConverter.toAdInfo(TopOnSplashAd.this.luckId, ad));
            }
        }

        @Override
        public void onAdSourceBiddingAttempt(ATAdInfo ad) {
            TopOnSplashAd.this.yatAdInfo = ad;
            YPostListener yPostListener = TopOnSplashAd.this.yPostListener;
            if (yPostListener != null) {
                yPostListener.onAdSourceBiddingAttempt(AdConverter.toAdInfo(TopOnSplashAd.this.luckId, ad));
            }
        }

        @Override
        public void onAdSourceBiddingFilled(ATAdInfo ad) {
            TopOnSplashAd.this.yatAdInfo = ad;
            YPostListener yPostListener = TopOnSplashAd.this.yPostListener;
            if (yPostListener != null) {
                yPostListener.onAdSourceBiddingFilled(AdConverter.toAdInfo(TopOnSplashAd.this.luckId, ad));
            }
        }

        @Override
        public void onAdSourceBiddingFail(ATAdInfo ad, AdError error) {
            TopOnSplashAd.this.yatAdInfo = ad;
            YPostListener yPostListener = TopOnSplashAd.this.yPostListener;
            if (yPostListener != null) {
                yPostListener.onAdSourceBiddingFail(AdConverter.toAdInfo(TopOnSplashAd.this.luckId, ad), AdConverter.toAdError(TopOnSplashAd.this.luckId, error));
            }
        }

        @Override
        public void onAdSourceLoadFilled(ATAdInfo ad) {
            TopOnSplashAd.this.yatAdInfo = ad;
            YPostListener yPostListener = TopOnSplashAd.this.yPostListener;
            if (yPostListener != null) {
                yPostListener.onAdSourceLoadFilled(AdConverter.toAdInfo(TopOnSplashAd.this.luckId, ad));
            }
        }

        @Override
        public void onAdSourceLoadFail(ATAdInfo ad, AdError error) {
            TopOnSplashAd.this.yatAdInfo = ad;
            YPostListener yPostListener = TopOnSplashAd.this.yPostListener;
            if (yPostListener != null) {
                yPostListener.onAdSourceLoadFail(AdConverter.toAdInfo(TopOnSplashAd.this.luckId, ad), AdConverter.toAdError(TopOnSplashAd.this.luckId, error));
            }
        }
    };

    @Override
    public void onShow() {
        //display your splash ad
        if (null != splashAd) {
            // Renders into the same viewGroup whose size was sent with the request; this does
            // nothing if onLoad never created splashAd.
            splashAd.show(activity, viewGroup);

        }
    }

    @Override
    public void onRecycle() {
        if (splashAd != null) {
            // The SDK ad is destroyed before the base cleanup, but the splashAd field keeps its
            // reference.
            splashAd.onDestory();
        }
        super.onRecycle();
    }

    @Override
    public void onLoad() {
        try {
            // The request is reported before the ad exists, so a failure below still follows an
            // onRequest.
            yPostListener.onRequest(luckId);
            // The listener is supplied at construction, so load callbacks can arrive as soon as
            // loadAd runs.
            splashAd = new ATSplashAd(activity, luckId, splashListener, timeoutMs, "");

            splashAd.setAdSourceStatusListener(sourceStatusListener);
            //set local parameter for this ad request
            Map<String, Object> localMap = new HashMap<String, Object>();
            // If viewGroup or its layout params are null, the exception is reported through the
            // catch below.
            ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
            // These are layout values rather than measured pixels, e.g. a MATCH_PARENT container
            // sends -1 and WRAP_CONTENT sends -2.
            localMap.put("key_width", layoutParams.width); //the width of SplashAd
            localMap.put("key_height", layoutParams.height); //the height of SplashAd
            splashAd.setLocalExtra(localMap);

            //Show ad in certain scenario
            ATSplashAd.entryAdScenario(luckId, "");
            // On the ready path no loadAd is issued, so splashListener.onAdLoaded is not triggered
            // by this method.
            if (splashAd.isAdReady()) {
                Log.i(logTag, "SplashAd is ready to show.");
                splashAd.show(activity, viewGroup);
            } else {
                Log.i(logTag, "SplashAd isn't ready to show, start to request.");
                splashAd.loadAd();
            }
        } catch (Exception e) {
            // The exception itself is not passed on; the error is converted from null, with the
            // last recorded source info.
            yPostListener.onFail(AdConverter.toAdError(luckId, null), AdConverter.toAdInfo(luckId, yatAdInfo));
            onRecycle();
        }
    }

}
