/* Stand-in for the TopOn mediation SDK (com.anythink.*, not served): where an adapter reports its bidding result. */
package com.anythink.core.api;

public interface ATBiddingListener {
    void onC2SBiddingResultWithCache(ATBiddingResult result, Object cachedAd);
}
