/*
 * Checks the ad wrappers under Robolectric by driving them through YBaseParams and recording
 * YPostListener calls as strings in lists. The first test runs every wrapper's onLoad into a
 * failed request. The other tests feed SDK callbacks straight into TopOnSplashAd and TopOnNativeAd
 * to check when they report, show and render. EventSink.events is a static list shared across
 * tests, so a test that counts it clears it first.
 */
package ad.topon.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.anythink.splashad.api.ATSplashAd;

import com.talrevo.base.mode.YATAdInfo;
import com.talrevo.base.mode.YAdError;
import com.talrevo.base.track.EventSink;
import com.talrevo.luck.listener.YBaseParams;
import com.talrevo.luck.listener.YPostListener;
import com.talrevo.luck.na_and_vi.YTOVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TopOnWrappersTest {

    @Test
    public void everyWrapperRequestsThenReportsTheNoFill() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // All four wrappers share one container, which each pass reuses.
        YBaseParams[] wrappers = {new TopOnSplashAd(), new TopOnRewardVideoAd(), new TopOnNativeAd(), new YTOVideo()};
        // Cleared so the count after the loop covers only these four loads.
        EventSink.events.clear();
        for (YBaseParams wrapper : wrappers) {
            // A fresh child before each load means the later zero count proves that this wrapper's
            // own recycle emptied the container.
            container.addView(new View(activity));
            List<String> events = new ArrayList<>();
            // The listener records only onRequest and onFail, so other events, such as a load
            // success, never show in the list.
            wrapper.setActivity(activity).setViewGroup(container).setLuckId("p1").setLuckTypeId(3)
                    .setYPostListener(new YPostListener() {
                        @Override
                        public void onRequest(String luckId) {
                            events.add("request " + luckId);
                        }

                        @Override
                        public void onFail(YAdError adError, YATAdInfo info) {
                            events.add("fail " + adError.getLuckId() + " " + adError.getCode() + " " + info.getLuckId());
                        }
                    }).onLoad();
            // The class name labels any failure. The list must hold exactly these two entries in
            // this order, with luckId p1 in both the error and the info and code 4001.
            assertEquals(wrapper.getClass().getSimpleName(), List.of("request p1", "fail p1 4001 p1"), events);
            // The failure recycles the wrapper, which empties its container.
            assertEquals(0, container.getChildCount());
        }
        // The native wrapper also reports the failure to analytics.
        assertEquals(1, EventSink.events.size());
        // Only the event's prefix is checked, so the rest of its text may change freely.
        assertEquals(true, EventSink.events.get(0).startsWith("ad_show_failed"));
    }

    /** Records the events that the new tests look at. */
    private static YPostListener recorder(List<String> events) {
        // Records only load success and failure, so shows and clicks leave no trace unless a test
        // adds its own recording.
        return new YPostListener() {
            @Override
            public void onAdLoadSuccess(String luckId) {
                events.add("loaded " + luckId);
            }

            @Override
            public void onFail(YAdError adError, YATAdInfo info) {
                events.add("fail");
            }
        };
    }

    @Test
    public void aSplashThatLoadsLaterIsReportedAndShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        TopOnSplashAd splash = new TopOnSplashAd();
        splash.setActivity(activity).setViewGroup(new FrameLayout(activity)).setLuckId("p1").setYPostListener(recorder(events));
        // The anonymous subclass replaces show so the call is recorded instead of drawn; the
        // wrapper's own splashListener is passed in.
        splash.splashAd = new ATSplashAd(activity, "p1", splash.splashListener, 5000, "") {
            @Override
            public void show(Activity shownIn, ViewGroup container) {
                events.add("show");
            }
        };
        // Calling the listener directly plays the SDK's load callback. The list must then read the
        // load report first and the show second.
        splash.splashListener.onAdLoaded(false);
        assertEquals(List.of("loaded p1", "show"), events);
    }

    @Test
    public void aNativeAdRendersOnceAndItsPreloadLeavesItOnScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        List<String> events = new ArrayList<>();
        TopOnNativeAd ad = new TopOnNativeAd();
        // Set directly, as YBaseParams has no setter for it.
        ad.isPreload = true;
        ad.setActivity(activity).setViewGroup(container).setLuckId("p1").setYPostListener(recorder(events));
        ad.onLoad(); // the stand-in has no fill
        // Drops what the first, unfilled load recorded, so only later events count.
        events.clear();
        // Gives the wrapper a cached ad of its own, so the next fill has something to render.
        ad.setCachedAd(new ExpressAd());
        // Plays a fill by calling the network listener directly. With the cached ad set, onShow
        // then renders exactly one view into the container.
        ad.getNetworkListener().onNativeAdLoaded();
        ad.onShow();
        assertEquals(1, container.getChildCount());
        View shown = container.getChildAt(0);

        // The impression's preload finds no fill: the ad on screen stays and no failure is told.
        ad.getEventListener().onAdImpressed((ATNativeAdView) shown, null);
        // The only entry is the load reported by the injected fill.
        assertEquals(List.of("loaded p1"), events);
        assertSame(shown, container.getChildAt(0));
        // A preload's fill does not render over the ad; a later fill does.
        ad.setPreloadRequested(true);
        // This one fill uses up the flag, so the fill after it is treated as a normal one.
        ad.getNetworkListener().onNativeAdLoaded();
        assertSame(shown, container.getChildAt(0));
        ad.getNetworkListener().onNativeAdLoaded();
        assertNotSame(shown, container.getChildAt(0));
        // Still one child, so a new render replaces the old view rather than adding one beside it.
        assertEquals(1, container.getChildCount());
    }

    /**
     * A minimal NativeAd that reports itself as express, returns no material and does nothing when
     * called.
     */
    private static final class ExpressAd implements NativeAd {
        public boolean isNativeExpress() { return true; }
        public ATNativeMaterial getAdMaterial() { return null; }
        public void setNativeEventListener(ATNativeEventListener listener) { }
        public void setDislikeCallbackListener(ATNativeDislikeListener listener) { }
        public void renderAdContainer(ATNativeAdView view, View selfRenderView) { }
        public void prepare(ATNativeAdView view, ATNativePrepareInfo info) { }
        public void destory() { }
    }
}
