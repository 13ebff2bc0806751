/* Stand-in for the TopOn mediation SDK (com.anythink.*, not served): reward video callbacks. */
package com.anythink.rewardvideo.api;

import com.anythink.core.api.AdError;

public interface ATRewardVideoListener {
    default void onRewardedVideoAdLoaded() {}
    default void onRewardedVideoAdFailed(AdError error) {}
}
