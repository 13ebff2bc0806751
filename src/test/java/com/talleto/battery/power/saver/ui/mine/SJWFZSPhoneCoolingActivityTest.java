/*
 * Robolectric test for SJWFZSPhoneCoolingActivity: after six seconds of main-looper time its
 * temperature label must show two digits, one decimal and the ℃ sign, within 21.8 to 26.8, and the
 * back button must finish the screen and show a toast built from the finger-guide layout.
 */
package com.talleto.battery.power.saver.ui.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.talleto.battery.power.saver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SJWFZSPhoneCoolingActivityTest {

    @Test
    public void temperatureCountsDownToItsTargetAndBackStartsTheGuide() {
        SJWFZSPhoneCoolingActivity activity = Robolectric.buildActivity(SJWFZSPhoneCoolingActivity.class).setup().get();
        // Six seconds of queued main-thread work lets the countdown reach its end value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        String shown = ((TextView) activity.findViewById(R.id.ntv_tem)).getText().toString();
        assertTrue(shown, shown.matches("\\d\\d\\.\\d℃"));
        // Drops the trailing ℃ before parsing; for 24.3℃ the parsed target is 24.3.
        double target = Double.parseDouble(shown.substring(0, shown.length() - 1));
        assertTrue(shown, target >= 21.8 && target <= 26.8);

        activity.findViewById(R.id.iv_cooling_back).performClick();
        assertTrue(activity.isFinishing());
        // The toast carries a custom view, found through the lottie_finger_guide id in the
        // mergedep module's R class.
        assertNotNull(ShadowToast.getLatestToast().getView().findViewById(com.talrevo.luck.mergedep.R.id.lottie_finger_guide));
    }
}
