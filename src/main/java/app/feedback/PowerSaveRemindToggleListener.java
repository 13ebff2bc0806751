/*
 * Click handler that inverts the selected state of the remind icon on PowerSaveActivity and then
 * asks the activity to refresh. Because the refresh comes after the flip, it sees the new state.
 */
package app.feedback;

import android.view.View;
import android.widget.ImageView;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.mine.PowerSaveActivity;

import kotlin.jvm.internal.Intrinsics;

/** Flips the remind toggle and refreshes the screen state. */
public final class PowerSaveRemindToggleListener implements View.OnClickListener {
    public final PowerSaveActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The current state is read first; the next line writes its negation, so selected becomes
        // unselected and unselected becomes selected.
        ImageView iv = (ImageView) activity._$_findCachedViewById(R.id.iv_setting_remind);
        ((ImageView) activity._$_findCachedViewById(R.id.iv_setting_remind)).setSelected(!iv.isSelected());
        // Runs only after the flip; refreshing before it would read the old selection.
        activity.refreshPowerSaveState();
    }

    public PowerSaveRemindToggleListener(PowerSaveActivity activity) {
        this.activity = activity;
    }
}
