/*
 * Robolectric tests for LuckHelper: init turns off the custom mode, the vivo SDK setup fails for
 * an empty media id but succeeds once initialised, and preloadAd reports one failure event per
 * requested ad type to EventSink. The tests share the singleton LuckHelper.INSTANCE and the static
 * EventSink.events list, which is cleared before it is read.
 */
package com.talrevo.luck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.talrevo.base.mode.LuckTypeId;
import com.talrevo.base.track.EventSink;
import com.talrevo.luck.listener.VivoInitCallback;
import com.talrevo.luck.listener.YResultCallBack;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LuckHelperTest {

    @Test
    public void initStoresTheCustomModeAcrossStarts() {
        Context app = RuntimeEnvironment.getApplication();
        // The custom mode is on before init and off after init with false as the last argument.
        assertTrue(LuckHelper.INSTANCE.isCustom());
        LuckHelper.init(app, "appId", "appKey", false);
        assertFalse(LuckHelper.INSTANCE.isCustom());
    }

    @Test
    public void vivoInitRetriesAfterAFailure() {
        Context app = RuntimeEnvironment.getApplication();
        List<String> results = new ArrayList<>();
        VivoInitCallback callback = new VivoInitCallback() {
            @Override
            public void onSuccess() {
                results.add("ok");
            }

            @Override
            public void onFail(String msg) {
                results.add("fail");
            }
        };
        LuckHelper.INSTANCE.initVivoSdk(app, "", callback);
        LuckHelper.INSTANCE.initVivoSdk(app, "mediaId", callback);
        // The empty id succeeds this time because the second call already initialised the SDK; the
        // callbacks are recorded in call order.
        LuckHelper.INSTANCE.initVivoSdk(app, "", callback); // already initialised: success at once
        assertEquals(List.of("fail", "ok", "ok"), results);
    }

    @Test
    public void preloadReportsEachFailedTypeWithItsAdType() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, LuckTypeId> map = new LinkedHashMap<>();
        map.put("splashId", LuckTypeId.SPLASH);
        map.put("interstitialId", LuckTypeId.INTERSTITIAL);
        map.put("rewardId", LuckTypeId.REWARD);
        // Cleared first, so the indexes count only this call's events.
        EventSink.events.clear();
        LuckHelper.INSTANCE.preloadAd(activity, map, new YResultCallBack() {});
        // One event per map entry; LinkedHashMap keeps insertion order, so index 1 belongs to the
        // interstitial entry.
        assertEquals(3, EventSink.events.size());
        // Each event is the ad_show_failed prefix and a space followed by a JSON object; the
        // prefix is cut off before parsing.
        JSONObject interstitial = new JSONObject(EventSink.events.get(1).substring("ad_show_failed ".length()));
        assertEquals("interstitialId", interstitial.getString("ad_physical_id"));
        assertEquals(LuckTypeId.INTERSTITIAL.adType, interstitial.getInt("ad_type"));
        // ad_page holds the activity's simple class name, here plain Activity.
        assertEquals("Activity", interstitial.getString("ad_page"));
    }
}
