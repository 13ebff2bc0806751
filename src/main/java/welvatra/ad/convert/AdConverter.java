/*
 * Maps AnyThink SDK objects onto the talrevo base models, so callbacks see YAdError and YATAdInfo
 * instead of SDK types. Both converters accept a null SDK object and return a placeholder keyed by
 * luckId. toAdInfo copies fields one getter at a time and then reads wf_id from the info's JSON
 * text.
 */
package welvatra.ad.convert;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.talrevo.base.mode.YATAdInfo;
import com.talrevo.base.mode.YAdError;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class AdConverter {
    /**
     * luckId must be non-null; otherwise checkNotNullParameter throws before any conversion.
     */
    public static final YAdError toAdError(String luckId, AdError adError) {
        Intrinsics.checkNotNullParameter(luckId, "luckId");
        if (adError != null) {
            YAdError yAdError = new YAdError(luckId, adError.getCode(), adError.getFullErrorInfo());
            yAdError.setPlatformCode(adError.getPlatformCode());
            yAdError.setPlatformMSG(adError.getPlatformMSG());
            return yAdError;
        }
        // With no SDK error, the result carries code "-1" and an empty message, and its platform
        // code and message stay unset.
        return new YAdError(luckId, "-1", "");
    }

    public static final YATAdInfo toAdInfo(String luckId, ATAdInfo aTAdInfo) {
        Intrinsics.checkNotNullParameter(luckId, "luckId");
        if (aTAdInfo == null) {
            // A null info yields empty placement and ad-source ids, an eCPM of 0.0 and a network
            // firm id of 0.
            return new YATAdInfo(luckId, "", "", 0.0d, 0);
        }
        YATAdInfo yATAdInfo = new YATAdInfo(luckId, aTAdInfo.getNetworkPlacementId(), aTAdInfo.getAdsourceId(), aTAdInfo.getEcpm(), aTAdInfo.getNetworkFirmId());
        yATAdInfo.setTpBidId(aTAdInfo.getTpBidId());
        yATAdInfo.setTopOnPlacementId(aTAdInfo.getTopOnPlacementId());
        yATAdInfo.setLocalExtra(aTAdInfo.getLocalExtra());
        yATAdInfo.setScenarioRewardNumber(aTAdInfo.getScenarioRewardNumber());
        yATAdInfo.setSubChannel(aTAdInfo.getSubChannel());
        yATAdInfo.setRewardUserCustomData(aTAdInfo.getRewardUserCustomData());
        yATAdInfo.setAdsourceId(aTAdInfo.getAdsourceId());
        yATAdInfo.setAbTestId(aTAdInfo.getABTestId());
        yATAdInfo.setShowId(aTAdInfo.getShowId());
        yATAdInfo.setAdNetworkType(aTAdInfo.getAdNetworkType());
        yATAdInfo.setAdsourceIndex(aTAdInfo.getAdsourceIndex());
        yATAdInfo.setChannel(aTAdInfo.getChannel());
        yATAdInfo.setCountry(aTAdInfo.getCountry());
        yATAdInfo.setCurrency(aTAdInfo.getCurrency());
        yATAdInfo.setCustomRule(aTAdInfo.getCustomRule());
        yATAdInfo.setDismissType(aTAdInfo.getDismissType());
        yATAdInfo.setEcpmLevel(aTAdInfo.getEcpmLevel());
        yATAdInfo.setEcpmPrecision(aTAdInfo.getEcpmPrecision());
        yATAdInfo.setExtInfoMap(aTAdInfo.getExtInfoMap());
        yATAdInfo.setHeaderBiddingAdsource(aTAdInfo.isHeaderBiddingAdsource());
        yATAdInfo.setPublisherRevenue(aTAdInfo.getPublisherRevenue());
        yATAdInfo.setScenarioId(aTAdInfo.getScenarioId());
        yATAdInfo.setScenarioRewardName(aTAdInfo.getScenarioRewardName());
        yATAdInfo.setSegmentId(aTAdInfo.getSegmentId());
        yATAdInfo.setTopOnAdFormat(aTAdInfo.getTopOnAdFormat());
        // wf_id is read by parsing the info's string form as JSON, once for the check and once for
        // the read. A missing key stores an empty string rather than leaving the field unset.
        try {
            if (new JSONObject(aTAdInfo.toString()).has("wf_id")) {
                String string = new JSONObject(aTAdInfo.toString()).getString("wf_id");
                yATAdInfo.setWfId(string);
            } else {
                yATAdInfo.setWfId("");
            }
        } catch (JSONException e) {
            // A JSONException, for example when toString is not valid JSON, reaches the caller
            // unchecked instead of a partly filled object being returned.
            throw sneakyThrow(e);
        }
        return yATAdInfo;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception is thrown unchanged. The
        // declared RuntimeException return only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
