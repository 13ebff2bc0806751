/*
 * A click listener bound to one SettingActivity: each click opens the system notification settings
 * page and returns without waiting for a result.
 */
package app.feedback;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.talleto.battery.power.saver.ui.mine.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens this app's notification settings; the screen checks the permission again on resume.
 */
public final class NoticeSettingsClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public NoticeSettingsClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The extra selects which app's page opens; here it is the activity's own package.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }
}
