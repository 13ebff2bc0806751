/*
 * Flips iv_setting_remind4 between selected and unselected on each tap, then asks
 * PowerSaveActivity to refresh its power-saving state.
 */
package app.feedback;

import android.view.View;
import android.widget.ImageView;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.mine.PowerSaveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RemindToggleClickListener implements View.OnClickListener {
    public final PowerSaveActivity activity;

    public RemindToggleClickListener(PowerSaveActivity powerSaveActivity) {
        this.activity = powerSaveActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((ImageView) activity._$_findCachedViewById(R.id.iv_setting_remind4)).setSelected(!((ImageView) activity._$_findCachedViewById(R.id.iv_setting_remind4)).isSelected());
        // Runs after the flip, so the refresh sees the new selection. PowerSaveEnableClickListener
        // later reads the same flag.
        activity.refreshPowerSaveState();
    }
}
