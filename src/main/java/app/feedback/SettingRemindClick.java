/*
 * Toggles the selected state of the settings screen's reminder ImageView on each click, so the
 * icon flips between its selected and unselected look.
 */
package app.feedback;

import android.view.View;
import android.widget.ImageView;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.mine.SettingActivity;

public final class SettingRemindClick implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        // The same id is looked up twice: once to read the current state and once to write its
        // inverse.
        int remindId = R.id.iv_setting_remind;
        ((ImageView) settingActivity._$_findCachedViewById(remindId)).setSelected(!((ImageView) settingActivity._$_findCachedViewById(remindId)).isSelected());
    }

    public SettingRemindClick(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
