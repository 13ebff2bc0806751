/*
 * Robolectric tests for the phone speed-up flow. PhoneSpeedActivity either moves on when its
 * Lottie animation reaches the end, or moves on at once when a speed_time from one minute earlier
 * is stored. Both paths must start FinishActivity with from_statu 2, toast and finish, checks
 * gathered in assertOpensTheFinishList. The last test drives FinishActivity's list back to
 * PhoneSpeedActivity.
 */
package com.talleto.battery.power.saver.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.common.base.util.PreferenceStore;

import com.airbnb.lottie.LottieAnimationView;
import com.talleto.battery.power.saver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneSpeedActivityTest {

    @Test
    public void firstSpeedUpOpensTheFinishListWhenItsAnimationEnds() {
        PhoneSpeedActivity activity = Robolectric.buildActivity(PhoneSpeedActivity.class).setup().get();
        // Right after setup nothing has been started, so the jump checked below can only come from
        // setting the animation's progress to 1.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((LottieAnimationView) activity.findViewById(R.id.iv_phone_speed)).setProgress(1f);
        assertOpensTheFinishList(activity);
    }

    @Test
    public void speedUpWithinFiveMinutesGoesStraightToTheFinishList() {
        // Writes speed_time as 60,000 ms before now, before the activity is built, so setup
        // already sees it; commit writes synchronously, so the value is stored in time.
        PreferenceStore.getInstance().preferences.edit().putLong("speed_time", System.currentTimeMillis() - 60_000L).commit();
        assertOpensTheFinishList(Robolectric.buildActivity(PhoneSpeedActivity.class).setup().get());
    }

    private static void assertOpensTheFinishList(PhoneSpeedActivity activity) {
        // getNextStartedActivity removes the intent from the queue; if nothing was started it
        // returns null and the next line throws instead of failing an assertion.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("from_statu", 0));
        assertEquals("手机加速已完成", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishItemOfTypeTwoReopensSpeedUpAndClosesTheList() {
        FinishActivity activity = Robolectric.buildActivity(FinishActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_finish);
        // A RecyclerView creates no view holders until it is measured and laid out, so both calls
        // are needed before findViewHolderForAdapterPosition can return one.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // Position 1 holds the item of type two; the click goes to its cl_item container.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_item).performClick();

        assertEquals(PhoneSpeedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
