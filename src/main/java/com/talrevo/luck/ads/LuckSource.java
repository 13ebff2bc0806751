/*
 * Builds one ad request from a YBean and an Activity, picks an ad implementation by type id and
 * container, and relays that implementation's events to a caller-supplied YResultCallBack. Builder
 * collects the required Activity and YBean and the optional settings. builder() creates the
 * instance, and load() runs the checks in requestStandardSource before configuring and starting
 * the chosen YBaseParams. The chosen instance is kept in yBaseParams so destory() can recycle it,
 * and events reach the caller through the private listener, which converts SDK types to the
 * caller's.
 */
package com.talrevo.luck.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.talrevo.base.data.YConfig;
import com.talrevo.base.mode.YATAdInfo;
import com.talrevo.base.mode.YAdError;
import com.talrevo.base.mode.YBean;
import com.talrevo.base.yuts.YMmkvUtils;
import com.talrevo.luck.listener.YBaseParams;
import com.talrevo.luck.listener.YPostListener;
import com.talrevo.luck.listener.YResultCallBack;
import com.talrevo.luck.na_and_vi.YTOVideo;
import com.talrevo.luck.utils.NetworkUtils;

import java.util.Map;

import welvatra.ad.convert.AdConverter;
import ad.topon.ads.TopOnRewardVideoAd;
import ad.topon.ads.TopOnNativeAd;
import ad.topon.ads.TopOnSplashAd;

public class LuckSource {
    private final Activity activity;
    private final YBean yBean;
    private Map<String, Object> customMap;
    private final ViewGroup viewGroup;
    private final YResultCallBack yResultCallBack;
    /**
     * This stays null until a load passes every check; each successful load replaces it, so
     * destory() recycles only the latest instance.
     */
    private YBaseParams yBaseParams;
    /**
     * status and type default to 0 when the Builder setters are not called, and are handed to the
     * ad implementation unchanged.
     */
    private final int status;
    private final int type;
    private String fromPage = "";

    /**
     * Forwards events from the chosen YBaseParams to yResultCallBack. Every method null-checks it
     * because setYResultCallBack is optional, and ids are turned into strings by concatenating
     * them with the empty string.
     */
    private final YPostListener listener = new YPostListener() {
        @Override
        public void onAdClick(YATAdInfo adInfo) {
            if (yResultCallBack != null) {
                yResultCallBack.onAdClick(adInfo.getLuckId() + "", adInfo);
            }
        }

        @Override
        public void onAdDismiss(YATAdInfo adInfo) {
            if (yResultCallBack != null) {
                yResultCallBack.onAdClose(adInfo.getLuckId() + "", adInfo);
            }
        }

        @Override
        public void onAdLoadFail(String luckId, AdError adError) {
            if (yResultCallBack != null) {
                YAdError yAdError;
                // When the SDK gives no AdError, the caller still gets an error object with code
                // "-1" and an empty message.
                if (adError != null) {
                    yAdError = new YAdError(luckId, adError.getCode(), adError.getFullErrorInfo());
                    yAdError.setPlatformCode(adError.getPlatformCode());
                    yAdError.setPlatformMSG(adError.getPlatformMSG());
                } else {
                    yAdError = new YAdError(luckId, "-1", "");
                }
                yResultCallBack.onAdLoadFail(luckId, yAdError);
            }
        }

        @Override
        public void onAdLoadSuccess(String luckId) {
            if (yResultCallBack != null) {
                yResultCallBack.onAdLoadSuccess(luckId);
            }
        }

        @Override
        public void onAdShow(YATAdInfo adInfo) {
            if (yResultCallBack != null) {
                yResultCallBack.onAdShow(adInfo.getLuckId() + "", adInfo);
            }
        }

        @Override
        public void onAdSourceAttempt(YATAdInfo adInfo) {
            if (yResultCallBack != null) {
                yResultCallBack.onAdSourceAttempt(adInfo);
            }
        }

        @Override
        public void onAdSourceBiddingAttempt(YATAdInfo adInfo) {
            if (yResultCallBack != null) {
                yResultCallBack.onAdSourceBiddingAttempt(adInfo);
            }
        }

        @Override
        public void onAdSourceBiddingFail(YATAdInfo adInfo, YAdError adError) {
            if (yResultCallBack != null) {
                yResultCallBack.onAdSourceBiddingFail(adInfo, adError);
            }
        }

        @Override
        public void onAdSourceBiddingFilled(YATAdInfo adInfo) {
            if (yResultCallBack != null) {
                yResultCallBack.onAdSourceBiddingFilled(adInfo);
            }
        }

        @Override
        public void onAdSourceLoadFail(YATAdInfo adInfo, YAdError adError) {
            if (yResultCallBack != null) {
                yResultCallBack.onAdSourceLoadFail(adInfo, adError);
            }
        }

        @Override
        public void onAdSourceLoadFilled(YATAdInfo adInfo) {
            if (yResultCallBack != null) {
                yResultCallBack.onAdSourceLoadFilled(adInfo);
            }
        }

        @Override
        public void onFail(YAdError adError, YATAdInfo yatAdInfo) {
            if (yResultCallBack != null) {
                yResultCallBack.onFail(adError);
            }
        }

        @Override
        public void onRequest(String luckId) {
            if (yResultCallBack != null) {
                yResultCallBack.onRequest(luckId);
            }
        }

        @Override
        public void onRewardComplete(YATAdInfo adInfo) {

        }

        @Override
        public void onReward(String reward, ATAdInfo adInfo) {
            if (yResultCallBack != null) {
                // AdConverter.toAdInfo turns the SDK's ATAdInfo, together with the reward string,
                // into the caller's info type.
                yResultCallBack.onReward(reward, AdConverter.toAdInfo(reward, adInfo));
            }
        }

        @Override
        public void onRewardNoComplete(YATAdInfo adInfo) {
            if (yResultCallBack != null) {
                yResultCallBack.onRewardNoComplete(adInfo);
            }
        }
    };

    private LuckSource(Builder builder) {
        this.activity = builder.activity;
        this.yBean = builder.yBean;
        this.viewGroup = builder.viewGroup;
        this.customMap = builder.mLocalCustomMap;
        this.yResultCallBack = builder.yResultCallBack;
        this.status = builder.status;
        this.type = builder.type;
        this.fromPage = builder.mFromPage;
    }

    /**
     * Does nothing before a load has created an ad instance, or after a load that failed its
     * checks.
     */
    public void destory() {
        if (yBaseParams != null) {
            yBaseParams.onRecycle();
        }
    }

    public void load() {
        // A missing YBean is reported with code "-5", an empty id and the same message as the
        // blacklist check below.
        if (yBean == null) {
            if (yResultCallBack != null) {
                yResultCallBack.onFail(new YAdError("", "-5", "黑名单拦截"));
            }
            return;
        }
        // The returned instance is ignored here; it is already stored in yBaseParams.
        requestStandardSource(yBean.getLuckTypeId(), yBean.getLuckId());
    }

    private YBaseParams requestStandardSource(int luckTypeId, String luckId) {
        // A persisted MMKV flag under key "blackList" blocks every request and is reported with
        // code "-5" before any other check runs.
        if (YMmkvUtils.getBoolean("blackList", false)) {
            Log.i("request source", "黑名单拦截");
            if (yResultCallBack != null) {
                yResultCallBack.onFail(new YAdError(luckId, "-5", "黑名单拦截"));
            }
            return null;
        }
        // These checks run in order and short-circuit, so a null activity is caught before
        // isFinishing is called. The network check comes before the id check, and each failure is
        // reported with code "-1" and an empty message.
        if (activity==null||activity.isFinishing()||!NetworkUtils.iConnected(activity) || TextUtils.isEmpty(luckId)){
            Log.i("request source", "参数缺失");
            if (yResultCallBack != null) {
                yResultCallBack.onFail(new YAdError(luckId, "-1", ""));
            }
            return null;
        }
        // Without a container only full-screen implementations are chosen, and with one only
        // view-based ones. Each type id is compared against a number parsed from a YConfig.decode
        // result, and a result that is not an integer throws NumberFormatException out of load().
        if (viewGroup == null) {
            if (luckTypeId == Integer.parseInt(YConfig.getInstance().decode("lqOVL7SkMR0F2TIXql6Suw=="))
                    || luckTypeId == Integer.parseInt(YConfig.getInstance().decode("yAjfg0Gh9PLCTxW7CLS9Fg=="))) {
                yBaseParams = new YTOVideo();
            } else if (luckTypeId == Integer.parseInt(YConfig.getInstance().decode("FkAr7HtmW+iBD+q0cVx/EQ=="))) {
                yBaseParams = new TopOnRewardVideoAd();
            } else {
                // Any other type id without a container is rejected with code "-1".
                Log.i("request source", "资源Id没有");
                if (yResultCallBack != null) {
                    yResultCallBack.onFail(new YAdError(luckId, "-1", ""));
                }
                return null;
            }
        } else {
            if (luckTypeId == Integer.parseInt(YConfig.getInstance().decode("HnMlXKQu2v8X4zXXkWa17w=="))) {
                yBaseParams = new TopOnNativeAd();
            } else if (luckTypeId == Integer.parseInt(YConfig.getInstance().decode("U1Nf9MTBe0yJ5K7DdZf/7g=="))) {
                yBaseParams = new TopOnSplashAd();
            } else {
                // When a container is given, type ids other than the two matched above are
                // rejected with code "-1".
                Log.i("request source", "资源Id没有");
                if (yResultCallBack != null) {
                    yResultCallBack.onFail(new YAdError(luckId, "-1", ""));
                }
                return null;
            }
        }
        // The setters are chained, and onLoad() runs last to start the request once the activity,
        // container, bean, ids, listener, type and status are set.
        yBaseParams
                .setActivity(activity)
                .setViewGroup(viewGroup)
                .setYBean(yBean)
                .setLuckId(luckId)
                .setLuckTypeId(luckTypeId)
                .setYPostListener(listener)
                .setType(type)
                .setStatus(status)
                .onLoad();
        return yBaseParams;
    }

    /**
     * Only Activity and YBean are required; the setters return the Builder for chaining, and any
     * that are left unset stay null or 0.
     */
    public static class Builder {
        private final Activity activity;
        private final YBean yBean;
        private ViewGroup viewGroup;
        private Map<String, Object> mLocalCustomMap;
        private YResultCallBack yResultCallBack;
        private int status;
        private int type;
        private String mFromPage;

        public Builder(Activity activity, YBean yBean) {
            this.activity = activity;
            this.yBean = yBean;
        }

        /**
         * Validates nothing; missing inputs are reported later through onFail when load() runs.
         */
        public LuckSource builder() {
            return new LuckSource(this);
        }

        public Builder setCustomSetting(Map<String, Object> aLocalCustomMap) {
            this.mLocalCustomMap = aLocalCustomMap;
            return this;
        }

        public Builder setFromPage(String fromPage) {
            this.mFromPage = fromPage;
            return this;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setViewGroup(ViewGroup viewGroup) {
            this.viewGroup = viewGroup;
            return this;
        }

        public Builder setYResultCallBack(YResultCallBack yResultCallBack) {
            this.yResultCallBack = yResultCallBack;
            return this;
        }
    }


}
