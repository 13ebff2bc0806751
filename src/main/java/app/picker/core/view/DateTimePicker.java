/*
 * The constructor builds the whole dialog in code: a button bar, a divider and a row of equally
 * wide wheels, each showing a range of numbers. The chosen time is read back only on submit, by
 * turning each shown wheel's position back into a Calendar field; the dialog appears when show is
 * called.
 */
package app.picker.core.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.talleto.battery.power.saver.R;

import java.util.Calendar;

import app.picker.core.config.PickerConfig;
import app.widget.wheel.adapter.WheelNumberAdapter;

/**
 * A dialog with one wheel per true entry of the config's type (year, month, day, hour, minute,
 * second). Submit hands the chosen time to the config's listener; both buttons close the dialog.
 */
public final class DateTimePicker {
    /**
     * The Calendar field for each column, in the same order as config.type, low, high, labels and
     * wheels.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    public final PickerConfig config;
    /** The wheels by column, null for a column that is not shown. */
    public final WheelView[] wheels = new WheelView[6];
    public final Dialog dialog;

    public DateTimePicker(PickerConfig config) {
        this.config = config;
        Context context = config.context;
        // With no selected date, the wheels start at the current time.
        Calendar selected = config.selectedDate != null ? config.selectedDate : Calendar.getInstance();
        int startYear = config.startDate != null ? config.startDate.get(Calendar.YEAR) : 1900;
        int endYear = config.endDate != null ? config.endDate.get(Calendar.YEAR) : 2100;
        // Lowest and highest value of each column; the month column shows 1-12.
        int[] low = {startYear, 1, 1, 0, 0, 0};
        // The day range comes from the selected date's month when the dialog is built, so a 30-day
        // month gives 1-30; nothing here updates it when the month wheel moves.
        int[] high = {endYear, 12, selected.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        String[] labels = {config.labelYear, config.labelMonth, config.labelDay,
                config.labelHour, config.labelMinute, config.labelSecond};

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, R.id.picker_cancel, config.cancelText);
        TextView submit = button(context, R.id.picker_submit, config.submitText);
        View space = new View(context);
        bar.addView(cancel);
        // A zero-width view with weight 1 takes the spare width, which pushes submit to the right
        // end.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1F));
        bar.addView(submit);
        View divider = new View(context);
        divider.setBackgroundColor(config.dividerColor);
        LinearLayout columns = new LinearLayout(context);
        for (int i = 0; i < 6; i++) {
            if (!config.type[i]) {
                continue;
            }
            WheelView wheel = new WheelView(context);
            wheel.setGravity(Gravity.CENTER);
            wheel.setTextColor(config.centerTextColor);
            wheel.setLineSpacing(0F, config.lineSpacing);
            wheel.setCyclic(config.cyclic);
            wheel.setLabel(labels[i]);
            wheel.setAdapter(new WheelNumberAdapter(low[i], high[i]));
            // Calendar months count from 0, so the month column adds 1: March is 2 in Calendar,
            // shown as 3, at item 3 - 1 = 2.
            int value = selected.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            // The item index is the value minus the column's low; a selected year before the start
            // year is clamped to the first item.
            wheel.setCurrentItem(Math.max(0, value - low[i]));
            wheels[i] = wheel;
            // Width 0 with weight 1 gives every shown column an equal share of the row.
            columns.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1F));
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
        root.addView(columns);
        dialog = new Dialog(context);
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            config.timeSelectListener.setTimeText(chosenTime(), v);
            dialog.dismiss();
        });
    }

    private static TextView button(Context context, int id, String text) {
        TextView button = new TextView(context);
        button.setId(id);
        button.setText(text);
        button.setPadding(32, 24, 32, 24);
        return button;
    }

    /** The selected date with each shown column's value put in. */
    private java.util.Date chosenTime() {
        // Changes a copy and never config.selectedDate itself; hidden columns keep the selected
        // date's value, or the current time's when none was set.
        Calendar time = (Calendar) (config.selectedDate != null ? config.selectedDate : Calendar.getInstance()).clone();
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                int value = (Integer) wheels[i].getAdapter().getItem(wheels[i].getCurrentItem());
                // Reverses the constructor's mapping: item 2 of the month wheel is 1 + 2 = 3,
                // which is set back as Calendar month 2.
                time.set(FIELDS[i], value - (i == 1 ? 1 : 0));
            }
        }
        return time.getTime();
    }

    public void show() {
        dialog.show();
    }
}
