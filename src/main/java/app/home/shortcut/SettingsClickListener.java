/*
 * Holds the HomeFragment and, on each click, starts SettingActivity with the fragment's host
 * activity as context; requireActivity throws IllegalStateException if the fragment is detached at
 * click time.
 */
package app.home.shortcut;

import android.content.Intent;
import android.view.View;

import com.talleto.battery.power.saver.ui.mine.SettingActivity;

/** Opens SettingActivity from the home screen's settings icon. */
public final class SettingsClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public SettingsClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SettingActivity.class));
    }
}
