/*
 * Robolectric tests for FingerGuidePaperCallback. start shows a toast at once and schedules
 * repeats on the main looper; a close-system-dialogs broadcast with reason homekey sets
 * dismissedBySystem and ends the repeats, and so does stop. Toast counts after set spans of looper
 * time show whether the repeats ran.
 */
package com.talrevo.base.ywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FingerGuidePaperCallbackTest {

    @Test
    public void guideRepeatsUntilTheHomeKeyClosesSystemDialogs() {
        Context app = RuntimeEnvironment.getApplication();
        FingerGuidePaperCallback guide = new FingerGuidePaperCallback(app);
        guide.start();
        assertEquals(1, ShadowToast.shownToastCount());
        // Advancing 2800 ms yields exactly one more toast, so a repeat fires within that span.
        ShadowLooper.idleMainLooper(2800, TimeUnit.MILLISECONDS);
        assertEquals(2, ShadowToast.shownToastCount());

        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        // The broadcast is delivered on the main looper, so it must run before dismissedBySystem
        // is read.
        ShadowLooper.idleMainLooper();
        assertTrue(guide.dismissedBySystem);
        ShadowLooper.idleMainLooper(5600, TimeUnit.MILLISECONDS);
        // A further 5600 ms, twice the earlier span, still leaves the count at 2, so no repeat
        // runs after the dismissal.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void stopEndsTheGuide() {
        FingerGuidePaperCallback guide = new FingerGuidePaperCallback(RuntimeEnvironment.getApplication());
        guide.start();
        guide.stop();
        ShadowLooper.idleMainLooper(5600, TimeUnit.MILLISECONDS);
        // stop straight after start leaves only the first toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
