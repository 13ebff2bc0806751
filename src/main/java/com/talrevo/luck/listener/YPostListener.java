/*
 * Lists every event an ad wrapper can report, with empty default bodies so a subclass overrides
 * only what it needs, as the test recorders do. Most events carry the app's own YATAdInfo and
 * YAdError. onAdLoadFail carries the SDK's AdError instead, and onReward the SDK's ATAdInfo.
 */
package com.talrevo.luck.listener;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.talrevo.base.mode.YATAdInfo;
import com.talrevo.base.mode.YAdError;

/** What an ad wrapper (YBaseParams) reports; each event is ignored unless overridden. */
public abstract class YPostListener {
    public void onRequest(String luckId) {}
    public void onAdLoadSuccess(String luckId) {}
    public void onAdLoadFail(String luckId, AdError adError) {}
    public void onFail(YAdError adError, YATAdInfo yatAdInfo) {}
    public void onAdShow(YATAdInfo adInfo) {}
    public void onAdClick(YATAdInfo adInfo) {}
    public void onAdDismiss(YATAdInfo adInfo) {}
    public void onAdTick(long millis) {}
    public void onReward(String reward, ATAdInfo adInfo) {}
    public void onRewardComplete(YATAdInfo adInfo) {}
    public void onRewardNoComplete(YATAdInfo adInfo) {}
    public void onAdSourceAttempt(YATAdInfo adInfo) {}
    public void onAdSourceBiddingAttempt(YATAdInfo adInfo) {}
    public void onAdSourceBiddingFilled(YATAdInfo adInfo) {}
    public void onAdSourceBiddingFail(YATAdInfo adInfo, YAdError adError) {}
    public void onAdSourceLoadFilled(YATAdInfo adInfo) {}
    public void onAdSourceLoadFail(YATAdInfo adInfo, YAdError adError) {}
}
