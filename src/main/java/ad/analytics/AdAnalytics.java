/*
 * Builds a JSON ad-filled event from an ad's placement details and its mediation ad info, then
 * passes it to ad_filled_success on the analytics singleton. reportAdFilled first adjusts the fill
 * time and fill source from mask bits. It then reads an optional waterfall id from the ad info's
 * JSON text, and finally fills and sends the event. The two stages have separate try blocks, so a
 * bad ad info only costs the wf_id, while a failure while building the event drops that event.
 */
package ad.analytics;

import com.anythink.core.api.ATAdInfo;
import com.talrevo.base.ybase.JuliangAnalytics;

import org.json.JSONObject;

public class AdAnalytics {

    /**
     * The single shared instance through which callers reach reportAdFilled, since the constructor
     * is private.
     */
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Bit 16 of mask forces fillTime to 0. Bit 32 sets filled_source to 2, and otherwise it is
         * null. The incoming fillTime and filledSource are overwritten either way.
         */
        public static void reportAdFilled(Companion companion, String adPage, String adPhysicalId, int adType, ATAdInfo adInfo, Long fillTime, Integer filledSource, int mask) {
            if ((mask & 16) != 0) {
                fillTime = 0L;
            }

            // Example: mask 48 sets both bits, giving fill_time 0 and filled_source 2. Mask 16
            // gives fill_time 0 and no filled_source key, because the value is null.
            filledSource = (mask & 32) != 0 ? 2 : null;

            String wf_id = "";
            // wf_id is read only when adInfo's toString text parses as a JSON object with that
            // key. A null adInfo or non-JSON text throws here and is swallowed, so the event
            // carries an empty wf_id.
            try {
                if (new JSONObject(adInfo.toString()).has("wf_id"))
                    wf_id = new JSONObject(adInfo.toString()).getString("wf_id");
            } catch (Exception unused) {
            }
            try {
                // putOpt skips null values, so without an ad info its keys are left out of the event.
                JSONObject jSONObject = new JSONObject();
                jSONObject.putOpt("ad_sdk", 0);
                jSONObject.putOpt("ad_type", adType);
                jSONObject.putOpt("ad_page", adPage);
                jSONObject.putOpt("ad_placement_name", "");
                jSONObject.putOpt("ad_platform", adInfo == null ? null : adInfo.getNetworkFirmId());
                jSONObject.putOpt("ad_id", adInfo == null ? null : adInfo.getNetworkPlacementId());
                jSONObject.putOpt("ad_source_id", adInfo == null ? null : adInfo.getAdsourceId());
                jSONObject.putOpt("ad_placement_id", adInfo == null ? null : adInfo.getTopOnPlacementId());
                jSONObject.putOpt("ad_physical_id", adPhysicalId);
                jSONObject.putOpt("ad_ecpm", adInfo == null ? null : adInfo.getEcpm());
                jSONObject.putOpt("segment_id", adInfo == null ? null : adInfo.getSegmentId());
                jSONObject.putOpt("scenario_id", adInfo == null ? null : adInfo.getScenarioId());
                jSONObject.putOpt("sub_channel", adInfo == null ? null : adInfo.getSubChannel());
                jSONObject.putOpt("ad_channel", adInfo == null ? null : adInfo.getChannel());
                jSONObject.putOpt("ab_test_id", adInfo == null ? null : adInfo.getABTestId());
                jSONObject.putOpt("scenario_reward_name", adInfo == null ? null : adInfo.getScenarioRewardName());
                jSONObject.putOpt("scenario_reward_number", adInfo == null ? null : adInfo.getScenarioRewardNumber());
                jSONObject.putOpt("filled_source", filledSource);
                jSONObject.putOpt("wf_id", wf_id);
                jSONObject.putOpt("fill_time", fillTime);
                JuliangAnalytics.INSTANCE.ad_filled_success(jSONObject);
            } catch (Exception e) {
                // A failure while building or sending is printed, the event is dropped, and
                // nothing reaches the caller.
                e.printStackTrace();
            }
        }
    }
}
