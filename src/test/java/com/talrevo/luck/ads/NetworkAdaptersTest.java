/*
 * Runs ad network adapters as a host would and records each load outcome in results, as "loaded"
 * or "code:message". The Elnoto adapters are checked for the requests they refuse, for a no fill
 * that arrives only once the main looper runs, and for failed bids. The vivo interstitial is
 * checked for its unit id check and no-fill code, and AdSlotConfig for how it reads sizes, sound
 * and user from local extras.
 */
package com.talrevo.luck.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.talrevo.luck.ads.define.elnoto.AlexElnotoInterstitialAdapter;
import com.talrevo.luck.ads.define.elnoto.AlexElnotoNativeAdapter;

import elnoto.adapter.AdSlotConfig;

/** The mediation host's part: adapters made from their class names, loaded with server extras. */
@RunWith(RobolectricTestRunner.class)
public class NetworkAdaptersTest {
    private final List<String> results = new ArrayList<>();

    private void load(String adapterClass, Context context, Map<String, Object> serverExtra) throws Exception {
        // A missing class or no-argument constructor throws here and fails the test, and the cast
        // needs the adapter to extend ATBaseAdAdapter.
        ATBaseAdAdapter adapter = (ATBaseAdAdapter) Class.forName(adapterClass).getDeclaredConstructor().newInstance();
        // load stores the listener as mLoadListener before calling loadCustomNetworkAd, so the
        // adapter's notifyATLoadFail and notifyATLoadFinish reach these callbacks; localExtra is
        // always empty here.
        adapter.load(context, serverExtra, new HashMap<>(), new ATCustomLoadListener() {
            @Override
            public void onAdCacheLoaded() {
                results.add("loaded");
            }

            @Override
            public void onAdLoadError(String errorCode, String errorMsg) {
                // An empty error code leaves a leading colon, as in ":no fill".
                results.add(errorCode + ":" + errorMsg);
            }
        });
    }

    @Test
    public void elnotoAdaptersInitOnceThenReportTheNoFill() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> extras = new HashMap<>();
        extras.put("app_id", "app");
        extras.put("slot_id", "slot");
        String pkg = "com.talrevo.luck.ads.define.elnoto.";
        load(pkg + "AlexElnotoBannerAdapter", activity, extras);
        load(pkg + "AlexElnotoInterstitialAdapter", activity, extras);
        load(pkg + "AlexElnotoNativeAdapter", activity, extras);
        // Same adapter with an application context, which is refused for not being an Activity.
        load(pkg + "AlexElnotoNativeAdapter", RuntimeEnvironment.getApplication(), extras);
        extras.remove("slot_id");
        // With slot_id gone, the banner load is refused even with an Activity.
        load(pkg + "AlexElnotoBannerAdapter", activity, extras);
        // The valid loads deliver their no fill through the main looper, so those results land
        // only here, after the two refusals that were reported during load; that is why the
        // refusals lead the expected list.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(":Elnoto: context must be activity", ":app_id or slot_id is empty!",
                ":no fill", ":no fill", ":no fill"), results);
    }

    @Test
    public void elnotoBidsGetTheirResultAndEndTheBidding() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> extras = new HashMap<>();
        extras.put("app_id", "app");
        AlexElnotoNativeAdapter nativeAdapter = new AlexElnotoNativeAdapter();
        // An application context fails the bid with the context message even though slot_id is
        // also missing, so the context is checked first.
        nativeAdapter.startBiddingRequest(RuntimeEnvironment.getApplication(), extras, new HashMap<>(), (result, cache) -> results.add("native " + result.errorMsg));
        new AlexElnotoInterstitialAdapter().startBiddingRequest(activity, extras, new HashMap<>(), (result, cache) -> results.add("interstitial " + result.errorMsg));
        // Both results arrive without idling the looper, so a refused bid is reported during
        // startBiddingRequest itself.
        assertEquals(List.of("native Elnoto: context must be activity", "interstitial app_id or slot_id is empty!"), results);
        // A failed bid must leave isBidding false.
        assertFalse(nativeAdapter.isBidding);
    }

    @Test
    public void vivoInterstitialNeedsAUnitIdAndReportsTheNoFill() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> extras = new HashMap<>();
        load("com.talrevo.luck.ads.define.vivo.VivoInterstitialAdapter", activity, extras);
        // An empty app_id is not refused; with unit_id set, the load ends in error 40218 with the
        // no-fill message, again without idling the looper.
        extras.put("app_id", "");
        extras.put("unit_id", "unit");
        load("com.talrevo.luck.ads.define.vivo.VivoInterstitialAdapter", activity, extras);
        assertEquals(List.of(":vivo unitId is empty.", "40218:no fill"), results);
    }

    @Test
    public void slotConfigParsesSizesSoundAndUser() {
        Context app = RuntimeEnvironment.getApplication();
        // With no local extras the height keeps its starting value, saved here to show that a
        // rejected height falls back to it.
        AdSlotConfig config = new AdSlotConfig(app, new HashMap<>());
        int screenHeight = config.height;
        Map<String, Object> local = new HashMap<>();
        // Worked case: "300.9" becomes width 300 by truncation, "-5" is rejected, and "x" is no
        // valid sound switch, so soundSwitch is -1.
        local.put("key_width", "300.9");
        local.put("key_height", "-5");
        local.put("ad_sound", "x");
        local.put("user_id", "u1");
        config.parseParams(local);
        assertEquals(300, config.width);
        assertEquals(screenHeight, config.height); // a negative height reverts
        assertEquals(-1, config.soundSwitch);
        assertEquals("u1", config.userId);
        // An Integer value is read as well as the numeric strings above.
        local.put("tt_image_height", 0);
        config.parseSize(local);
        assertEquals(0, config.height); // tt_image_height wins over key_height, and 0 is kept
    }
}
