package com.talleto.battery.power.saver;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The code names some resources by raw number (shared/resource-ids.md); each resolves by it. */
@RunWith(RobolectricTestRunner.class)
public class RawResourceIdsTest {

    @Test
    public void rawIdsResolveToTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals(R.color.tab_text_selected, 2131099745);
        assertEquals("color/tab_text_selected", res.getResourceTypeName(2131099745) + "/" + res.getResourceEntryName(2131099745));
        assertEquals(0xFF2F7BF6, res.getColor(2131099745));
    }
}
