/*
 * Robolectric tests for ProtectActivity's protection rows. Each row shows a call-to-action label
 * until the matching system state is granted, then a done label and a disabled row. answer clicks
 * a row, checks the request it starts and feeds RESULT_OK back so the activity rechecks. The
 * granted state is set through shadows of NotificationManager, PowerManager and AppOpsManager, so
 * an OK result alone never marks a row done. The last two tests cover the push toggle kept across
 * restarts and the update row's request.
 */
package com.talleto.battery.power.saver.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.TextView;

import com.talleto.battery.power.saver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.api.ApiStandInServer;
import testing.Waits;

@RunWith(RobolectricTestRunner.class)
public class ProtectActivityTest {

    private static ProtectActivity start() {
        return Robolectric.buildActivity(ProtectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProtectActivity.class)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks a row, checks the request it starts and hands back the result. */
    private static void answer(ProtectActivity activity, int row, String action, int code) {
        // The row must start its request with startActivityForResult; otherwise
        // getNextStartedActivityForResult returns null and the next line throws.
        activity.findViewById(row).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(action, request.intent.getAction());
        assertEquals(code, request.requestCode);
        // RESULT_OK is sent in both the refused and the granted case; only the system state set
        // before this call changes the labels.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
    }

    @Test
    public void rowsShowTheirStateBeforeAndAfterARefusedAndAGrantedResult() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are off before start, so the notice row opens with the fix label.
        shadowOf(notifications).setNotificationsEnabled(false);
        ProtectActivity activity = start();
        assertEquals("修复后预计提升20%不卡慢", text(activity, R.id.tv_xf_hint));
        assertEquals("去修复", text(activity, R.id.tv_safe_nit));
        assertEquals("去开启", text(activity, R.id.tv_bat_whit));
        assertEquals("去开启", text(activity, R.id.tv_bat_usage));

        answer(activity, R.id.pro_safe_notifa, Settings.ACTION_APP_NOTIFICATION_SETTINGS, ProtectActivity.REQUEST_NOTIFICATION);
        // After an OK result with notifications still off, the label and the clickable row stay as
        // they were.
        assertEquals("去修复", text(activity, R.id.tv_safe_nit));
        assertTrue(activity.findViewById(R.id.pro_safe_notifa).isEnabled());
        answer(activity, R.id.pro_battery, "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", ProtectActivity.REQUEST_BATTERY);
        assertEquals("去开启", text(activity, R.id.tv_bat_whit));

        // Enables notifications and exempts the package from battery optimisation, then answers
        // both rows again.
        shadowOf(notifications).setNotificationsEnabled(true);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        answer(activity, R.id.pro_safe_notifa, Settings.ACTION_APP_NOTIFICATION_SETTINGS, ProtectActivity.REQUEST_NOTIFICATION);
        answer(activity, R.id.pro_battery, "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", ProtectActivity.REQUEST_BATTERY);
        assertEquals("已修复", text(activity, R.id.tv_safe_nit));
        // A granted row is disabled and its label selected, so it cannot be tapped again.
        assertFalse(activity.findViewById(R.id.pro_safe_notifa).isEnabled());
        assertTrue(activity.findViewById(R.id.tv_safe_nit).isSelected());
        assertEquals("已开启", text(activity, R.id.tv_bat_whit));
        assertFalse(activity.findViewById(R.id.pro_battery).isEnabled());
    }

    @Test
    public void grantedRowsShowTheirStateAtStart() {
        Context app = RuntimeEnvironment.getApplication();
        // Only the battery exemption is set; notifications keep Robolectric's enabled default, so
        // both rows start granted.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        ProtectActivity activity = start();
        assertEquals("已修复", text(activity, R.id.tv_safe_nit));
        assertEquals("已开启", text(activity, R.id.tv_bat_whit));
        assertFalse(activity.findViewById(R.id.pro_battery).isEnabled());
    }

    @Test
    public void usageRowOpensItsSettingsThenTheHintAndShowsTheGrant() {
        Context app = RuntimeEnvironment.getApplication();
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "UsageAccessSettings";
        // Registers an activity that resolves the usage-access intent, so the package manager
        // finds a target for it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), settings);
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        int uid = app.getApplicationInfo().uid;
        // Usage stats are denied for this app's uid and package, so the row starts ungranted.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        ProtectActivity activity = start();
        assertEquals("去开启", text(activity, R.id.tv_bat_usage));

        // Request code 4 is given as a literal here, where the other rows use named constants.
        answer(activity, R.id.pro_usage, Settings.ACTION_USAGE_ACCESS_SETTINGS, 4);
        assertEquals("去开启", text(activity, R.id.tv_bat_usage));
        // The hint screen is not started together with the settings request; it appears only after
        // 500 ms of delayed main-looper work has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(UsageDialogActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // After allowing the op, onActivityResult is called directly with code 4, and the row
        // turns granted and disabled.
        shadowOf(activity).callOnActivityResult(4, Activity.RESULT_OK, null);
        assertEquals("已开启", text(activity, R.id.tv_bat_usage));
        assertFalse(activity.findViewById(R.id.pro_usage).isEnabled());
    }

    @Test
    public void pushToggleSurvivesARestart() {
        ProtectActivity activity = start();
        // The toggle starts selected; one click turns it off, and a second activity built
        // afterwards reads it back as off, so the value is stored outside the activity.
        assertTrue(activity.findViewById(R.id.iv_check).isSelected());
        activity.findViewById(R.id.iv_check).performClick();
        assertFalse(start().findViewById(R.id.iv_check).isSelected());
    }

    @Test
    public void updateRowToastsAfterItsRequest() throws Exception {
        // The server runs during the click; Waits.until polls until some toast appears, and the
        // server is stopped before the text is checked.
        ApiStandInServer server = ApiStandInServer.start(0);
        ProtectActivity activity = start();
        activity.findViewById(R.id.rl_update1).performClick();
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
        server.stop();
        assertEquals("您已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
