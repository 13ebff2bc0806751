/*
 * Checks how AdConverter maps SDK errors and ad info to the app's models, and what fill event the
 * analytics code writes. Events are read back from EventSink.events as text: the name
 * "ad_filled_success", a space, then a JSON object whose keys the tests check.
 */
package welvatra.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import ad.analytics.AdAnalytics;

import com.anythink.core.api.ATAdInfo;
import com.talrevo.base.mode.YATAdInfo;
import com.talrevo.base.mode.YAdError;
import com.talrevo.base.track.EventSink;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import welvatra.ad.callback.AnalyticsCallBack;
import welvatra.ad.convert.AdConverter;

@RunWith(RobolectricTestRunner.class)
public class AdAnalyticsTest {

    @Test
    public void converterGivesPlaceholdersForNullAndReadsWfId() throws Exception {
        // A null error becomes code "-1" with empty error info, and null ad info gives an empty
        // placement id and firm id 0.
        YAdError error = AdConverter.toAdError("p1", null);
        assertEquals("-1", error.getCode());
        assertEquals("", error.getErrorInfo());
        YATAdInfo empty = AdConverter.toAdInfo("p1", null);
        assertEquals("", empty.getNetworkPlacementId());
        assertEquals(0, empty.getNetworkFirmId());
        // ATAdInfo has no wf_id getter, yet the converted info must carry wf7, and a JSON without
        // wf_id must give an empty string.
        ATAdInfo info = new ATAdInfo(new JSONObject().put("wf_id", "wf7").put("network_firm_id", 15));
        YATAdInfo converted = AdConverter.toAdInfo("p1", info);
        assertEquals("wf7", converted.getWfId());
        assertEquals(15, converted.getNetworkFirmId());
        assertEquals("", AdConverter.toAdInfo("p1", new ATAdInfo(new JSONObject())).getWfId());
    }

    @Test
    public void loadSuccessReportsTheFillWithItsTime() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // EventSink.events is static and outlives a test, so clearing it makes index 0 this test's
        // event.
        EventSink.events.clear();
        // Worked case: start is now plus 5000 ms, so the fill time comes out near 5000, and 4000
        // leaves room for time spent before the call.
        new AnalyticsCallBack(activity, 1, System.currentTimeMillis() + 5000).onAdLoadSuccess("s1");
        String event = EventSink.events.get(0);
        assertTrue(event.startsWith("ad_filled_success "));
        JSONObject data = new JSONObject(event.substring("ad_filled_success ".length()));
        assertEquals("s1", data.getString("ad_physical_id"));
        // The callback was built with 1, yet the event must carry 2.
        assertEquals(2, data.getInt("filled_source"));
        assertTrue(data.getLong("fill_time") >= 4000); // |now - start| even when start is later
    }

    @Test
    public void aFillReportCarriesTheGivenAdInfo() throws Exception {
        EventSink.events.clear();
        ATAdInfo info = new ATAdInfo(new JSONObject().put("wf_id", "wf7").put("network_firm_id", 15)
                .put("adsource_id", "src1").put("adsource_price", 2.5));
        AdAnalytics.Companion.reportAdFilled(AdAnalytics.companion, "Page", "s2", 1, info, 30L, null, 0);
        JSONObject data = new JSONObject(EventSink.events.get(0).substring("ad_filled_success ".length()));
        // Key mapping the event keeps: wf_id stays wf_id, network_firm_id becomes ad_platform,
        // adsource_id becomes ad_source_id, and adsource_price becomes ad_ecpm.
        assertEquals("wf7", data.getString("wf_id"));
        assertEquals(15, data.getInt("ad_platform"));
        assertEquals("src1", data.getString("ad_source_id"));
        assertEquals(2.5, data.getDouble("ad_ecpm"), 0);
    }
}
