/*
 * Asks for a reminder time with a 12-hour time picker that starts at 08:00, and offers one left
 * button that dismisses the dialog. When the dialog is dismissed, the picked time is written into
 * the notification settings JSON in preferences and an alarm is started for it, then the reminder
 * text is shown as a toast.
 */
package com.dradaza.bible.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.TimePickerDialogBinding;
import com.dradaza.bible.entity.PushBean;
import com.dradaza.bible.utils.AlarmManagerUtils;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TimeUtils;
import com.dradaza.bible.utils.ToastUtil;

public class PlanAlarmDialog extends CommBaseDialog {

    public static final int defaultRequestCode = 0;

    /**
     * Binding for this dialog's own layout. It hides the base class's binding, which onViewCreated
     * reaches through super.binding.
     */
    public TimePickerDialogBinding binding;

    @Override
    public View createContentView() {
        binding = (TimePickerDialogBinding) DataBindingUtil.inflate(getLayoutInflater()
                , R.layout.dialog_plan_alarm_layout, null, false, null);
        binding.timePicker.setIs24HourView(false);
        binding.timePicker.setCurrentHour(8);
        binding.timePicker.setCurrentMinute(0);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        showRightButton = false;
        leftClickListener = v -> dismiss();
        titleRes = R.string.confirm_button;
        super.onViewCreated(view, savedInstanceState);
        super.binding.footerLayout.setBackgroundResource(R.drawable.bg_day_dialog);
    }

    // Dialog消失开启闹钟
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including the left button's dismiss(), so closing the dialog in
        // any way saves and schedules the picked time. When no settings are stored yet, a new
        // PushBean first gets a default 08:00 to 20:00 window before its plan time is set.
        int hour = binding.timePicker.getCurrentHour();
        int minute = binding.timePicker.getCurrentMinute();

        long startTimeCount = TimeUtils.getTimeInMillisForHourMinue(hour, minute);
        PushBean pushBean = com.blankj.utilcode.util.GsonUtils.fromJson(SPUtil.getInstant().get("notification_setting_open_model", ""), PushBean.class);
        if (pushBean == null) {
            pushBean = new PushBean();
            pushBean.setStartTime(formatTime(8, 0));
            pushBean.setEndTime(formatTime(20, 0));
        }
        pushBean.setPlanTime(formatTime(hour, minute));
        SPUtil.getInstant().save("notification_setting_open_model", com.blankj.utilcode.util.GsonUtils.toJson(pushBean));
        AlarmManagerUtils.getInstance().startAlarmService(4098, startTimeCount, getString(com.bible.holybible.nkjv.dailyverse.R.string.app_name),
                getString(R.string.plan_alarm_notification_content));
        ToastUtil.showMessage(getContext(), getString(R.string.plan_alarm_notification_content), 1);
    }

    /**
     * Zero-pads both parts to two digits: (8, 5) gives "08:05" and (14, 30) gives "14:30".
     */
    public final String formatTime(int hour, int minute) {
        StringBuilder sb = new StringBuilder();
        sb.append((hour < 10) ? "0" : "");
        sb.append(hour).append(":");
        sb.append((minute < 10) ? "0" + minute : minute);
        return sb.toString();
    }

    public final void showDialog(FragmentManager manager) {
        super.show(manager, "PlanAlarmDialog");
    }
}
