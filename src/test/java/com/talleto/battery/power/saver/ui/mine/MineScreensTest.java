/*
 * Robolectric tests for the settings-area screens, each built by start with an explicit intent to
 * its own class. The notice toggle's behaviour hinges on the notifications-enabled flag of the
 * NotificationManager shadow, set before the activity starts. Tests read outcomes through
 * Robolectric shadows: posted notification counts, next started activities, and results fed back
 * to PremissActivity. The rest check titles, the version label, status-bar padding and screens
 * that close on a tap.
 */
package com.talleto.battery.power.saver.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import app.common.base.util.PreferenceStore;
import lib.app.AppInfo;

import com.talleto.battery.power.saver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    private static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    @Test
    public void settingsStoresTheNoticeToggleAndCancelsNotificationsWhenOff() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        SettingActivity activity = start(SettingActivity.class);
        assertEquals("个人设置", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Posting notification 7 first shows whether turning the notice off cancels posted
        // notifications: after the first click the count is still 1, after the second it is 0.
        manager.notify(7, new Notification());

        // With notifications allowed by default, the first click selects the icon and stores
        // notice_show true in the app_config preferences.
        activity.findViewById(R.id.cl_notice).performClick();
        assertTrue(activity.findViewById(R.id.iv_setting_notice).isSelected());
        assertTrue(PreferenceStore.preferences("app_config").getBoolean("notice_show", false));
        assertEquals(1, shadowOf(manager).size());

        activity.findViewById(R.id.cl_notice).performClick();
        // The default of true makes this pass only if false was really written.
        assertFalse(PreferenceStore.preferences("app_config").getBoolean("notice_show", true));
        assertEquals(0, shadowOf(manager).size());

        // The remind row toggles its own icon, apart from the notice row.
        activity.findViewById(R.id.cl_remind).performClick();
        assertTrue(activity.findViewById(R.id.iv_setting_remind).isSelected());
    }

    @Test
    public void settingsNoticeRowOpensNotificationSettingsWhenNotificationsAreOff() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications disabled before start, the notice click opens the system notification
        // settings for this package instead of turning the toggle on.
        shadowOf(manager).setNotificationsEnabled(false);
        SettingActivity activity = start(SettingActivity.class);

        activity.findViewById(R.id.cl_notice).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.getAction());
        assertEquals(activity.getPackageName(), next.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertFalse(activity.findViewById(R.id.iv_setting_notice).isSelected());
    }

    @Test
    public void aboutShowsTheVersionAndBackCloses() {
        AboutUsActivity activity = start(AboutUsActivity.class);
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The label is the letter V followed directly by AppInfo's version name, with no space.
        assertEquals("V" + AppInfo.getAppVersionName(), ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void batteryTipsPadsItsTitleForTheStatusBar() {
        BatteryTipsActivity activity = start(BatteryTipsActivity.class);
        // Any positive top padding passes; the exact amount comes from the status bar height in
        // the test environment.
        assertTrue(activity.findViewById(R.id.tv_title).getPaddingTop() > 0);
    }

    @Test
    public void permissionButtonsStartTheirIntentsAndTheResultIsPosted() {
        PremissActivity activity = start(PremissActivity.class);
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.pre_battery).performClick();
        // The battery button must use startActivityForResult, with a package: URI naming this app
        // as data.
        ShadowActivity.IntentForResult battery = shadow.getNextStartedActivityForResult();
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", battery.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), battery.intent.getDataString());
        // Feeding RESULT_OK back through the shadow reaches onActivityResult, which must post a
        // result with that code to permissionResult.
        shadow.receiveResult(battery.intent, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, activity.permissionResult.getValue().code);
        // Clears leftover intents so the null check below sees only what pre_check starts.
        shadow.clearNextStartedActivities();

        // manufacturer is read at click time, so setting it chooses the branch: an unknown value
        // starts nothing, Xiaomi gets the MIUI permission editor action, and vivo gets a component
        // in the vivo permission manager package.
        activity.manufacturer = "other";
        activity.findViewById(R.id.pre_check).performClick();
        assertNull(shadow.getNextStartedActivity());

        activity.manufacturer = "Xiaomi";
        activity.findViewById(R.id.pre_check).performClick();
        assertEquals("miui.intent.action.APP_PERM_EDITOR", shadow.getNextStartedActivity().getAction());
        activity.manufacturer = "vivo";
        activity.findViewById(R.id.pre_rom).performClick();
        assertEquals("com.vivo.permissionmanager", shadow.getNextStartedActivity().getComponent().getPackageName());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void usageDialogAndTransCloseOnTap() {
        UsageDialogActivity usage = start(UsageDialogActivity.class);
        // A tap on the hint text, or on the cl_trans container, finishes each screen.
        usage.findViewById(R.id.tv_usage_hint).performClick();
        assertTrue(usage.isFinishing());

        TransActivity trans = start(TransActivity.class);
        trans.findViewById(R.id.cl_trans).performClick();
        assertTrue(trans.isFinishing());
    }
}
