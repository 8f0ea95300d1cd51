/*
 * Shows and edits the app's reminder settings: morning and night verse pushes, plan reminders,
 * quiz and reading-note options, and whether morning and night reminders pop up over other apps or
 * play a sound. Most state lives in the selected flags of views in the data binding, plus hour and
 * minute fields for the three reminder times. On create, the screen is filled from a PushBean
 * stored as JSON under "notification_setting_open_model". If nothing is stored and the user is
 * logged in, it is requested from the server instead. savePushSettings writes the bean back and
 * reschedules alarms on every onStop. Quiz and reading-note switches are saved right away under
 * their own preference keys.
 */
package com.dradaza.bible.ui.settings

import com.dradaza.bible.utils.LanguageUtils
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.TimePicker

import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil

import com.bible.holybible.nkjv.dailyverse.R
import com.blankj.utilcode.util.GsonUtils
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.App
import com.dradaza.bible.EventTracker
import com.dradaza.bible.dao.plan.PlanDbManager
import com.dradaza.bible.databinding.ShadowCardBinding2
import com.dradaza.bible.entity.PushBean
import com.dradaza.bible.manager.BillingManager2
import com.dradaza.bible.manager.UserManager
import com.dradaza.bible.ui.MainActivity
import com.dradaza.bible.ui.base.BaseActivity
import com.dradaza.bible.ui.overlay.OverlayWindowGuideActivity
import com.dradaza.bible.ui.removead.RemoveAdActivity
import com.dradaza.bible.ui.user.RegisterGuiActivity
import com.dradaza.bible.utils.AlarmManagerUtils
import com.dradaza.bible.utils.MetricsUtils
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.TimeUtils
import com.dradaza.bible.utils.ToastUtil
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.api.request.push.PushTokenGetRequest

/**
 * Handles every tappable control through its own onClick, which dispatches by view id.
 * setSwitchChecked keeps switch state, section expansion and side effects in step. Call it rather
 * than setting isSelected directly when a section should open or close with its switch.
 */
class NotificationSettingV2Activity : BaseActivity(), View.OnClickListener {

    /**
     * Hour and minute fields hold the three reminder times in 24-hour form: night defaults to
     * 20:00, morning and plan to 08:00. applyPushBean overwrites them from stored settings and
     * TimeSetListener from the picker. savePushSettings, the picker's starting values and the time
     * labels all read them.
     */
    var nightHour = 20

    /**
     * Time of the last "confirm to turn off" toast. The morning, night and quiz switches share it,
     * so a toast shown by one switch also arms the 3-second window for the others.
     */
    var lastToastTime: Long = 0

    var nightMinute = 0

    var planHour = 8

    var morningHour = 8

    var morningMinute = 0

    var planMinute = 0

    /**
     * Number of plans from the last PlanDbManager query. It stays 0 until onResume's or onClick's
     * asynchronous query returns. While it is 0, setSwitchChecked keeps the plan switch off.
     */
    var planCount = 0

    /**
     * As an inner class it calls the enclosing activity's finish(), so tapping the header's back
     * icon closes the screen and onStop then saves.
     */
    private inner class NotificationSettingV2BackClickListener(activity: NotificationSettingV2Activity) :
        View.OnClickListener {

        override fun onClick(v: View) {
            finish()
        }
    }

    /**
     * Builds a PushBean from the current switch states and time fields, stores it as JSON, and
     * hands it to AlarmManagerUtils to schedule the morning and night pushes. onStop calls it, so
     * settings persist however the screen is left. It can also be called from the done button.
     */
    fun savePushSettings() {
        var morningTimeStr = ""
        var nightTimeStr = ""
        var planTimeStr = ""
        // A disabled reminder is stored as an empty time string, not as a flag. applyPushBean and
        // onResume read an empty time as "switch off", so the stored hour and minute of a disabled
        // reminder are lost.
        if (binding.ivIcon.isSelected) {
            morningTimeStr = formatTime(morningHour, morningMinute)
        }
        if (binding.ivFlag.isSelected) {
            nightTimeStr = formatTime(nightHour, nightMinute)
        }
        if (binding.ivCircle.isSelected) {
            planTimeStr = formatTime(planHour, planMinute)
        }

        val pushBean = PushBean()
        pushBean.setMorningTime(morningTimeStr)
        pushBean.setNightTime(nightTimeStr)
        pushBean.setPlanTime(planTimeStr)
        // Sound and popup use 1 for on and 2 for off. applyPushBean only checks for 1, so any
        // other value reads back as off.
        pushBean.setMorningSound(if (binding.ivWm.isSelected) 1 else 2)
        pushBean.setNightSound(if (binding.ivChoose.isSelected) 1 else 2)
        pushBean.setMorningPopup(if (binding.ivTopBadge.isSelected) 1 else 2)
        pushBean.setNightPopup(if (binding.ivStartIcon.isSelected) 1 else 2)

        val bean = GsonUtils.toJson(pushBean)
        // The same key is read by onCreate and onResume. Changing the key or the PushBean shape
        // affects all three places.
        SPUtil.getInstant().save("notification_setting_open_model", bean)

        AlarmManagerUtils.getInstance().startMorningAndNightPush(pushBean)
        // Sends the event on each save while either the morning or the night switch is off, not
        // only at the moment it is turned off.
        if (!binding.ivIcon.isSelected || !binding.ivFlag.isSelected) {
            EventTracker.getInstance().sendSimpleEvent("Setting_deActivate")
        }
    }

    /**
     * 展示支线内容的动画
     */
    fun animateSectionVisibility(show: Boolean, targetView: View, lineCount: Int) {
        // Returns early when the view is already in the target state. This lets applyPushBean and
        // onCreate call setSwitchChecked freely without replaying the animation.
        if (show && targetView.visibility == View.VISIBLE) {
            return
        }
        if (!show && targetView.visibility == View.GONE) {
            return
        }
        // The four main switches stay disabled for the 250 ms run, so a tap cannot start a second,
        // overlapping animation on a section. onAnimationEnd enables them again.
        binding.ivIcon.isEnabled = false
        binding.ivFlag.isEnabled = false
        binding.ivCircle.isEnabled = false
        binding.ivAlbum.isEnabled = false
        val oneLineHeight = 56
        // Each row is 56 dp, plus 1 dp for each gap between rows. For 3 rows that is 2 + 168 = 170
        // dp; for 1 row it is 0 + 56 = 56 dp. The result is converted to pixels for the current
        // screen density.
        val height = (lineCount - 1) + oneLineHeight * lineCount
        val heightPx = MetricsUtils.dp2px(currentActivity, height.toFloat()).toFloat()
        // Opening runs the fraction from 0 to 1 and closing from 1 to 0. ViewHeightListener gets
        // each fraction together with the full height in pixels.
        val animator: ValueAnimator = if (show) ValueAnimator.ofFloat(
            0f,
            1f
        ) else ValueAnimator.ofFloat(1f, 0f)

        animator.duration = 250
        animator.addUpdateListener(ViewHeightListener(targetView, heightPx))
        animator.addListener(object : AnimatorListenerAdapter() {

            // The view is made visible at the start even when closing, so it stays on screen while
            // it shrinks.
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                targetView.visibility = View.VISIBLE
            }

            // Visibility only settles to GONE here for a close, after the height has reached zero.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.ivIcon.isEnabled = true
                binding.ivFlag.isEnabled = true
                binding.ivCircle.isEnabled = true
                binding.ivAlbum.isEnabled = true
                targetView.visibility = if (show) View.VISIBLE else View.GONE
            }
        })
        animator.start()
    }

    /**
     * Counts the days between the stored "new_user_date" and now, using TimeUtils.getDistanceDays.
     * When no date is stored, today's date is the default. Every push and popup event sends this
     * count as its "keep_days" value.
     */
    fun getKeepDays(): Int {
        val todayTime = TimeUtils.dateToTimestamp(
            SPUtil.getInstant().get(
                "new_user_date", TimeUtils.getTodayDate()
            )
        )
        val currentTime = System.currentTimeMillis()
        return TimeUtils.getDistanceDays(todayTime, currentTime)
    }

    /**
     * Pads single-digit hours and minutes with a leading zero. For example, (8, 5) gives "08:05"
     * and (20, 30) gives "20:30". This is the "HH:mm" shape that applyPushBean splits on ":" when
     * reading times back.
     */
    fun formatTime(hourOfDay: Int, minute: Int): String {
        val builder = StringBuilder()
        if (hourOfDay < 10) {
            builder.append("0")
        } else {
            builder.append("")
        }
        builder.append(hourOfDay)
        builder.append(":")
        if (minute < 10) {
            builder.append("0$minute")
        } else {
            builder.append("$minute")
        }
        return builder.toString()
    }

    /**
     * From API level N_MR1 onward, asks the system whether the app may draw over other apps. On
     * older levels it always reports the permission as granted. The popup switches are only
     * allowed on when this returns true.
     */
    fun hasOverlayPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Settings.canDrawOverlays(App.instance)
        } else {
            true
        }
    }

    /**
     * Sets the view's selected state first, then runs side effects chosen by the view's id. Any
     * binding view passed in must carry one of these ids, or only the selected flag changes. The
     * morning and night switches open or close 3-row sections, and the quiz and plan switches open
     * or close 1-row sections.
     */
    fun setSwitchChecked(view: View, isChecked: Boolean) {
        view.isSelected = isChecked
        when (view.id) {
            R.id.morning_verse_open_status_swtich -> animateSectionVisibility(
                isChecked,
                binding.llAction,
                3
            )
            R.id.night_verse_open_status_swtich -> animateSectionVisibility(
                isChecked,
                binding.llRemind,
                3
            )
            // The quiz choice is saved immediately, not through savePushSettings. Turning it off
            // also cancels the alarm registered under 4100.
            R.id.quiz_open_status_swtich -> {
                animateSectionVisibility(isChecked, binding.rlQuestion, 1)
                SPUtil.getInstant().save("open_quiz_notification", isChecked)
                if (!isChecked) {
                    AlarmManagerUtils.getInstance().cancleAlarmService(4100)
                }
            }
            // With no plans, the plan switch is forced off and its row hidden without animation,
            // even if isChecked was true. Any later stored plan time is then saved as empty.
            R.id.plan_open_status_swtich -> if (planCount <= 0) {
                binding.ivCircle.isSelected = false
                binding.rlNote.visibility = View.GONE
            } else {
                animateSectionVisibility(isChecked, binding.rlNote, 1)
            }
            // Logged-out users cannot turn this switch on. When logged in, the choice is saved
            // right away as 1 or 0, the same encoding onCreate reads back.
            R.id.readnote_open_status_swtich -> if (!UserManager.getInstance().isLoggedIn) {
                binding.ivMore.isSelected = false
            } else {
                SPUtil.getInstant().save("read_show_other_note", if (isChecked) 1 else 0)
            }
        }
    }

    /**
     * Receives the picked time for whichever time label opened the dialog. It stores the time in
     * the matching hour and minute fields and updates that label. A viewId outside the three
     * handled ids is ignored.
     */
    inner class TimeSetListener(var viewId: Int) : TimePickerDialog.OnTimeSetListener {

        override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
            if (viewId == R.id.morning_verse_push_time) {
                morningHour = hourOfDay
                morningMinute = minute
                binding.tvAction.text = formatTime(hourOfDay, minute)
            } else if (viewId == R.id.night_verse_push_time) {
                nightHour = hourOfDay
                nightMinute = minute
                binding.tvRemind.text = formatTime(hourOfDay, minute)
            } else if (viewId == R.id.plan_push_time) {
                planHour = hourOfDay
                planMinute = minute
                binding.tvWrapText.text = formatTime(hourOfDay, minute)
            }
        }
    }

    /**
     * Copies a stored or fetched PushBean into the fields and switches. A null bean leaves the
     * defaults from onCreate in place. The time fields are parsed before any label is set, because
     * the labels are formatted from those fields.
     */
    fun applyPushBean(bean: PushBean?) {
        if (bean == null) return
        val hasPermission = hasOverlayPermission()
        val morningTime: String? = bean.getMorningTime()
        val morningPopEnable: Boolean = bean.getMorningPopup() == 1
        val nightTime: String? = bean.getNightTime()
        val nightPopEnable: Boolean = bean.getNightPopup() == 1
        val planTime: String? = bean.getPlanTime()
        // Only a non-empty time containing ":" is parsed. Part 0 becomes the hour and part 1 the
        // minute, so "07:30" sets 7 and 30. A time without ":" leaves the field's default in
        // place.
        if (!TextUtils.isEmpty(morningTime) && morningTime!!.contains(":")) {
            val split = morningTime.split(":").toTypedArray()
            morningHour = NumberUtils.String2Int(split[0])
            morningMinute = NumberUtils.String2Int(split[1])
        }
        if (!TextUtils.isEmpty(nightTime) && nightTime!!.contains(":")) {
            val split = nightTime.split(":").toTypedArray()
            nightHour = NumberUtils.String2Int(split[0])
            nightMinute = NumberUtils.String2Int(split[1])
        }
        if (!TextUtils.isEmpty(planTime) && planTime!!.contains(":")) {
            val split = planTime.split(":").toTypedArray()
            planHour = NumberUtils.String2Int(split[0])
            planMinute = NumberUtils.String2Int(split[1])
        }
        // A stored popup "on" only counts while overlay permission is currently granted. If
        // permission has been revoked since saving, the popup switch shows off.
        if (!hasPermission) {
            binding.ivTopBadge.isSelected = false
        } else {
            binding.ivTopBadge.isSelected = morningPopEnable
        }
        // Switch state comes only from whether the time string is empty, matching how
        // savePushSettings encodes a disabled reminder. Going through setSwitchChecked also opens
        // or closes the section.
        if (TextUtils.isEmpty(morningTime)) {
            setSwitchChecked(binding.ivIcon, false)
        } else {
            setSwitchChecked(binding.ivIcon, true)
            binding.tvAction.text = formatTime(morningHour, morningMinute)
        }
        if (!hasPermission) {
            binding.ivStartIcon.isSelected = false
        } else {
            binding.ivStartIcon.isSelected = nightPopEnable
        }
        if (TextUtils.isEmpty(nightTime)) {
            setSwitchChecked(binding.ivFlag, false)
        } else {
            setSwitchChecked(binding.ivFlag, true)
            binding.tvRemind.text = formatTime(nightHour, nightMinute)
        }
        if (TextUtils.isEmpty(planTime)) {
            setSwitchChecked(binding.ivCircle, false)
        } else {
            setSwitchChecked(binding.ivCircle, true)
            binding.tvWrapText.text = formatTime(planHour, planMinute)
        }
        // Sound flags are applied last and, unlike popups, do not depend on any permission.
        binding.ivWm.isSelected = bean.getMorningSound() == 1
        binding.ivChoose.isSelected = bean.getNightSound() == 1
    }

    /**
     * Assigned in onCreate. Any method that touches it before then throws, which includes
     * savePushSettings and the click handlers.
     */
    lateinit var binding: ShadowCardBinding2

    /**
     * Sets up the layout and defaults first, then overlays stored or fetched settings, then
     * applies the ad-free state and the colour theme. The defaults must come before applyPushBean,
     * which only overrides what the bean carries.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_setting_v2_layout)

        binding.includedHeader.subtitleText.setText(R.string.today_more_setting)
        binding.includedHeader.leftIcon.setOnClickListener(
            NotificationSettingV2BackClickListener(
                this@NotificationSettingV2Activity
            )
        )
        // Before any settings load, morning and night reminders start on with sound and popup, and
        // the plan reminder starts off with its row hidden.
        binding.ivWm.isSelected = true
        binding.ivChoose.isSelected = true
        binding.ivIcon.isSelected = true
        binding.ivTopBadge.isSelected = true
        binding.ivFlag.isSelected = true
        binding.ivStartIcon.isSelected = true
        binding.ivCircle.isSelected = false
        binding.rlNote.visibility = View.GONE
        // Quiz and reading-note switches come from their own preference keys, not from the
        // PushBean. Their defaults are on: true and 1.
        binding.ivAlbum.isSelected = SPUtil.getInstant().get("open_quiz_notification", true)
        binding.ivMore.isSelected = SPUtil.getInstant().get("read_show_other_note", 1) == 1
        binding.ivIcon.setOnClickListener(this)
        binding.ivFlag.setOnClickListener(this)
        binding.ivTopBadge.setOnClickListener(this)
        binding.ivStartIcon.setOnClickListener(this)
        binding.ivAlbum.setOnClickListener(this)
        binding.ivCircle.setOnClickListener(this)
        binding.ivMore.setOnClickListener(this)
        binding.ivWm.setOnClickListener(this)
        binding.ivChoose.setOnClickListener(this)
        binding.ivTopCheck.setOnClickListener(this)
        binding.ivStartArrow.setOnClickListener(this)
        binding.shadowCard.setOnClickListener(this)
        binding.tvAction.setOnClickListener(this)
        binding.tvRemind.setOnClickListener(this)
        binding.tvWrapText.setOnClickListener(this)
        binding.rlSymbol.setOnClickListener(this)
        binding.tvAction.text = formatTime(morningHour, morningMinute)
        binding.tvRemind.text = formatTime(nightHour, nightMinute)
        binding.tvWrapText.text = formatTime(planHour, planMinute)
        // Local settings take priority. The server is only asked when nothing is stored and the
        // user is logged in. Otherwise the defaults above remain and are saved on the first
        // onStop.
        val bean = SPUtil.getInstant().get("notification_setting_open_model", "")
        if (!TextUtils.isEmpty(bean)) {
            val pushBean: PushBean? = GsonUtils.fromJson(bean, PushBean::class.java)
            applyPushBean(pushBean)
        } else if (UserManager.getInstance().isLoggedIn) {
            // Fetches the user's push settings. The reply is handled by
            // NotificationSettingV2Callback, which gets this activity.
            val getRequest = PushTokenGetRequest()
            getRequest.user_id = UserManager.getInstance().userId
            getRequest.setSaveTime(1L)
            commonHelper.enqueue(getRequest, NotificationSettingV2Callback(this))
        }
        // Once ads are removed, the remove-ad row stops responding to taps and the header icon is
        // shown instead.
        if (BillingManager2.isAdRemoved()) {
            binding.rlSymbol.isEnabled = false
            binding.ivHeaderIcon.visibility = View.VISIBLE
        } else {
            binding.rlSymbol.isEnabled = true
            binding.ivHeaderIcon.visibility = View.GONE
        }
        if (kotlin.jvm.internal.f.l() && LanguageUtils.isEnglish()) {
            binding.tvLabel.setText("Trivia")
        }
        // Only mode 1 uses the light palette. Every other value from Utils.getCurrentMode falls
        // through to the dark palette. Both branches must list the same views, or a view keeps the
        // colour from its layout in one mode.
        if (Utils.getCurrentMode() == 1) {
            // 明亮模式
            binding.includedHeader.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.includedHeader.leftIcon.setImageResource(R.drawable.icon_back)
            binding.includedHeader.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.includedHeader.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))

            binding.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_f5f5f5))

            binding.rlSymbol.setBackgroundResource(R.drawable.btn_remove_ad_setting)

            binding.tvHeader.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.tvTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.rlShare.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding.tvShare.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.tvAction.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.viewWm1.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
            binding.rlWm.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding.tvWm.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.viewWm2.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
            binding.rlHeaderText.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding.tvTopText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.viewWm3.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
            binding.rlStatus.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding.tvContent.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.ivTopCheck.setImageResource(R.drawable.icon_notification_setting_expand)
            binding.tvTime.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))

            binding.rlRemind.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding.tvRestore.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.tvRemind.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.viewStartLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
            binding.rlChoose.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding.tvChoose.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.viewMidLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
            binding.rlHide.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding.tvStartText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.viewEndLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
            binding.rlFlag.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding.tvFlag.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.ivStartArrow.setImageResource(R.drawable.icon_notification_setting_expand)
            binding.tvLabel.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))

            binding.rlAlbum.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding.tvAlbum.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.viewNoteLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
            binding.rlQuestion.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding.tvMore.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.tvQuestion.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.tvNoteHint.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.rlCircle.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding.tvCircle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.rlNote.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding.tvNote.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.tvWrapText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.viewChooseLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
        } else {
            // 暗黑模式
            binding.includedHeader.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))
            binding.includedHeader.leftIcon.setImageResource(R.drawable.icon_back_dark)
            binding.includedHeader.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.includedHeader.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))

            binding.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))

            binding.rlSymbol.setBackgroundResource(R.drawable.btn_remove_ad_setting_dark)

            binding.tvHeader.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.tvTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.rlShare.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding.tvShare.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.tvAction.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.viewWm1.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))
            binding.rlWm.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding.tvWm.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.viewWm2.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))
            binding.rlHeaderText.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding.tvTopText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.viewWm3.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))
            binding.rlStatus.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding.tvContent.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.ivTopCheck.setImageResource(R.drawable.icon_notification_setting_expand_dark)
            binding.tvTime.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))

            binding.rlRemind.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding.tvRestore.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.tvRemind.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.viewStartLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))
            binding.rlChoose.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding.tvChoose.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.viewMidLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))
            binding.rlHide.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding.tvStartText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.viewEndLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))
            binding.rlFlag.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding.tvFlag.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.ivStartArrow.setImageResource(R.drawable.icon_notification_setting_expand_dark)
            binding.tvLabel.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))

            binding.rlAlbum.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding.tvAlbum.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.viewNoteLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))
            binding.rlQuestion.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding.tvMore.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.tvQuestion.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.tvNoteHint.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.rlCircle.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding.tvCircle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.rlNote.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding.tvNote.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.tvWrapText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.viewChooseLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))
        }
    }

    /**
     * 291 is the request code used when opening OverlayWindowGuideActivity. On return, both popup
     * switches take the current permission state, whichever one was tapped. Granting turns both
     * on, and denying turns both off.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 291) {
            binding.ivTopBadge.setSelected(hasOverlayPermission())
            binding.ivStartIcon.setSelected(hasOverlayPermission())
        }
    }

    /**
     * Routes each click by view id: time labels open pickers, switches toggle with event tracking,
     * expand buttons reveal rows, and the remove-ad row goes to purchase or registration.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.morning_verse_push_time) {
            // The picker opens on the current stored time in 12-hour display mode. onTimeSet still
            // reports the hour as 0 to 23.
            TimePickerDialog(
                this@NotificationSettingV2Activity,
                TimeSetListener(v.id),
                morningHour,
                morningMinute,
                false
            ).show()
        } else if (v.id == R.id.night_verse_push_time) {
            TimePickerDialog(
                this@NotificationSettingV2Activity,
                TimeSetListener(v.id),
                nightHour,
                nightMinute,
                false
            ).show()
        } else if (v.id == R.id.plan_push_time) {
            TimePickerDialog(
                this@NotificationSettingV2Activity,
                TimeSetListener(v.id),
                planHour,
                planMinute,
                false
            ).show()
        } else if (v.id == R.id.done_btn) {
            savePushSettings()
        } else if (v.id == R.id.remove_ad_btn) {
            // Buying ad removal requires an account, so logged-out users are sent to registration
            // and nothing is tracked.
            if (!UserManager.getInstance().isLoggedIn) {
                startActivity(Intent(this, RegisterGuiActivity::class.java))
                return
            }
            startActivity(Intent(this, RemoveAdActivity::class.java))
            EventTracker.getInstance().sendSimpleEvent("My_Setting_Buy")
        } else if (v.id == R.id.morning_verse_open_status_swtich) {
            // Turning off takes two taps. The first tap, or any tap more than 3000 ms after the
            // last toast, only shows a warning and records the time. A tap within 3000 ms turns
            // the switch off. For example, a toast at t=0 and a tap at t=1500 turns it off, but a
            // tap at t=4000 shows the toast again.
            if (binding.ivIcon.isSelected()) {
                if (System.currentTimeMillis() - lastToastTime >= 3000) {
                    ToastUtil.showMessage(this, R.string.setting_toast)
                    lastToastTime = System.currentTimeMillis()
                } else {
                    setSwitchChecked(binding.ivIcon, false)
                    val bundlePushOnTemp = Bundle()
                    bundlePushOnTemp.putString("keep_days", getKeepDays().toString() + "")
                    bundlePushOnTemp.putString("dayType", "Morning")
                    EventTracker.getInstance()
                        .sendEvent("Client_InApp_Push_Off", bundlePushOnTemp)
                }
            } else {
                // Turning on takes one tap. The event records whether system-level notifications
                // are enabled, because the in-app switch alone does not ensure the reminder shows.
                setSwitchChecked(binding.ivIcon, true)
                val bundlePushOn = Bundle()
                bundlePushOn.putString("keep_days", getKeepDays().toString() + "")
                bundlePushOn.putString("dayType", "Morning")
                val isSystemSwitchOn: String = if (NotificationManagerCompat.from(App.instance).areNotificationsEnabled()) {
                    "1"
                } else {
                    "0"
                }
                bundlePushOn.putString("isSystemPushOn", isSystemSwitchOn)
                EventTracker.getInstance().sendEvent("Client_InApp_Push_On", bundlePushOn)
            }
        } else if (v.id == R.id.night_verse_open_status_swtich) {
            if (binding.ivFlag.isSelected()) {
                if (System.currentTimeMillis() - lastToastTime >= 3000) {
                    ToastUtil.showMessage(this, R.string.setting_toast)
                    lastToastTime = System.currentTimeMillis()
                } else {
                    setSwitchChecked(binding.ivFlag, false)
                    val bundlePushOffTemp = Bundle()
                    bundlePushOffTemp.putString("keep_days", getKeepDays().toString() + "")
                    bundlePushOffTemp.putString("dayType", "Night")
                    EventTracker.getInstance()
                        .sendEvent("Client_InApp_Push_Off", bundlePushOffTemp)
                }
            } else {
                setSwitchChecked(binding.ivFlag, true)
                val bundlePushOn = Bundle()
                bundlePushOn.putString("keep_days", getKeepDays().toString() + "")
                bundlePushOn.putString("dayType", "Night")
                val isSystemSwitchOn: String = if (NotificationManagerCompat.from(App.instance).areNotificationsEnabled()) {
                    "1"
                } else {
                    "0"
                }
                bundlePushOn.putString("isSystemPushOn", isSystemSwitchOn)
                EventTracker.getInstance().sendEvent("Client_InApp_Push_On", bundlePushOn)
            }
        } else if (v.id == R.id.morning_appear_open_status_swtich) {
            // Permission is checked once, before toggling, so the event below reports the state at
            // the moment of the tap.
            val isPopupPermissionOn = hasOverlayPermission()
            if (binding.ivTopBadge.isSelected()) {
                binding.ivTopBadge.setSelected(false)
                val bundlePushOffTemp = Bundle()
                bundlePushOffTemp.putString("keep_days", getKeepDays().toString() + "")
                bundlePushOffTemp.putString("dayType", "Morning")
                EventTracker.getInstance()
                    .sendEvent("Client_InApp_AOT_Off", bundlePushOffTemp)
            } else {
                if (isPopupPermissionOn) {
                    binding.ivTopBadge.setSelected(true)
                } else {
                    // Without permission, two screens are opened: the system overlay settings and,
                    // on top, the guide started for result 291. The switch stays off until
                    // onActivityResult re-checks permission.
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    intent.setData(
                        Uri.parse("package:" + getPackageName())
                    )
                    startActivity(intent)
                    startActivityForResult(
                        Intent(this, OverlayWindowGuideActivity::class.java),
                        291
                    )
                }
                // The "on" event is sent even when permission was missing and the switch stayed
                // off. isSystemAOTOn is then "0".
                val bundle = Bundle()
                bundle.putString("dayType", "Morning")
                bundle.putString("keep_days", getKeepDays().toString() + "")
                bundle.putString("isSystemAOTOn", if (isPopupPermissionOn) "1" else "0")
                EventTracker.getInstance().sendEvent("Client_InApp_AOT_On", bundle)
            }
        } else if (v.id == R.id.night_appear_open_status_swtich) {
            val isPopupPermissionOn = hasOverlayPermission()
            if (binding.ivStartIcon.isSelected()) {
                binding.ivStartIcon.setSelected(false)
                val bundlePushOffTemp = Bundle()
                bundlePushOffTemp.putString("keep_days", getKeepDays().toString() + "")
                bundlePushOffTemp.putString("dayType", "Night")
                EventTracker.getInstance()
                    .sendEvent("Client_InApp_AOT_Off", bundlePushOffTemp)
            } else {
                if (isPopupPermissionOn) {
                    binding.ivStartIcon.setSelected(true)
                } else {
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    intent.setData(
                        Uri.parse("package:" + getPackageName())
                    )
                    startActivity(intent)
                    startActivityForResult(
                        Intent(this, OverlayWindowGuideActivity::class.java),
                        291
                    )
                }
                val bundle = Bundle()
                bundle.putString("dayType", "Night")
                bundle.putString("keep_days", getKeepDays().toString() + "")
                bundle.putString("isSystemAOTOn", if (isPopupPermissionOn) "1" else "0")
                EventTracker.getInstance().sendEvent("Client_InApp_AOT_On", bundle)
            }
        } else if (v.id == R.id.quiz_open_status_swtich) {
            // The quiz switch uses the same two-tap confirmation as the verse switches when
            // turning off. Its side effects happen in setSwitchChecked.
            if (binding.ivAlbum.isSelected) {
                if (System.currentTimeMillis() - lastToastTime >= 3000) {
                    ToastUtil.showMessage(this, R.string.setting_toast)
                    lastToastTime = System.currentTimeMillis()
                } else {
                    setSwitchChecked(binding.ivAlbum, false)
                }
            } else {
                setSwitchChecked(binding.ivAlbum, true)
            }
        } else if (v.id == R.id.plan_open_status_swtich) {
            // The plan count is refreshed asynchronously. If there are no plans, the user is sent
            // to MainActivity with CLEAR_TOP and tagFlag 6, and this screen finishes.
            PlanDbManager.getInstance().mePlan.subscribe(object : SimpleSingleObserver<Any>() {

                override fun onSuccess(any: Any) {
                    val list = any as List<*>
                    planCount = list.size
                    if (planCount <= 0) {
                        val intent = Intent(
                            currentActivity, MainActivity::class.java
                        )
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.putExtra("tagFlag", 6)
                        startActivity(intent)
                        finish()
                    }
                }
            })
            // This toggle runs right away with the planCount known before the query above returns.
            // With a count of 0, setSwitchChecked keeps the switch off whichever way it is
            // toggled.
            if (binding.ivCircle.isSelected) {
                setSwitchChecked(binding.ivCircle, false)
            } else {
                setSwitchChecked(binding.ivCircle, true)
            }
        } else if (v.id == R.id.readnote_open_status_swtich) {
            // Logged-out users are sent to register. When logged in, a tap here toggles the
            // switch.
            if (!UserManager.getInstance().isLoggedIn) {
                startActivity(Intent(this, RegisterGuiActivity::class.java))
            } else {
                setSwitchChecked(binding.ivMore, !binding.ivMore.isSelected())
            }
        } else if (v.id == R.id.morning_expand_btn) {
            // Reveals the extra morning rows and hides the expand control. Nothing in this
            // activity collapses them again.
            binding.rlHeaderText.visibility = View.VISIBLE
            binding.viewWm2.visibility = View.VISIBLE
            binding.viewWm3.visibility = View.VISIBLE
            binding.rlStatus.visibility = View.VISIBLE
            binding.flLayer.visibility = View.GONE
        } else if (v.id == R.id.night_expand_btn) {
            // Reveals the extra night rows, the same way as the morning expand button.
            binding.rlFlag.visibility = View.VISIBLE
            binding.viewMidLine.visibility = View.VISIBLE
            binding.viewEndLine.visibility = View.VISIBLE
            binding.rlHide.visibility = View.VISIBLE
            binding.flStart.visibility = View.GONE
        } else if (v.id == R.id.morning_verse_sound_open_status_swtich) {
            // Sound toggles only flip the flag. The choice reaches storage through
            // savePushSettings.
            binding.ivWm.setSelected(!binding.ivWm.isSelected())
            EventTracker.getInstance().sendSimpleEvent("setting_popup_sound")
        } else if (v.id == R.id.night_verse_sound_open_status_swtich) {
            binding.ivChoose.setSelected(!binding.ivChoose.isSelected())
            EventTracker.getInstance().sendSimpleEvent("setting_popup_sound")
        }
    }

    /**
     * Re-reads the plan count on each return to the screen, for example after creating a plan
     * elsewhere. With no plans the plan switch is turned off. With plans, it is turned on only if
     * the stored settings carry a plan time; otherwise it is left as it is.
     */
    override fun onResume() {
        super.onResume()
        PlanDbManager.getInstance().mePlan.subscribe(object : SimpleSingleObserver<Any>() {

            override fun onSuccess(any: Any) {
                val list = any as List<*>
                planCount = list.size
                val bean = SPUtil.getInstant().get("notification_setting_open_model", "")
                val jsonObject: PushBean? = GsonUtils.fromJson(bean, PushBean::class.java)
                if (planCount <= 0) {
                    setSwitchChecked(binding.ivCircle, false)
                } else {
                    if (jsonObject != null && !TextUtils.isEmpty(
                            jsonObject.getPlanTime()
                        )
                    ) {
                        setSwitchChecked(binding.ivCircle, true)
                    }
                }
            }
        })
    }

    /**
     * Saving here, rather than only through a done button, persists and reschedules on every exit
     * and every trip to the background, including the overlay settings screens opened above.
     */
    override fun onStop() {
        super.onStop()
        savePushSettings()
    }

    /**
     * Keeps the default behaviour, which finishes the activity, so settings are then saved through
     * onStop.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {

        const val UNSET_VALUE = 0
    }
}
