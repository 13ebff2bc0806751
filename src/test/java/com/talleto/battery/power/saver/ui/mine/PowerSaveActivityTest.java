/*
 * Robolectric tests for PowerSaveActivity. The first test walks the enable button's checks in
 * order, no plan chosen, then no percentage, then success, reading the toast after each click. The
 * second picks a start time through the activity's pickerView wheels and checks where the time
 * lands and how the screen reacts.
 */
package com.talleto.battery.power.saver.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.talleto.battery.power.saver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PowerSaveActivityTest {

    @Test
    public void enableButtonAsksForAPlanThenAPercentageThenEnables() {
        PowerSaveActivity activity = Robolectric.buildActivity(PowerSaveActivity.class).setup().get();
        TextView enable = activity.findViewById(R.id.tv_return);

        enable.performClick();
        assertEquals("请设置省电方案！", ShadowToast.getTextOfLatestToast());

        // Clicking rl4 chooses a plan, so the next click fails on the missing percentage instead.
        activity.findViewById(R.id.rl4).performClick();
        enable.performClick();
        assertEquals("请设置电量百分比！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_price)).setText("20");
        // Typing 20 updates p_notice at once, with the number placed before the percent sign.
        assertEquals("当电量低于20%开启省电模式", ((TextView) activity.findViewById(R.id.p_notice)).getText().toString());
        enable.performClick();
        assertEquals("开启成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedStartTimeLandsInTvStartAndTurnsTheRemindOn() {
        PowerSaveActivity activity = Robolectric.buildActivity(PowerSaveActivity.class).setup().get();
        activity.findViewById(R.id.rl2).performClick();
        assertTrue(activity.pickerView.dialog.isShowing());

        // Setting wheel 3 to 9 and wheel 4 to 5 must yield 09:05 in tv_start, so both values are
        // zero-padded to two digits.
        activity.pickerView.wheels[3].setCurrentItem(9);
        activity.pickerView.wheels[4].setCurrentItem(5);
        activity.pickerView.dialog.findViewById(R.id.picker_submit).performClick();

        assertEquals("09:05", ((TextView) activity.findViewById(R.id.tv_start)).getText().toString());
        assertTrue(activity.findViewById(R.id.iv_setting_remind).isSelected());
        // The button background must be created from one given drawable resource id, compared as a
        // raw number.
        assertEquals(2131231050, shadowOf(activity.findViewById(R.id.tv_return).getBackground()).getCreatedFromResId());
        assertFalse(activity.pickerView.dialog.isShowing());
    }
}
