/*
 * Holds the events a caller of an ad request receives, with empty bodies so that only overridden
 * events act. Unlike YPostListener, it uses only the app's own YATAdInfo and YAdError and passes
 * luckId with show, click and close. It names dismissal onAdClose and has no tick or
 * reward-complete events.
 */
package com.talrevo.luck.listener;

import com.talrevo.base.mode.YATAdInfo;
import com.talrevo.base.mode.YAdError;

/** What an ad request reports to its caller; each event is ignored unless overridden. */
public abstract class YResultCallBack {
    public void onRequest(String luckId) {}
    public void onAdLoadSuccess(String luckId) {}
    public void onAdLoadFail(String luckId, YAdError adError) {}
    public void onFail(YAdError adError) {}
    public void onAdShow(String luckId, YATAdInfo adInfo) {}
    public void onAdClick(String luckId, YATAdInfo adInfo) {}
    public void onAdClose(String luckId, YATAdInfo adInfo) {}
    public void onReward(String reward, YATAdInfo adInfo) {}
    public void onRewardNoComplete(YATAdInfo adInfo) {}
    public void onAdSourceAttempt(YATAdInfo adInfo) {}
    public void onAdSourceBiddingAttempt(YATAdInfo adInfo) {}
    public void onAdSourceBiddingFilled(YATAdInfo adInfo) {}
    public void onAdSourceBiddingFail(YATAdInfo adInfo, YAdError adError) {}
    public void onAdSourceLoadFilled(YATAdInfo adInfo) {}
    public void onAdSourceLoadFail(YATAdInfo adInfo, YAdError adError) {}
}
