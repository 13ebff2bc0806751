package welvatra.uabb7.ua90d.listener;

import android.app.Activity;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.talrevo.base.ybuts.StringUtils;
import com.talrevo.luck.listener.YResultCallBack;

public class AdLoader {
    public static AdLoader instance;

    /**
     * Creates one shared instance on the first call and returns it afterwards.
     */
    public static AdLoader getInstance() {
        if (instance == null) {
            instance = new AdLoader();
        }
        return instance;
    }

    public void loadSplashAd(Activity activity, String placementId, YResultCallBack callback) {
        // With no activity or an empty placement id, nothing is loaded and the callback is never
        // called.
        if (activity == null || StringUtils.isEmpty(placementId)) return;
        ATSplashAd splashAd = new ATSplashAd(activity, placementId, new ATSplashAdListener() {
        }, 5000,"");
        splashAd.loadAd();
    }

    public void loadRewardVideoAd(Activity activity, String placementId, YResultCallBack callback) {
        if (activity == null || StringUtils.isEmpty(placementId)) return;
        // Each call builds a new ad object, so repeated calls start independent loads.
        final ATRewardVideoAd ad = new ATRewardVideoAd(activity, placementId);
        ad.setAdListener(new ATRewardVideoListener() {
        });
        ad.load();
    }
}
