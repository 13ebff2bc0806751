/* Stand-in for the TopOn mediation SDK (com.anythink.*, not served): the info of a filled ad, read from its JSON text. */
package com.anythink.core.api

import org.json.JSONObject

class ATAdInfo(private val json: JSONObject) {
    val networkPlacementId: String get() = json.optString("network_placement_id")
    val adsourceId: String get() = json.optString("adsource_id")
    val ecpm: Double get() = json.optDouble("adsource_price", 0.0)
    val networkFirmId: Int get() = json.optInt("network_firm_id")
    val tpBidId: String get() = json.optString("tp_bid_id")
    val topOnPlacementId: String get() = json.optString("topon_placement")
    /**
     * Always null in this stub, while the real SDK hands back the extras of the ad request here;
     * customRule and extInfoMap below are null as well.
     */
    val localExtra: Map<String, Any>? get() = null
    val scenarioRewardNumber: Int get() = json.optInt("scenario_reward_number")
    val subChannel: String get() = json.optString("sub_channel")
    val rewardUserCustomData: String get() = json.optString("reward_custom_data")
    val aBTestId: Int get() = json.optInt("abtest_id")
    val showId: String get() = json.optString("id")
    val adNetworkType: String get() = json.optString("network_type")
    val adsourceIndex: Int get() = json.optInt("adsource_index")
    val channel: String get() = json.optString("channel")
    val country: String get() = json.optString("country")
    val currency: String get() = json.optString("currency")
    val customRule: Map<String, Any>? get() = null
    val dismissType: Int get() = json.optInt("dismiss_type")
    val ecpmLevel: Int get() = json.optInt("ecpm_level")
    val ecpmPrecision: String get() = json.optString("precision")
    val extInfoMap: Map<String, Any>? get() = null
    val isHeaderBiddingAdsource: Int get() = json.optInt("adsource_isheaderbidding")
    val publisherRevenue: Double get() = json.optDouble("publisher_revenue", 0.0)
    val scenarioId: String get() = json.optString("scenario_id")
    val scenarioRewardName: String get() = json.optString("scenario_reward_name")
    val segmentId: Int get() = json.optInt("segment_id")
    val topOnAdFormat: String get() = json.optString("adunit_format")

    override fun toString(): String = json.toString()
}
