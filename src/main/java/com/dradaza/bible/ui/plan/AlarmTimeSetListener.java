/*
 * Copies the time picked in a TimePickerDialog into the alarm setting activity's hour and minute
 * fields, then shows it, formatted by the activity, in the daily time label.
 */
package com.dradaza.bible.ui.plan;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class AlarmTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final PlanAlarmSettingActivity activity;

    public AlarmTimeSetListener(PlanAlarmSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hour, int minute) {
        activity.hour = hour;
        activity.minute = minute;
        activity.binding.tvSetDailyTime.setText(activity.formatTime(hour, minute));
    }
}
