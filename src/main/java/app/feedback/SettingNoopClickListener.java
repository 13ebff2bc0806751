package app.feedback;

import android.view.View;

import com.talleto.battery.power.saver.ui.mine.SettingActivity;

/** No-op click listener. */
public final class SettingNoopClickListener implements View.OnClickListener {
    /**
     * Shared stateless instance; reuse it instead of creating listeners.
     */
    public static final SettingNoopClickListener instance = new SettingNoopClickListener();

    @Override
    public final void onClick(View view) {
        int flag = SettingActivity.ZERO;
    }
}
