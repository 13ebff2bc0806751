/*
 * Takes a time chosen in PowerSaveActivity's picker and writes it as HH:mm into the start or end
 * label. It then switches iv_setting_remind on and refreshes the activity's power-saving state.
 */
package app.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.mine.PowerSaveActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TimePickListener {
    public final PowerSaveActivity activity;
    public final int pickType;

    public TimePickListener(PowerSaveActivity powerSaveActivity, int i) {
        this.activity = powerSaveActivity;
        this.pickType = i;
    }

    // pickType 1 sets the start time, any other value the end time
    public final void setTimeText(Date date, View view) {
        int i = this.pickType;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String time = String.valueOf(date.getTime());
        Intrinsics.checkNotNullParameter(time, "time");
        // HH gives a 24-hour clock in the default time zone: 9:05 pm shows as "21:05" and 7:05 am
        // as "07:05". The millisecond string is parsed straight back, so the same instant is
        // formatted.
        String format = new SimpleDateFormat("HH:mm").format(new Date(Long.parseLong(time)));
        ((ImageView) activity._$_findCachedViewById(R.id.iv_setting_remind)).setSelected(true);
        if (i == 1) {
            ((TextView) activity._$_findCachedViewById(R.id.tv_start)).setText(format);
        } else {
            ((TextView) activity._$_findCachedViewById(R.id.tv_end)).setText(format);
        }
        activity.refreshPowerSaveState();
    }
}
