/*
 * Checks that the main screen's test button opens SplashDialogActivity, and that the splash screen
 * finishes itself both when the ad plan has no ads and when its ad fails. AdPlanService.setShowAds
 * is a static switch and YSky.isAdPlan reads it into the plan, so tearDown turns ads off and reads
 * the plan again to keep one test's plan out of the next.
 */
package com.talrevo.luck.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talrevo.base.YSky;
import com.talrevo.base.plan.AdPlanService;
import com.talrevo.luck.activity.SplashDialogActivity;
import com.talrevo.luck.mergedep.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdDemoTest {

    @After
    public void tearDown() {
        AdPlanService.setShowAds(false);
        YSky.isAdPlan(null);
    }

    @Test
    public void testButtonOpensTheSplashAdScreen() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        main.findViewById(R.id.test).performClick();
        // Robolectric only records the started intent, so the splash screen is built from that
        // intent by hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashDialogActivity.class.getName(), next.getComponent().getClassName());

        // No ads in the plan: the screen closes at once.
        assertTrue(Robolectric.buildActivity(SplashDialogActivity.class, next).setup().get().isFinishing());
    }

    @Test
    public void splashScreenClosesWhenTheAdEnds() {
        AdPlanService.setShowAds(true);
        // The plan must be read again after the switch, or the splash screen would still see no
        // ads.
        YSky.isAdPlan(null);
        // The stand-in SDK has no fill, so the splash ad fails and onEnd finishes the screen.
        assertTrue(Robolectric.buildActivity(SplashDialogActivity.class).setup().get().isFinishing());
    }
}
