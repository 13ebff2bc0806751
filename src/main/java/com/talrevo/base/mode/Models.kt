/*
 * Plain data types passed between the SDK layer and the app for ad requests, errors and ad info.
 * LuckTypeId maps each ad kind to an int. YBean, YAdError and YATAdInfo carry the values of one
 * placement, the last mostly as mutable fields set after construction.
 */
package com.talrevo.base.mode

/** The ad types preloadAd dispatches on (by ordinal); [adType] is the type reported to analytics. */
enum class LuckTypeId(@JvmField val adType: Int) {
    /**
     * Ordinal and adType differ by one: SPLASH has ordinal 0 and adType 1. Reordering the entries
     * would change what the ordinal-based dispatch selects, but not adType.
     */
    SPLASH(1), BANNER(2), NATIVE(3), INTERSTITIAL(4), REWARD(5)
}

/** One ad request: its TopOn placement id and type id. */
class YBean(val luckId: String, val luckTypeId: Int)

/** An ad error under the placement [luckId]. */
class YAdError(val luckId: String, val code: String?, val errorInfo: String?) {
    /**
     * Both start null; callers set them apart from the constructor values.
     */
    var platformCode: String? = null
    var platformMSG: String? = null
}

/** The app's copy of a TopOn ad info under the placement [luckId]. */
class YATAdInfo(val luckId: String, var networkPlacementId: String?, var adsourceId: String?, var ecpm: Double, var networkFirmId: Int) {
    var tpBidId: String? = null
    var topOnPlacementId: String? = null
    var localExtra: Map<String, Any>? = null
    /**
     * Every field left unset reads as zero, 0.0 or null.
     */
    var scenarioRewardNumber: Int = 0
    var subChannel: String? = null
    var rewardUserCustomData: String? = null
    var abTestId: Int = 0
    var showId: String? = null
    var adNetworkType: String? = null
    var adsourceIndex: Int = 0
    var channel: String? = null
    var country: String? = null
    var currency: String? = null
    var customRule: Map<String, Any>? = null
    var dismissType: Int = 0
    var ecpmLevel: Int = 0
    var ecpmPrecision: String? = null
    var extInfoMap: Map<String, Any>? = null
    var isHeaderBiddingAdsource: Int = 0
    var publisherRevenue: Double = 0.0
    var scenarioId: String? = null
    var scenarioRewardName: String? = null
    var segmentId: Int = 0
    var topOnAdFormat: String? = null
    var wfId: String? = null
}
