/*
 * Exercises MainActivity's home fragment under Robolectric against ApiStandInServer. The tests
 * cover loading user data into MainViewModel, opening home without a stored token, a label that
 * follows battery broadcasts, tile clicks that open screens, and a capped daily count. JUnit
 * builds a new instance per test, so the field initializers run again each time: a token is stored
 * and the server started before the activity is built. stopServer runs after every test.
 */
package app.home.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.MainActivity;
import com.talleto.battery.power.saver.ui.mine.BatteryTipsActivity;
import com.talleto.battery.power.saver.ui.mine.PowerSaveActivity;
import com.talleto.battery.power.saver.ui.mine.SJWFZSPhoneCoolingActivity;
import com.talleto.battery.power.saver.ui.mine.SettingActivity;
import com.talleto.battery.power.saver.ui.web.WebDetailActivity3;
import com.talleto.battery.power.saver.vm.MainViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Date;

import app.battery.power.saver.core.bean.DailyCount;
import app.common.base.util.PreferenceStore;
import com.talrevo.base.yuts.XRomUtil;
import standin.api.ApiStandInServer;
import testing.Waits;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Declared first because fields initialize in order, so start stores the token before the
     * activity is built and reads it.
     */
    private final ApiStandInServer server = start();
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final HomeFragment home = activity.homeFragment;

    private static ApiStandInServer start() {
        PreferenceStore.getInstance().putString("token", "stored-token");
        try {
            return ApiStandInServer.start(0);
        } catch (java.io.IOException e) {
            // This field initializer may not throw a checked exception, so the IOException is
            // wrapped.
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loadUserDataBringsTheThreeAnswersIntoTheViewModel() {
        MainViewModel viewModel = (MainViewModel) home.getViewModel();
        // Waits.until polls until all three LiveData values have arrived, and assertTrue fails the
        // test if it returns false.
        assertTrue(Waits.until(() -> viewModel.deviceInfo.getValue() != null
                && viewModel.shortcuts.getValue() != null && viewModel.listSize.getValue() != null));
        // These expectations must match what ApiStandInServer answers.
        assertEquals("111", viewModel.deviceInfo.getValue().getDeviceId());
        assertEquals(0, viewModel.shortcuts.getValue().getCode());
        assertEquals(1, viewModel.listSize.getValue().size());
    }

    @Test
    public void aFirstLaunchWithNoStoredTokenStillOpensHome() {
        // commit writes at once, so the second MainActivity below finds no token, while the field
        // activity was already built with one.
        PreferenceStore.getInstance().preferences.edit().remove("token").commit();
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(first.homeFragment.isVisible());
    }

    @Test
    public void theBatteryLabelFollowsTheChargerBroadcasts() {
        TextView label = activity.findViewById(R.id.tv_14);
        // Cleared so the count below covers only these three broadcasts.
        ShadowLog.clear();
        battery(BatteryManager.BATTERY_STATUS_CHARGING);
        assertEquals("充电中", label.getText().toString());
        // The colour is looked up by resource id, so the label must use exactly that resource.
        assertEquals(activity.getResources().getColor(2131099751), label.getCurrentTextColor());
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertEquals("未充电", label.getText().toString());
        assertEquals(activity.getResources().getColor(2131099750), label.getCurrentTextColor());
        // A full battery changes no checked text; this broadcast only adds to the log count.
        battery(BatteryManager.BATTERY_STATUS_FULL);
        // One charge-state log per broadcast: the charge observer is registered once.
        assertEquals(3, ShadowLog.getLogsForTag("BatterySaver").stream().filter(log -> log.msg.startsWith("charging")).count());
    }

    private void battery(int status) {
        // A sticky ACTION_BATTERY_CHANGED reaches receivers registered for battery state. Idling
        // the main looper runs those receivers before the caller reads the label.
        activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachTileOpensItsScreen() {
        ResolveInfo usage = new ResolveInfo();
        usage.activityInfo = new ActivityInfo();
        usage.activityInfo.packageName = "com.android.settings";
        usage.activityInfo.name = "PowerUsageSummary";
        // Registers a handler for the power usage intent so the ll_main4 tile has a screen to
        // open.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent("android.intent.action.POWER_USAGE_SUMMARY"), usage);
        // tiles and screens are parallel arrays, and a null entry marks the tile whose intent is
        // checked by action rather than class. ll_main5 and tv_save both lead to
        // PowerSaveActivity.
        int[] tiles = {R.id.ll_main2, R.id.ll_main4, R.id.ll_main6, R.id.ll_main21, R.id.ll_main5, R.id.tv_save, R.id.icon_seting};
        String[] screens = {SJWFZSPhoneCoolingActivity.class.getName(), null, BatteryTipsActivity.class.getName(),
                WebDetailActivity3.class.getName(), PowerSaveActivity.class.getName(), PowerSaveActivity.class.getName(),
                SettingActivity.class.getName()};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only what
            // its own click started.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (screens[i] == null) {
                assertEquals("android.intent.action.POWER_USAGE_SUMMARY", next.getAction());
            } else {
                assertEquals(screens[i], next.getComponent().getClassName());
            }
        }
    }

    @Test
    public void powerUsageIsSkippedWhereNoScreenHandlesIt() {
        // No handler is registered in this test, so the tile must start nothing.
        activity.findViewById(R.id.ll_main4).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theDailyCountStopsOneBelowItsLimit() {
        // The count is stored under today's date, in the form XRomUtil.formatDate gives.
        String key = XRomUtil.formatDate(new Date());
        for (int i = 0; i < 5; i++) {
            // Five changes with a limit of 3 must leave 2 stored. The count stops one below the
            // limit however many more changes arrive.
            DailyCountObserver.INSTANCE.onChanged(new DailyCount(3));
        }
        assertEquals(2, PreferenceStore.getInstance().preferences.getInt(key, -1));
    }
}
