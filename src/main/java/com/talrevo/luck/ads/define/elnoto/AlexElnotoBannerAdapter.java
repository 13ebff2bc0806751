/*
 * Loads an express banner for the mediation host. Each load reads app_id and slot_id, builds an
 * AdSlotConfig, picks a pixel size from its adSize and calls parseSize on map1, then starts SDK
 * init through the ElnotoAdapter singleton. After init succeeds, the slot id and size form an
 * AdSlot request. Init or request errors go to notifyATLoadFail with an empty code.
 */
package com.talrevo.luck.ads.define.elnoto;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;
import java.util.Map;

import elnoto.adapter.ElnotoAdapter;
import elnoto.adapter.AdSlotConfig;

/**
 * Banner adapter that loads a Elnoto express banner through the host mediation framework.
 */
public class AlexElnotoBannerAdapter extends CustomBannerAdapter {

    /**
     * Set from slot_id on each load that gets past the Activity check, and returned as the
     * placement id; it stays null until then.
     */
    public String slotId;
    /**
     * The init callback reads this field when it runs, not a copy made at load time, so it builds
     * the request from the config of the most recent load.
     */
    public AdSlotConfig adConfig;

    public AlexElnotoBannerAdapter() {
        getClass().getSimpleName();
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> map, Map<String, Object> map1) {
        // The context is later cast to Activity for createAdNative, so any other context ends the
        // load here before slotId or adConfig change.
        if (!(context instanceof Activity)) {
            notifyATLoadFail("", "Elnoto: context must be activity");
            return;
        }
        boolean success = false;
        String appId = ATInitMediation.getStringFromMap(map, "app_id");
        slotId = ATInitMediation.getStringFromMap(map, "slot_id");
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(slotId)) {
            // A fresh config is built on every load. An empty adSize skips the size switch, so
            // width and height keep whatever this constructor set.
            adConfig = new AdSlotConfig(context, map);
            // Preset banner sizes in dp; any other value falls back to 320x50
            if (!TextUtils.isEmpty(adConfig.adSize)) {
                // Example: adSize 728x90 gives width dpToPx(728) and height dpToPx(90), while an
                // unlisted value such as 250x250 takes the default branch and becomes 320 by 50
                // dp.
                switch (adConfig.adSize) {
                    case "300x250":
                        adConfig.width = AdSlotConfig.dpToPx(adConfig.appContext, 300.0F);
                        adConfig.height = AdSlotConfig.dpToPx(adConfig.appContext, 250.0F);
                        break;
                    case "320x100":
                        adConfig.width = AdSlotConfig.dpToPx(adConfig.appContext, 320.0F);
                        adConfig.height = AdSlotConfig.dpToPx(adConfig.appContext, 100.0F);
                        break;
                    case "468x60":
                        adConfig.width = AdSlotConfig.dpToPx(adConfig.appContext, 468.0F);
                        adConfig.height = AdSlotConfig.dpToPx(adConfig.appContext, 60.0F);
                        break;
                    case "728x90":
                        adConfig.width = AdSlotConfig.dpToPx(adConfig.appContext, 728.0F);
                        adConfig.height = AdSlotConfig.dpToPx(adConfig.appContext, 90.0F);
                        break;
                    default:
                        adConfig.width = AdSlotConfig.dpToPx(adConfig.appContext, 320.0F);
                        adConfig.height = AdSlotConfig.dpToPx(adConfig.appContext, 50.0F);
                        break;
                }
            }
            adConfig.parseSize(map1);
            success = true;
        }
        if (!success) {
            notifyATLoadFail("", "app_id or slot_id is empty!");
            return;
        }
        // Init answers through this callback, and the ad request is made only from its onSuccess.
        ElnotoAdapter.getInstance().initSDK(context, map, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                // Width and height here are whatever pixel values adConfig holds after the switch
                // and parseSize, not dp.
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(slotId)
                        .setImageAcceptedSize(adConfig.width, adConfig.height)
                        .build();
                TTAdNative wfAdNative = TTAdSdk.getAdManager().createAdNative((Activity) context);
                wfAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // Only the SDK message is forwarded; the numeric code is not passed on,
                        // and the error code sent is empty.
                        notifyATLoadFail("", message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                    }
                });
            }

            @Override
            public void onFail(String message) {
                notifyATLoadFail("", message);
            }
        });
    }

    @Override
    public void destory() {
    }

    @Override
    public View getBannerView() {
        return null;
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
        // Runs the ordinary load. atBiddingListener is not kept, so the outcome goes through the
        // notifyATLoad calls, and true is returned before that outcome is known.
        loadCustomNetworkAd(context, map, map1);
        return true;
    }
}
