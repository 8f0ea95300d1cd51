/*
 * Lets the user turn a daily plan reminder on or off, pick its time and quit a plan. onCreate
 * reads the plan title and id from the intent, takes the start time from AlarmManagerUtils and the
 * switch state from the PushBean JSON stored under notification_setting_open_model. Taps are
 * routed by view id: the time row opens a TimePickerDialog, done writes the reminder into the
 * PushBean and starts or cancels alarm 4098, and delete asks for confirmation. Toggling the switch
 * animates the time row open or shut.
 */
package com.dradaza.bible.ui.plan;

import android.animation.ValueAnimator;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.GsonUtils;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.databinding.ToggleRowBaseBinding;
import com.dradaza.bible.entity.PushBean;
import com.dradaza.bible.ui.adapter.ClickDispatcher;
import com.dradaza.bible.ui.base.MVVMCommonActivity;
import com.dradaza.bible.ui.community.DismissClickListener;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.dradaza.bible.utils.AlarmManagerUtils;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TimeUtils;
import com.dradaza.bible.utils.ToastUtil;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.BaseViewModel;

public class PlanAlarmSettingActivity extends MVVMCommonActivity<ToggleRowBaseBinding, BaseViewModel> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public String title;
    /**
     * Read from the planId extra; the default 0, or any value below 1, disables the delete action.
     */
    public int planId;
    /**
     * Reminder time shown and scheduled; 8:00 is used until AlarmManagerUtils reports a stored
     * plan alarm time above 0.
     */
    public int hour = 8;
    public int minute = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_plan_alarm_setting_layout;
    }

    @Override
    public final boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final boolean isStatusBarAdjusted() {
        return true;
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this);

        title = getIntent().getStringExtra("title");
        planId = getIntent().getIntExtra("planId",  0);
        setTitleText(title);

        // A stored time of 0 or less keeps the 8:00 default; otherwise the hour and minute are
        // taken from that time.
        if (AlarmManagerUtils.getInstance().getPlanAlarmTime() > 0) {
            hour = TimeUtils.getHour(AlarmManagerUtils.getInstance().getPlanAlarmTime());
            minute = TimeUtils.getMin(AlarmManagerUtils.getInstance().getPlanAlarmTime());
        }

        String json = SPUtil.getInstant().get("notification_setting_open_model", "");
        PushBean pushBean = GsonUtils.fromJson(json, PushBean.class);
        // The switch starts on only if a PushBean parses and holds a non-empty reminder time; done
        // clears that time when the reminder is turned off.
        boolean isChecked = pushBean != null && !TextUtils.isEmpty(pushBean.getReminderTime());
        binding.toggleButton.setChecked(isChecked);

        binding.tvSetDailyTime.setText(formatTime(hour, minute));
        // The listener is attached after setChecked, so setting the initial state does not run the
        // open or close animation.
        binding.toggleButton.setOnCheckedChangeListener(this);

        binding.tvSetDailyTime.setOnClickListener(this);
        binding.tvSetDailyStatus.setOnClickListener(this);
        binding.tvRowTitle.setOnClickListener(this);

        // Mode 1 uses the light colours; every other mode uses the dark set.
        if (Utils.getCurrentMode() == 1) {
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
            binding.tvSetDailySubtitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.tvSetDailyHint.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.tvSetDailyTime.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.topLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line));
            binding.bottomLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line));
            binding.tvRowTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
        } else {
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
            binding.tvSetDailySubtitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.tvSetDailyHint.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.tvSetDailyTime.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.topLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark));
            binding.bottomLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark));
            binding.tvRowTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view.getId() == R.id.reminde_time) {
            // The last argument false asks for a 12-hour picker; it opens at the current hour and
            // minute, and AlarmTimeSetListener receives the choice.
            TimePickerDialog timePickerDialog = new TimePickerDialog(this, new AlarmTimeSetListener(this), hour, minute, false);
            timePickerDialog.show();
        } else if (view.getId() == R.id.done_btn) {
            // A start time of 0 or less, or a switch that is off, takes the cancel branch instead
            // of scheduling.
            long startTime = TimeUtils.getTimeInMillisForHourMinue(hour, minute);
            if (startTime > 0 && binding.toggleButton.isChecked()) {
                String json = SPUtil.getInstant().get("notification_setting_open_model", "");
                PushBean pushBean = GsonUtils.getGson().fromJson(json, PushBean.class);
                // With nothing stored yet, a new bean is filled with defaults, so turning the
                // reminder on always saves a full PushBean.
                if (pushBean == null) {
                    pushBean = new PushBean();
                    pushBean.initDefaults();
                }
                pushBean.setReminderTime(formatTime(hour, minute));
                SPUtil.getInstant().save("notification_setting_open_model", GsonUtils.toJson(pushBean));
                // The app name becomes the notification title and plan_alarm_notification_content
                // its text; 4098 is the same id cancelled in the branch below.
                AlarmManagerUtils.getInstance().startAlarmService(4098, startTime, getString(com.bible.holybible.nkjv.dailyverse.R.string.app_name), getString(R.string.plan_alarm_notification_content));
            } else {
                // The alarm is cancelled even when no PushBean is stored; only an existing bean
                // has its reminder time cleared.
                AlarmManagerUtils.getInstance().cancleAlarmService(4098);
                String json = SPUtil.getInstant().get("notification_setting_open_model", "");
                PushBean pushBean = GsonUtils.getGson().fromJson(json, PushBean.class);
                if (pushBean != null) {
                    pushBean.setReminderTime("");
                    SPUtil.getInstant().save("notification_setting_open_model", GsonUtils.toJson(pushBean));
                }
            }
            // Both branches show the success toast and close the screen.
            ToastUtil.showMessage(this, R.string.success_text);
            finish();
        } else if (view.getId() == R.id.delete_plan_btn) {
            // Nothing happens for a missing or non-positive plan id.
            if (planId <= 0) {
                return;
            }
            CommonTitleMessageDialog dialog = new CommonTitleMessageDialog();
            dialog.message = getString(R.string.plan_quit_content);
            // The cancel text and DismissClickListener go on the right button; the quit action,
            // ClickDispatcher with code 4, goes on the left.
            DismissClickListener dismissListener = new DismissClickListener(dialog, 1);
            dialog.positiveTextRes = R.string.cancel_button;
            dialog.rightClickListener = dismissListener;
            ClickDispatcher quitListener = new ClickDispatcher(this, dialog, 4);
            dialog.titleRes = R.string.global_quit;
            dialog.leftClickListener = quitListener;
            dialog.titleColor = ColorAndMarketUtils.getColor(R.color.color_error_red);
            dialog.showDialog(getSupportFragmentManager());
            // The event is logged when the dialog is shown, before the user confirms or cancels.
            EventTracker.getInstance().sendSimpleEvent("Plan_Myplan_Delete");
        }
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (compoundButton.getId() == R.id.reminde_open_status_swtich) {
            View view = binding.rlRoot;
            // Returns early when rlRoot already matches the new state, visible for on and gone for
            // off, so the same animation is not run again.
            if ((isChecked && view.getVisibility() == View.VISIBLE) || (!isChecked && view.getVisibility() == View.GONE)) {
                return;
            }
            // The switch is disabled before the 250 ms animation starts;
            // ViewVisibilityAnimatorListener gets this activity, the view and the new state.
            binding.toggleButton.setEnabled(false);
            // 50 dp converted to pixels is handed to ViewHeightAnimatorListener with the animated
            // value, which runs 0 to 1 when opening and 1 to 0 when closing.
            float height = MetricsUtils.dp2px(currentActivity, 50.0f);
            float[] values = new float[2];
            if (isChecked) {
                values[0] = 0.0f;
                values[1] = 1.0f;
            } else {
                values[0] = 1.0f;
                values[1] = 0.0f;
            }
            ValueAnimator animator = ValueAnimator.ofFloat(values);
            animator.setDuration(250L);
            animator.addUpdateListener(new ViewHeightAnimatorListener(view, height));
            animator.addListener(new ViewVisibilityAnimatorListener(this, view, isChecked));
            animator.start();
        }
    }

    /**
     * Zero-pads both parts to two digits, giving a 24-hour style string: (8, 5) gives 08:05 and
     * (14, 30) gives 14:30. The same string is shown in tvSetDailyTime and stored as the PushBean
     * reminder time.
     */
    public final String formatTime(int hour, int minute) {
        StringBuilder stringBuilder = new StringBuilder();
        if (hour < 10) {
            stringBuilder.append("0");
        } else {
            stringBuilder.append("");
        }
        stringBuilder.append(hour).append(":");
        if (minute < 10) {
            stringBuilder.append("0").append(minute);
        } else {
            stringBuilder.append("").append(minute);
        }
        return stringBuilder.toString();
    }
}
