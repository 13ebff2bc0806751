/*
 * Forwards native ad load events from AnyThink to a YResultCallBack under a fixed luckId. Success
 * calls onAdLoadSuccess, and failure calls onFail with the converted error.
 */
package welvatra.ad.listener;

import android.util.Log;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.talrevo.luck.listener.YResultCallBack;

import welvatra.ad.convert.AdConverter;

public class NativeAdListener implements ATNativeNetworkListener {
    public final YResultCallBack callback;
    public final String luckId;

    public NativeAdListener(AdLoader adLoader, YResultCallBack callback, String luckId) {
        this.callback = callback;
        this.luckId = luckId;
    }

    @Override
    public void onNativeAdLoaded() {
        callback.onAdLoadSuccess(luckId);
        Log.e("APAdManager-", "广告 onNativeAdLoaded");
    }

    @Override
    public void onNativeAdLoadFail(AdError error) {
        // onFail takes no separate id, so luckId reaches the callback only inside the converted
        // YAdError.
        callback.onFail(AdConverter.toAdError(luckId, error));
        Log.e("APAdManager-", "广告 onNativeAdLoadFail");

    }
}
