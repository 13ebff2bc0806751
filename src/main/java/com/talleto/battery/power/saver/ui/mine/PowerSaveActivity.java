/*
 * Sets up power-saving settings. Four rows and a return text delegate their clicks to listener
 * objects, and a percentage field rewrites a notice and marks the fourth reminder icon selected.
 * refreshPowerSaveState picks which background task runs on the UI thread from the two reminder
 * icons' selected state. showTimePicker builds an hour-and-minute picker whose choice goes to
 * TimePickListener with the caller's code. Views are found through a per-activity cache.
 */
package com.talleto.battery.power.saver.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.picker.core.config.PickerConfig;
import app.picker.core.view.DateTimePicker;
import app.feedback.PowerSaveEnableClickListener;
import app.feedback.PowerSaveModeOneClickListener;
import app.feedback.PowerSaveModeTwoClickListener;
import app.feedback.PowerSaveRemindToggleListener;
import app.feedback.PowerSaveReturnBackgroundAltTask;
import app.feedback.PowerSaveReturnBackgroundTask;
import app.feedback.RemindToggleClickListener;
import app.feedback.TimePickListener;
import app.ui.view.StatusBarUtil;
import app.util.text.StringHelper;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.base.BaseActivity;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PowerSaveActivity extends BaseActivity {
    /**
     * Holds the picker most recently built by showTimePicker and is null until that method first
     * runs.
     */
    public DateTimePicker pickerView;
    public Map<Integer, View> viewCache;

    public PowerSaveActivity() {
        super();
        this.viewCache = new LinkedHashMap<Integer, View>();
    }

    /**
     * Each row and the return text get a listener constructed with this activity; the state each
     * one changes lives in those listener classes.
     */
    @Override
    public void initData() {
        ((RelativeLayout)this._$_findCachedViewById(R.id.rl1)).setOnClickListener(new PowerSaveRemindToggleListener(this));
        ((RelativeLayout)this._$_findCachedViewById(R.id.rl4)).setOnClickListener(new RemindToggleClickListener(this));
        ((RelativeLayout)this._$_findCachedViewById(R.id.rl2)).setOnClickListener(new PowerSaveModeOneClickListener(this));
        ((RelativeLayout)this._$_findCachedViewById(R.id.rl3)).setOnClickListener(new PowerSaveModeTwoClickListener(this));
        ((TextView)this._$_findCachedViewById(R.id.tv_return)).setOnClickListener(new PowerSaveEnableClickListener(this));
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_power_save;
    }

    @Override
    public void initView(final Bundle bundle) {
        final TextView textView = (TextView)this._$_findCachedViewById(R.id.tv_title);
        StatusBarUtil.applyStatusBarPadding(this, textView);
        ((EditText)this._$_findCachedViewById(R.id.et_price)).addTextChangedListener(new PriceTextWatcher());
    }

    /**
     * Passes n unchanged to TimePickListener together with this activity.
     */
    public final void showTimePicker(final int n) {
        final Calendar now = Calendar.getInstance();
        final Calendar start = Calendar.getInstance();
        final Calendar end = Calendar.getInstance();
        // Calendar months are zero-based, so the bounds are 1 February 1800 and 28 December 2830;
        // fields not set keep the current time of day.
        start.set(1800, 1, 1);
        end.set(2830, 11, 28);
        final TimePickListener timePickListener = new TimePickListener(this, n);
        final PickerConfig config = new PickerConfig(2);
        config.context = this;
        config.timeSelectListener = timePickListener;
        config.type = new boolean[]{true, true, true, false, false, false};
        config.submitText = this.getResources().getString(R.string.picker_submit);
        config.cancelText = this.getResources().getString(R.string.picker_cancel);
        // Setting cyclic to true lets each wheel wrap from its last value back to its first.
        config.cyclic = true;
        config.lineSpacing = 2.5F;
        config.centerTextColor = this.getResources().getColor(R.color.picker_text_center);
        config.outerTextColor = this.getResources().getColor(R.color.picker_text_outer);
        config.dividerColor = this.getResources().getColor(R.color.picker_divider);
        // Replaces the columns set above: only hour and minute are shown
        config.type = new boolean[]{false, false, false, true, true, false};
        // The picker opens on the current date and time.
        config.selectedDate = now;
        config.startDate = start;
        config.endDate = end;
        config.labelYear = this.getResources().getString(R.string.picker_year);
        config.labelMonth = this.getResources().getString(R.string.picker_month);
        config.labelDay = this.getResources().getString(R.string.picker_day);
        config.labelHour = this.getResources().getString(R.string.picker_hour);
        config.labelMinute = this.getResources().getString(R.string.picker_minute);
        config.labelSecond = this.getResources().getString(R.string.picker_second);
        // Labels are set for all six columns even though only hour and minute are displayed.
        config.labelCentered = false;
        config.lunar = false;
        // Building a new picker replaces any earlier one held in the field.
        this.pickerView = new DateTimePicker(config);
    }

    /**
     * If either reminder icon is selected, PowerSaveReturnBackgroundAltTask runs;
     * PowerSaveReturnBackgroundTask runs only when both are unselected. runOnUiThread runs the
     * task immediately on the UI thread and posts it from any other thread.
     */
    public final void refreshPowerSaveState() {
        if (((ImageView)this._$_findCachedViewById(R.id.iv_setting_remind)).isSelected() || ((ImageView)this._$_findCachedViewById(R.id.iv_setting_remind4)).isSelected()) {
            this.runOnUiThread(new PowerSaveReturnBackgroundAltTask(this));
        }
        else {
            this.runOnUiThread(new PowerSaveReturnBackgroundTask(this));
        }
    }

    public View _$_findCachedViewById(final int n) {
        final Map<Integer, View> viewCache = this.viewCache;
        View viewById;
        if ((viewById = viewCache.get(n)) == null) {
            viewById = this.findViewById(n);
            if (viewById != null) {
                viewCache.put(n, viewById);
            }
            else {
                viewById = null;
            }
        }
        return viewById;
    }

    /**
     * Reacts only after an edit is complete; the other two callbacks do nothing.
     */
    public final class PriceTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        }

        @Override
        public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        }

        @Override
        public void afterTextChanged(final Editable editable) {
            // Empty text, such as after every digit is deleted, leaves the notice and icon
            // unchanged. Typing "20" sets the notice to "当电量低于20%开启省电模式".
            if (!TextUtils.isEmpty(((EditText)PowerSaveActivity.this._$_findCachedViewById(R.id.et_price)).getText())) {
                ((TextView)PowerSaveActivity.this._$_findCachedViewById(R.id.p_notice)).setText(StringHelper.newBuilder("当电量低于").append((Object)((EditText)PowerSaveActivity.this._$_findCachedViewById(R.id.et_price)).getText()).append("%开启省电模式").toString());
                ((ImageView)PowerSaveActivity.this._$_findCachedViewById(R.id.iv_setting_remind4)).setSelected(true);
                // Because remind4 was just selected, this call always takes the Alt task path.
                PowerSaveActivity.this.refreshPowerSaveState();
            }
        }
    }
}
