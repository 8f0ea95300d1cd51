/*
 * Runs a screen where the user picks a morning and a night reminder time, saves them as JSON and
 * schedules the pushes. onCreate loads the stored PushBean, falls back to 8:00 and 20:00, and
 * splits each "H:MM" text into the hour and minute fields before applying a light or dark palette.
 * Tapping a time row opens a TimePickerDialog, and its ReminderTimeListener writes the chosen time
 * back into those fields, marks it changed and refreshes the label. The confirm button formats
 * both times into the PushBean, persists it and restarts the alarms. Only when a time changed does
 * it check notification permission and log which time moved.
 */
package com.dradaza.bible.ui.dialog

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.TimePicker
import androidx.core.app.NotificationManagerCompat
import com.bible.holybible.nkjv.dailyverse.R
import com.blankj.utilcode.util.GsonUtils
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.App
import com.dradaza.bible.EventTracker
import com.dradaza.bible.databinding.TextGroupBinding
import com.dradaza.bible.entity.PushBean
import com.dradaza.bible.ui.base.BaseActivity
import com.dradaza.bible.utils.AlarmManagerUtils
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.Utils
import androidx.databinding.DataBindingUtil

class ReminderTipsV2Dialog : BaseActivity(), View.OnClickListener {

    /**
     * Stored reminder settings read in onCreate; may be null after loading, in which case a fresh
     * bean is created on confirm, while a loaded bean keeps its other fields and only its two
     * times are overwritten.
     */
    var pushBean: PushBean? = null

    /**
     * Set only by ReminderTimeListener, even if the same time is picked again; when both stay
     * false, confirm logs a no-change event and skips the permission check.
     */
    var morningChanged: Boolean = false
    var nightChanged: Boolean = false

    /**
     * Current times in 24-hour form; the defaults are replaced in onCreate by stored values, seed
     * each TimePickerDialog and are formatted on confirm.
     */
    var morningHour = 8
    var morningMinute = 0
    var nightHour = 20
    var nightMinute = 0

    override fun onClick(v: View?) {
        if (v!!.id == R.id.morning_reminder_time_layout) {
            // The final false selects 12-hour display in the picker, but onTimeSet still receives
            // hourOfDay from 0 to 23, so the fields stay in 24-hour form.
            val dialog = TimePickerDialog(
                this, ReminderTimeListener(R.id.morning_reminder_time), morningHour, morningMinute,
                false
            )
            dialog.show()
        } else if (v.id == R.id.night_reminder_time_layout) {
            val dialog = TimePickerDialog(
                this, ReminderTimeListener(R.id.night_reminder_time), nightHour, nightMinute,
                false
            )
            dialog.show()
        } else if (v.id == R.id.understand_btn) {
            // Saving and rescheduling run before the change and permission checks, so the times
            // are persisted even when the user is sent to the settings screen and this screen
            // stays open.
            if (pushBean == null) pushBean = PushBean()
            pushBean?.apply {
                morningTime = formatTime(morningHour, morningMinute)
                nightTime = formatTime(nightHour, nightMinute)
            }
            SPUtil.getInstant().save("notification_setting_open_model",
                GsonUtils.toJson(pushBean))
            AlarmManagerUtils.getInstance().startMorningAndNightPush(pushBean)
            if (!nightChanged && !morningChanged) {
                EventTracker.getInstance().sendSimpleEvent("Push_setTime_NoChange")
            } else {
                // With notifications off, the system settings screen is opened and the method
                // returns before finish(), leaving this screen in place.
                if (!NotificationManagerCompat.from(App.instance).areNotificationsEnabled()) {
                    //通知权限被关闭
                    val intent = Intent()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.action =Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, App.instance.packageName)
                    } else {
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra("app_package", App.instance.packageName)
                        intent.putExtra("app_uid", App.instance.applicationInfo.uid)
                    }
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    EventTracker.getInstance().sendSimpleEvent("Push_setTime_changeNoPermission")
                    return
                }
                // Each changed time is logged on its own, so changing both sends two events.
                if (morningChanged) {
                    EventTracker.getInstance().sendEventFrom("Push_setTime_changeMorning", formatTime(morningHour, morningMinute))
                }
                if (nightChanged) {
                    EventTracker.getInstance().sendEventFrom("Push_setTime_changeNight", formatTime(nightHour, nightMinute))
                }
            }

            finish()
        } else if (v.id == R.id.skip_btn) {
            EventTracker.getInstance().sendSimpleEvent("Push_setTime_change_skip")
            finish()
        }
    }
    /**
     * Zero-pads hour and minute to two digits: formatTime(8, 5) gives "08:05" and formatTime(20,
     * 0) gives "20:00", so saved times are padded, unlike the "8:00" default.
     */
    fun formatTime(hour: Int, minute: Int): String {
        val sb = StringBuilder()
        if (hour < 10) {
            sb.append("0")
        } else {
            sb.append("")
        }
        sb.append(hour).append(":")

        if (minute < 10) {
            sb.append("0$minute")
        } else {
            sb.append("$minute")
        }
        return sb.toString()
    }

    lateinit var binding: TextGroupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this)
        binding = DataBindingUtil.setContentView(
            this, R.layout.dialog_reminder_tips_v2_layout
        )
        // When this check returns true, the seventh text gets the alternate title and the sixth
        // text is hidden.
        if (kotlin.jvm.internal.f.z()) {
            binding.seventhText.setText(R.string.custom_notification_title_2)
            binding.sixthText.setVisibility(View.GONE)
        }
        // Reads the same key that the confirm button writes.
        val cache =
            SPUtil.getInstant()["notification_setting_open_model", ""]
        this.pushBean = GsonUtils.fromJson(cache, PushBean::class.java)
        // Defaults used when there is no bean or a stored time is empty.
        var morningText = "8:00"
        var nightText = "20:00"
        if (pushBean != null) {
            if (!TextUtils.isEmpty(pushBean!!.morningTime))
                morningText = pushBean!!.morningTime
            if (!TextUtils.isEmpty(pushBean!!.nightTime))
                nightText = pushBean!!.nightTime
        }
        // Only text containing ':' is parsed, and any such text splits into at least two parts, so
        // this[1] exists: "8:00" gives hour 8 and minute 0.
        if (!TextUtils.isEmpty(morningText) && morningText.contains(":")) {
            morningText.split(":").apply {
                morningHour = NumberUtils.String2Int(this[0])
                morningMinute =  NumberUtils.String2Int(this[1])
            }
        }
        if (!TextUtils.isEmpty(nightText) && nightText.contains(":")) {
            nightText.split(":").apply {
                nightHour = NumberUtils.String2Int(this[0])
                nightMinute =  NumberUtils.String2Int(this[1])
            }
        }

        // Labels show the stored or default text as is, so "8:00" appears unpadded until a time is
        // picked.
        binding.secondText.text = morningText
        binding.fourthText.text = nightText

        binding.firstLayout.setOnClickListener(this)
        binding.secondLayout.setOnClickListener(this)
        binding.eighthText.setOnClickListener(this)
        binding.fifthText.setOnClickListener(this)
        val currentMode = Utils.getCurrentMode()
        // Mode 1 applies the light palette; any other value gets the dark palette below.
        if (currentMode == 1) {
            binding.root.setBackgroundColor(
                ColorAndMarketUtils.getColor(
                    R.color.color_white
                )
            )
            binding.seventhText.setTextColor(
                ColorAndMarketUtils.getColor(R.color.color_high_emphasis)
            )
            binding.sixthText.setTextColor(
                ColorAndMarketUtils.getColor(R.color.color_high_emphasis)
            )
            binding.firstText.setTextColor(
                ColorAndMarketUtils.getColor(
                    R.color.color_high_emphasis
                )
            )
            binding.thirdText.setTextColor(
                ColorAndMarketUtils.getColor(
                    R.color.color_high_emphasis
                )
            )
            binding.divider.setBackgroundColor(
                ColorAndMarketUtils.getColor(
                    R.color.color_border_line
                )
            )
            binding.fifthText.setTextColor(
                ColorAndMarketUtils.getColor(
                    R.color.color_medium_emphasis
                )
            )
        } else {
            binding.root.setBackgroundColor(
                ColorAndMarketUtils.getColor(R.color.color_bg_dark)
            )
            binding.seventhText.setTextColor(
                ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark)
            )
            binding.sixthText.setTextColor(
                ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark)
            )
            binding.firstText.setTextColor(
                ColorAndMarketUtils.getColor(
                    R.color.color_high_emphasis_dark
                )
            )
            binding.thirdText.setTextColor(
                ColorAndMarketUtils.getColor(
                    R.color.color_high_emphasis_dark
                )
            )
            binding.divider.setBackgroundColor(
                ColorAndMarketUtils.getColor(
                    R.color.color_border_line_dark
                )
            )
            binding.fifthText.setTextColor(
                ColorAndMarketUtils.getColor(
                    R.color.color_medium_emphasis_dark
                )
            )
        }
    }

    /**
     * Created per picker with the id of the label it targets; that id picks the morning or night
     * fields, and an unmatched id changes nothing.
     */
    inner class ReminderTimeListener constructor(
        val targetViewId: Int,
    ) :
        TimePickerDialog.OnTimeSetListener {

        override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
            if (targetViewId == R.id.morning_reminder_time) {
                morningHour = hourOfDay
                morningMinute = minute
                morningChanged = true
                binding.secondText.text = formatTime(hourOfDay, minute)
            } else if (targetViewId == R.id.night_reminder_time) {
                nightHour = hourOfDay
                nightMinute = minute
                nightChanged = true
                binding.fourthText.text = formatTime(hourOfDay, minute)
            }
        }
    }
}
