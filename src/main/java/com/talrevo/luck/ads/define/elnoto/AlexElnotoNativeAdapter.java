package com.talrevo.luck.ads.define.elnoto;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;
import java.util.Map;

import elnoto.adapter.ElnotoAdapter;
import elnoto.adapter.AdSlotConfig;

/**
 * Native adapter that loads either draw-feed or regular feed ads from Elnoto, chosen by unitType.
 */
public class AlexElnotoNativeAdapter extends CustomNativeAdapter {

    public String slotId;
    public boolean isBidding = false;
    public ATBiddingListener biddingListener;
    public AdSlotConfig adConfig;

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> map, Map<String, Object> map1) {
        // An Activity is required because createAdNative is called with this context cast to
        // Activity.
        if (!(context instanceof Activity)) {
            failLoad("Elnoto: context must be activity");
            return;
        }
        boolean success = false;
        String appId = ATInitMediation.getStringFromMap(map, "app_id");
        slotId = ATInitMediation.getStringFromMap(map, "slot_id");
        // Both ids must be non-empty. Otherwise one combined error is sent and no SDK call is
        // made.
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(slotId)) {
            adConfig = new AdSlotConfig(context, map);
            adConfig.parseParams(map1);
            // These extras are read but not applied to the request
            Object objAllowShowCloseBtn = map1.get("mobrain_can_interrupt_video");
            Object objVideoPlayBtn = map1.get("mobrain_video_play_btn_bitmap");
            Object objVideoPlayBtnSize = map1.get("mobrain_video_play_btn_SIZE");
            if (objAllowShowCloseBtn instanceof Boolean) {
                boolean allowShowCloseBtn = Boolean.parseBoolean(objAllowShowCloseBtn.toString());
            }
            if (objVideoPlayBtn instanceof Bitmap) {
                Bitmap bitmap = (Bitmap) objVideoPlayBtn;
            }
            if (objVideoPlayBtnSize instanceof Integer) {
                int wh = Integer.parseInt(objVideoPlayBtnSize.toString());
            }
            // The ad count starts as mRequestNum and can be reduced to 1 at request time when
            // bidding.
            adConfig.adCount = mRequestNum;
            success = true;
        }
        if (!success) {
            failLoad("app_id or slot_id is empty!");
            return;
        }
        ElnotoAdapter.getInstance().initSDK(context, map, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                // A bidding request always asks for a single ad, overriding mRequestNum.
                if (isBidding) {
                    adConfig.adCount = 1;
                }
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(slotId)
                        .setImageAcceptedSize(adConfig.width, adConfig.height)
                        .setAdCount(adConfig.adCount)
                        .build();
                TTAdNative wfAdNative = TTAdSdk.getAdManager().createAdNative((Activity) context);
                // unitType "2" selects draw-feed loading. Any other value, including null, uses
                // the regular feed.
                if (TextUtils.equals(adConfig.unitType, "2")) {
                    wfAdNative.loadDrawFeedAd(adSlot, new TTAdNative.DrawFeedAdListener() {

                        @Override
                        public void onError(int code, String message) {
                            failLoad(message);
                        }

                        @Override
                        public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                            // Only a non-empty list reports finish. A null or empty list is a
                            // failure.
                            if (list != null && list.size() > 0) {
                                finishLoad(list.get(0).getMediaExtraInfo());
                            } else {
                                failLoad("Elnoto: no ad");
                            }
                        }
                    });
                } else {
                    wfAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
                        @Override
                        public void onError(int code, String message) {
                            failLoad(message);
                        }

                        @Override
                        public void onFeedAdLoad(List<TTFeedAd> list) {
                            // Same rule as the draw-feed branch: an empty or null list is a
                            // failure.
                            if (list != null && list.size() > 0) {
                                finishLoad(list.get(0).getMediaExtraInfo());
                            } else {
                                failLoad("Elnoto: no ad");
                            }
                        }
                    });
                }
            }

            @Override
            public void onFail(String message) {
                failLoad(message);
            }
        });
    }

    /**
     * Ends a load with its first ad's extras: a bid gets that ad's price (in fen) and ends the
     * bidding mode; a plain load reports its finish.
     */
    private void finishLoad(Map<String, Object> extraInfo) {
        if (isBidding) {
            isBidding = false;
            biddingListener.onC2SBiddingResultWithCache(ElnotoAdapter.bidAt(extraInfo), null);
        } else {
            notifyATLoadFinish();
        }
    }

    /** Ends a load with an error: a bid gets it as its failure and ends the bidding mode. */
    private void failLoad(String message) {
        if (isBidding) {
            isBidding = false;
            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(message), null);
        } else {
            notifyATLoadFail("", message);
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> map, Map<String, Object> map1, ATBiddingListener atBiddingListener) {
        // This is set before loading so onSuccess sees it. The load's result goes to
        // atBiddingListener and ends the bidding mode, so later plain loads ask for mRequestNum.
        isBidding = true;
        biddingListener = atBiddingListener;
        loadCustomNetworkAd(context, map, map1);
        return true;
    }

    @Override
    public void destory() {

    }

    @Override
    public String getNetworkName() {
        return "Elnoto";
    }

    @Override
    public String getNetworkPlacementId() {
        // This is null until a load has read slot_id.
        return slotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return ElnotoAdapter.getInstance().getNetworkVersion();
    }


}
