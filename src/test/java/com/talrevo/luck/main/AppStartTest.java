/*
 * Checks what the app class stores in YSky when the application starts under Robolectric. It also
 * checks that the show flag follows AdPlanService once the plan is read again through isAdPlan,
 * and tearDown turns ads back off because the switch is static.
 */
package com.talrevo.luck.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talrevo.base.YSky;
import com.talrevo.base.plan.AdPlanService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import demo.luck.main.callback.AdPlanCallback;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void tearDown() {
        AdPlanService.setShowAds(false);
    }

    @Test
    public void appStartKeepsConfigsAndAsksTheAdPlan() {
        // Robolectric creates the application class named in the manifest, so this shows app is
        // the one that runs at startup.
        assertTrue(RuntimeEnvironment.getApplication() instanceof app);
        assertEquals("xxl", YSky.getCnl());
        assertEquals("1.0.2", YSky.getVersion());
        assertEquals("test2", YSky.getAppSource());
        assertEquals("userId", YSky.getRegisterId());
        assertTrue(YSky.isLogDebug());
        // The ad service answers "no ads" until switched.
        assertFalse(YSky.getYIsShow());
        AdPlanService.setShowAds(true);
        YSky.isAdPlan(new AdPlanCallback());
        assertTrue(YSky.getYIsShow());
    }
}
