/*
 * Starts splash and rewarded-video loads through the AnyThink SDK and forwards each load result to
 * a YResultCallBack keyed by the placement id. A shared instance is created lazily and reached
 * through getInstance.
 */
package welvatra.ad.listener;

import android.app.Activity;

import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.blankj.utilcode.util.StringUtils;
import com.talrevo.luck.listener.YResultCallBack;

import welvatra.ad.convert.AdConverter;

public class AdLoader {
    public static AdLoader instance;

    public static AdLoader getInstance() {
        if (instance == null) {
            instance = new AdLoader();
        }
        return instance;
    }

    public void loadSplashAd(Activity activity, final String placementId, final YResultCallBack callback) {
        // A null activity or an empty placement id returns silently, so the callback is never
        // invoked for such calls.
        if (activity == null || StringUtils.isEmpty(placementId)) return;
        ATSplashAd splashAd = new ATSplashAd(activity, placementId, new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                callback.onAdLoadSuccess(placementId);
            }

            @Override
            public void onAdError(AdError error) {
                // The SDK error is converted, so the callback receives a YAdError whose luckId is
                // the placement id.
                callback.onAdLoadFail(placementId, AdConverter.toAdError(placementId, error));
            }
        }, 5000,"");
        // The listener is already attached through the constructor, so loading can start straight
        // away.
        splashAd.loadAd();
    }

    public void loadRewardVideoAd(Activity activity, final String placementId, final YResultCallBack callback) {
        if (activity == null || StringUtils.isEmpty(placementId)) return;
        // The listener is set before load() below, so the loaded or failed event reaches the
        // callback.
        final ATRewardVideoAd ad = new ATRewardVideoAd(activity, placementId);
        ad.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                callback.onAdLoadSuccess(placementId);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {
                callback.onAdLoadFail(placementId, AdConverter.toAdError(placementId, error));
            }
        });
        ad.load();
    }
}
