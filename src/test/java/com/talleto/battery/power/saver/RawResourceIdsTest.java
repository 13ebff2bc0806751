package com.talleto.battery.power.saver;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The code names some resources by raw number (shared/resource-ids.md); each resolves by it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the app class compiles with the ad issue
public class RawResourceIdsTest {

    @Test
    public void rawIdsResolveToTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals(R.color.tab_text_selected, 2131099745);
        assertEquals("color/tab_text_selected", res.getResourceTypeName(2131099745) + "/" + res.getResourceEntryName(2131099745));
        assertEquals(0xFF2F7BF6, res.getColor(2131099745));
    }
}
