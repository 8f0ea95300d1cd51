/*
 * Lets the user pick a morning and a night reminder time and saves them. onViewCreated reads the
 * stored PushBean JSON and falls back to 8:00 and 20:00. It splits each time at the colon into the
 * hour and minute fields and shows the strings. Time pickers opened from onClick write new values
 * back through ReminderTimeListener, which also sets the changed flags and relabels the views.
 * Confirm stores the times as JSON, reschedules the alarms and logs events. If a time changed but
 * notifications are off, it opens notification settings instead of closing.
 */
package com.dradaza.bible.ui.dialog;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.GsonUtils;
import com.dradaza.bible.App;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.databinding.ProfileItemBinding;
import com.dradaza.bible.entity.PushBean;
import com.dradaza.bible.ui.splash.LaunchActivity;
import com.dradaza.bible.utils.AlarmManagerUtils;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.Utils;

public class ReminderTipsDialog extends DialogFragment implements View.OnClickListener {
    public ProfileItemBinding binding;

    /**
     * These defaults are used when no stored time can be parsed, and each TimePickerDialog opens
     * on the current values.
     */
    public int morningHour = 8;
    public int morningMinute = 0;
    public int nightHour = 20;
    public int nightMinute = 0;
    /**
     * Set by ReminderTimeListener and never cleared in this class. Once a time is picked the flag
     * stays true for this instance, even if the same time is chosen again.
     */
    public boolean morningChanged;
    public boolean nightChanged;

    /**
     * Loaded in onViewCreated and may be null when nothing usable is stored; onClick creates a
     * fresh one before saving.
     */
    public PushBean pushBean;

    @Override
    public final void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        if (this.getDialog().getWindow() != null) {
            // Slides the dialog in from the bottom, over a transparent full-screen window, so only
            // the layout's content shows.
            this.getDialog().getWindow().setWindowAnimations(R.style.pop_animation_bottom_up);
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            this.getDialog().getWindow().setLayout(-1, -1);
        }
    }

    @Override
    public final void onClick(@NonNull View view) {
        if (view.getId() == R.id.morning_reminder_time_layout) {
            // The final false puts the picker in 12-hour display. It opens on the current morning
            // fields, and the listener tagged with the morning id writes the result back.
            TimePickerDialog timePickerDialog = new TimePickerDialog(
                    this.getContext(),
                    this.new ReminderTimeListener(R.id.morning_reminder_time),
                    this.morningHour,
                    this.morningMinute,
                    false);
            timePickerDialog.show();
        } else if (view.getId() == R.id.night_reminder_time_layout) {
            TimePickerDialog timePickerDialog = new TimePickerDialog(
                    this.getContext(),
                    this.new ReminderTimeListener(R.id.night_reminder_time),
                    this.nightHour,
                    this.nightMinute,
                    false);
            timePickerDialog.show();
        } else if (view.getId() == R.id.understand_btn) {
            // Both times come from the fields, not the labels, so parsed values and picked values
            // are saved the same way.
            if (this.pushBean == null) {
                this.pushBean = new PushBean();
            }
            // formatTime pads to two digits, so a stored morning of 8:00 is saved as 08:00 after
            // one confirm.
            this.pushBean.setMorningTime(this.formatTime(this.morningHour, this.morningMinute));
            this.pushBean.setNightTime(this.formatTime(this.nightHour, this.nightMinute));

            // Cập nhật thông tin cấu hình vào SharePreference
            SPUtil.getInstant().save("notification_setting_open_model", GsonUtils.toJson(this.pushBean));

            // Khởi tạo lại AlarmManager liên quan hẹn gỉơ
            AlarmManagerUtils.getInstance().startMorningAndNightPush(this.pushBean);

            // Saving and rescheduling happen above this check, so the new times are kept even when
            // the method returns early below.
            if (!this.nightChanged && !this.morningChanged) {
                EventTracker.getInstance().sendSimpleEvent("Push_setTime_NoChange");
            } else {
                App app = App.instance;

                // Blocked notifications only matter when a time changed. The app's notification
                // settings then open and the method returns without dismissing, so the dialog
                // stays for another confirm.
                if (!androidx.core.app.NotificationManagerCompat.from(app).areNotificationsEnabled()) {
                    Intent intent = new Intent();
                    // API 26 and later read the package from the
                    // android.provider.extra.APP_PACKAGE extra; earlier releases get the
                    // app_package and app_uid extras instead.
                    if (Build.VERSION.SDK_INT >= 26) {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra(
                                "android.provider.extra.APP_PACKAGE",
                                App.instance.getPackageName());
                    } else {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("app_package", App.instance.getPackageName());
                        intent.putExtra("app_uid",
                                App.instance.getApplicationInfo().uid);
                    }

                    // NEW_TASK starts the settings screen in its own task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    EventTracker.getInstance().sendSimpleEvent("Push_setTime_changeNoPermission");
                    return;
                }

                // Each changed time is logged on its own with its padded value; for example, a
                // night time picked as 21:05 is sent as 21:05 under the night event.
                if (this.morningChanged) {
                    EventTracker.getInstance().sendEventFrom(
                            "Push_setTime_changeMorning",
                            this.formatTime(this.morningHour, this.morningMinute));
                }

                if (this.nightChanged) {
                    EventTracker.getInstance().sendEventFrom(
                            "Push_setTime_changeNight",
                            this.formatTime(this.nightHour, this.nightMinute));
                }
            }
            this.dismiss();
        } else if (view.getId() == R.id.skip_btn) {
            EventTracker.getInstance().sendSimpleEvent("Push_setTime_change_skip");
            this.dismiss();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater,
                             @Nullable ViewGroup viewGroup,
                             @Nullable Bundle bundle) {
        this.binding = DataBindingUtil.inflate(
                LayoutInflater.from(this.getContext()),
                R.layout.dialog_reminder_tips_layout,
                null,
                false,
                null);
        return this.binding.getRoot();
    }

    @Override
    public final void onStart() {
        Window window;
        if (this.getDialog() != null
                && this.getActivity() != null
                && this.getActivity() instanceof LaunchActivity
                && (window = this.getDialog().getWindow()) != null) {
            // Flag 8 is FLAG_NOT_FOCUSABLE. Set before super.onStart shows the window, it keeps
            // the dialog from taking focus from the LaunchActivity host as it appears.
            window.setFlags(8, 8);
        }
        super.onStart();

        if (this.getDialog() != null
                && this.getActivity() != null
                && this.getActivity() instanceof LaunchActivity) {
            window = this.getDialog().getWindow();
            if (window != null) {
                // Value 2 is SYSTEM_UI_FLAG_HIDE_NAVIGATION, and the listener is given the window
                // to respond to later visibility changes. Clearing flag 8 afterwards makes the
                // dialog focusable again, so its buttons and pickers take input.
                window.getDecorView().setSystemUiVisibility(2);
                window.getDecorView().setOnSystemUiVisibilityChangeListener(new FullscreenUiVisibilityListener(window));
                window.clearFlags(8);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        this.binding.rightTips.setText(R.string.custom_notification_title);

        // The stored JSON may be absent or lack a time; each missing time falls back to its
        // default string below.
        this.pushBean = GsonUtils.fromJson(SPUtil.getInstant().get("notification_setting_open_model", ""), PushBean.class);

        String personMorningTime = "8:00";
        if (this.pushBean != null && !TextUtils.isEmpty(this.pushBean.getMorningTime())) {
            personMorningTime = this.pushBean.getMorningTime();
        }

        String personNightTime = "20:00";
        if (this.pushBean != null && !TextUtils.isEmpty(this.pushBean.getNightTime())) {
            personNightTime = this.pushBean.getNightTime();
        }

        // Example: 20:00 splits into 20 and 00, giving nightHour 20 and nightMinute 0. A string
        // with no colon leaves the hour and minute fields at their defaults while its text is
        // still shown.
        if (!TextUtils.isEmpty(personMorningTime) && personMorningTime.contains(":")) {
            String[] array = personMorningTime.split(":");
            this.morningHour = NumberUtils.String2Int(array[0]);
            this.morningMinute = NumberUtils.String2Int(array[1]);
        }

        if (!TextUtils.isEmpty(personNightTime) && personNightTime.contains(":")) {
            String[] array = personNightTime.split(":");
            this.nightHour = NumberUtils.String2Int(array[0]);
            this.nightMinute = NumberUtils.String2Int(array[1]);
        }

        // The labels show the stored strings as saved; only times picked in this session are
        // reformatted through formatTime.
        this.binding.title.setText(personMorningTime);
        this.binding.dateView.setText(personNightTime);

        // All four views send clicks to onClick, which chooses its branch by view id alone.
        this.binding.cardLayout.setOnClickListener(this);
        this.binding.infoLayout.setOnClickListener(this);
        this.binding.tvActivityLens.setOnClickListener(this);
        this.binding.leftTips.setOnClickListener(this);

        // Mode 1 uses the colors without the _dark suffix; any other value uses the _dark ones.
        if (Utils.getCurrentMode() == 1) {
            this.binding.barLayout.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container));
            this.binding.rightTips.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            this.binding.subTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            this.binding.nameView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            this.binding.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line));
            this.binding.leftTips.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
        } else {
            this.binding.barLayout.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark));
            this.binding.rightTips.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            this.binding.subTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            this.binding.nameView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            this.binding.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark));
            this.binding.leftTips.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
        }
    }

    /**
     * Zero-pads hour and minute to two digits each: (8, 5) gives 08:05 and (20, 30) gives 20:30.
     * Values are not range-checked; the pickers supply 0 to 23 and 0 to 59.
     */
    public final String formatTime(int hour, int minute) {
        StringBuilder sb = new StringBuilder();
        if (hour < 10) {
            sb.append("0");
        } else {
            sb.append("");
        }
        sb.append(hour);

        String hourStr = sb.toString() + ":";
        if (minute < 10) {
            return hourStr + ("0" + minute);
        }
        return hourStr + ("" + minute);
    }

    /**
     * A non-static inner class, so it can write the outer dialog's hour, minute and changed
     * fields. timeId chooses which pair to update, and any other id is ignored.
     */
    public final class ReminderTimeListener implements TimePickerDialog.OnTimeSetListener {
        public int timeId;

        public ReminderTimeListener(int timeId) {
            this.timeId = timeId;
        }

        @Override
        public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
            if (this.timeId == R.id.morning_reminder_time) {
                morningHour = hour;
                morningMinute = minute;
                morningChanged = true;
                // The picker reports the hour as 0 to 23 whatever its display mode, so the label
                // and the later save use 24-hour text.
                binding.title.setText(formatTime(hour, minute));
            } else if (this.timeId == R.id.night_reminder_time) {
                nightHour = hour;
                nightMinute = minute;
                nightChanged = true;
                binding.dateView.setText(formatTime(hour, minute));
            }
        }
    }
}
