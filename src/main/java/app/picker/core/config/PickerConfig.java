/*
 * A mutable set of settings that the caller fills in before handing it to DateTimePicker, which
 * reads the context, listener, type, texts, colours, line spacing, cyclic flag, dates and labels.
 */
package app.picker.core.config;

import android.content.Context;

import java.util.Calendar;

import app.feedback.TimePickListener;

/**
 * What a DateTimePicker shows: the columns (type: year, month, day, hour, minute, second), their
 * labels and colours, the date range and the listener that gets the chosen time.
 */
public final class PickerConfig {
    public final int pickerType;
    public Context context;
    public TimePickListener timeSelectListener;
    /**
     * Indexed year, month, day, hour, minute, second; by default only the three date columns are
     * shown.
     */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public String submitText;
    public String cancelText;
    public boolean cyclic;
    public float lineSpacing = 1.6F;
    public int centerTextColor;
    public int outerTextColor;
    public int dividerColor;
    public Calendar selectedDate;
    /**
     * A null start or end date makes DateTimePicker fall back to the year 1900 or 2100.
     */
    public Calendar startDate;
    public Calendar endDate;
    public String labelYear;
    public String labelMonth;
    public String labelDay;
    public String labelHour;
    public String labelMinute;
    public String labelSecond;
    public boolean labelCentered = true;
    public boolean lunar;

    public PickerConfig(int pickerType) {
        this.pickerType = pickerType;
    }
}
