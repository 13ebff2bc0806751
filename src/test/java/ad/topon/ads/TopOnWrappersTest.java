package ad.topon.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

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
        YBaseParams[] wrappers = {new TopOnSplashAd(), new TopOnRewardVideoAd(), new TopOnNativeAd(), new YTOVideo()};
        EventSink.events.clear();
        for (YBaseParams wrapper : wrappers) {
            container.addView(new View(activity));
            List<String> events = new ArrayList<>();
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
            assertEquals(wrapper.getClass().getSimpleName(), List.of("request p1", "fail p1 4001 p1"), events);
            // The failure recycles the wrapper, which empties its container.
            assertEquals(0, container.getChildCount());
        }
        // The native wrapper also reports the failure to analytics.
        assertEquals(1, EventSink.events.size());
        assertEquals(true, EventSink.events.get(0).startsWith("ad_show_failed"));
    }
}
