/*
 * Toggles the notification switch on SettingActivity and stores its new state as the boolean
 * notice_show in the app_config preferences. When the flag reads false after the click,
 * notifications this app posted are cancelled through the given NotificationManager. Switching
 * back on neither cancels nor posts anything here.
 */
package app.feedback;

import android.app.NotificationManager;
import android.view.View;
import android.widget.ImageView;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.mine.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

import app.common.base.util.PreferenceStore;

public final class NoticeToggleClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final NotificationManager manager;

    public NoticeToggleClickListener(SettingActivity settingActivity, NotificationManager notificationManager) {
        this.activity = settingActivity;
        this.manager = notificationManager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(manager, "$manager");
        ((ImageView) activity._$_findCachedViewById(R.id.iv_setting_notice)).setSelected(!((ImageView) activity._$_findCachedViewById(R.id.iv_setting_notice)).isSelected());
        // The value stored is read from the view after the flip, so the view and the preference
        // agree.
        PreferenceStore.preferences("app_config").putBoolean("notice_show", ((ImageView) activity._$_findCachedViewById(R.id.iv_setting_notice)).isSelected());
        if (!PreferenceStore.preferences("app_config").getBoolean("notice_show", false)) {
            manager.cancelAll();
        }
    }
}
