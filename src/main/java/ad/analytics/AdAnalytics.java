package ad.analytics;

import com.anythink.core.api.ATAdInfo;
import com.talrevo.base.ybase.JuliangAnalytics;

import org.json.JSONObject;

public class AdAnalytics {

    /**
     * Shared holder for the reporting helper.
     */
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Bit 16 of mask forces fillTime to 0. Bit 32 sets filled_source to 2, and otherwise it is
         * null. The incoming fillTime and extraInfo are overwritten either way.
         */
        public static void reportAdFilled(Companion companion, String adPage, String adPhysicalId, int adType, ATAdInfo adInfo, Long fillTime, Integer extraInfo, int mask) {
            int adInfoMask = mask & 8;

            if ((mask & 16) != 0) {
                fillTime = 0L;
            }

            extraInfo = (mask & 32) != 0 ? 2 : null;

            String wf_id = "";
            try {
                if (new JSONObject(adInfo.toString()).has("wf_id"))
                    wf_id = new JSONObject(adInfo.toString()).getString("wf_id");
            } catch (Exception unused) {
            }
            // Exceptions from building or sending the event are caught and printed, not passed to
            // the caller.
            try {
                // putOpt skips null values, so every key given null is left out of the event.
                JSONObject jSONObject = new JSONObject();
                jSONObject.putOpt("ad_sdk", 0);
                jSONObject.putOpt("ad_type", adType);
                jSONObject.putOpt("ad_page", (Object)adPage);
                jSONObject.putOpt("ad_placement_name", "");
                jSONObject.putOpt("ad_platform", null);
                jSONObject.putOpt("ad_id", null);
                jSONObject.putOpt("ad_source_id", null);
                jSONObject.putOpt("ad_placement_id", null);
                jSONObject.putOpt("ad_physical_id", adPhysicalId);
                jSONObject.putOpt("ad_ecpm", null);
                jSONObject.putOpt("segment_id", null);
                jSONObject.putOpt("scenario_id", null);
                jSONObject.putOpt("sub_channel", null);
                jSONObject.putOpt("ad_channel", null);
                jSONObject.putOpt("ab_test_id", null);
                jSONObject.putOpt("scenario_reward_name", null);
                jSONObject.putOpt("scenario_reward_number", null);
                jSONObject.putOpt("filled_source", extraInfo);
                jSONObject.putOpt("wf_id", wf_id);
                jSONObject.putOpt("fill_time", fillTime);
                JuliangAnalytics.INSTANCE.ad_filled_success(jSONObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
