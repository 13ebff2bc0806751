/*
 * Shows PowerSaveActivity's time picker when mode one is tapped, first creating it with
 * showTimePicker(1) if the activity's pickerView is still null.
 */
package app.feedback;

import android.view.View;

import com.talleto.battery.power.saver.ui.mine.PowerSaveActivity;
import app.picker.core.view.DateTimePicker;

import kotlin.jvm.internal.Intrinsics;

public final class PowerSaveModeOneClickListener implements View.OnClickListener {
    public final PowerSaveActivity activity;

    public PowerSaveModeOneClickListener(PowerSaveActivity powerSaveActivity) {
        this.activity = powerSaveActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // pickerView is shared with PowerSaveModeTwoClickListener. Once either listener has
        // created it, later taps on either show that same picker without calling showTimePicker
        // again.
        if (activity.pickerView != null) {
            DateTimePicker picker = activity.pickerView;
            Intrinsics.checkNotNull(picker);
            picker.show();
            return;
        }
        activity.showTimePicker(1);
        DateTimePicker createdPicker = activity.pickerView;
        // showTimePicker must assign pickerView, or checkNotNull throws here.
        Intrinsics.checkNotNull(createdPicker);
        createdPicker.show();
    }
}
