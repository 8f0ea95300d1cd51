/*
 * Lets the user turn the morning, night, quiz, plan and read-note notifications on or off, pick
 * their push times, and toggle the morning and night overlay display, then stores the result.
 * Settings load in onCreate from a JSON PushBean kept in SPUtil, or, when none is saved and the
 * user is logged in, through a server request. restoreSettings and setSwitchState apply them to
 * the screen. saveSettings writes them back on the done button and on every onStop. State lives in
 * the views' isSelected flags and in the hour and minute fields that TimeSetListener updates, and
 * setSwitchState shows or hides each switch's section with toggleSectionAnimated and
 * ViewHeightListener.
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
import com.dradaza.bible.api.request.push.PushTokenGetRequest
import com.dradaza.bible.dao.plan.PlanDbManager
import com.dradaza.bible.databinding.ShadowCardLayoutBinding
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

/**
 * Each on/off switch is a view whose isSelected flag is the setting's value. onClick routes every
 * tap by view id, and saveSettings reads those flags back into a PushBean.
 */
class NotificationSettingActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set in onCreate; every method reads it with !!, so none of them may run before
     * setContentView.
     */
    var binding: ShadowCardLayoutBinding? = null
    /**
     * Time of the last "setting" toast. It lets onClick require a second tap within 3 seconds
     * before a verse or quiz switch turns off.
     */
    var lastToastTime: Long = 0
    /**
     * Number of the user's plans from the most recent PlanDbManager query (onResume or the plan
     * switch). setSwitchState refuses to turn the plan switch on while this is 0 or less.
     */
    var planCount = 0
    /**
     * Default 08:00 morning time. It is overwritten by restoreSettings or the time picker and
     * shown on midSubtitle.
     */
    var mMorningHour = 8
    var mMorningMinute = 0
    /**
     * Default 20:00 night time, shown on gridTextTwo.
     */
    var mNightHour = 20
    var mNightMinute = 0
    /**
     * Default 08:00 plan time, shown on gridTextFive.
     */
    var mPlanHour = 8
    var mPlanMinute = 0
    /**
     * Whole days from the stored "new_user_date" to now. If no date is stored, today's date is
     * used, giving 0. It is sent as "keep_days" with each switch event.
     */
    val daysSinceNewUser: Int
        get() = TimeUtils.getDistanceDays(
            TimeUtils.dateToTimestamp(
                SPUtil.getInstant().get("new_user_date", TimeUtils.getTodayDate())
            ), System.currentTimeMillis()
        )

    /**
     * Formats as zero-padded "HH:mm", the same form restoreSettings splits on ':'. For example,
     * (8, 5) gives "08:05" and (20, 0) gives "20:00".
     */
    fun pushBeanTimeToString(hour: Int, minute: Int): String {
        val h = if (hour < 10) {
            "0$hour"
        } else {
            "" + hour
        }
        val m = if (minute < 10) {
            "0$minute"
        } else {
            "" + minute
        }
        return "$h:$m"
    }

    /**
     * An empty time string marks a switch as off; the overlay flags are stored as 1 for on and 2
     * for off. The bean is saved as JSON under "notification_setting_open_model" (read again by
     * onCreate and onResume), then handed to AlarmManagerUtils to schedule the pushes.
     */
    fun saveSettings() {
        // midIcon is the morning switch, gridIconOne the night switch and gridIconTwo the plan
        // switch, judging by how onClick and restoreSettings pair them with the morning, night and
        // plan times.
        val dailyTime: String = if (binding!!.midIcon.isSelected) {
            pushBeanTimeToString(mMorningHour, mMorningMinute)
        } else {
            ""
        }
        val nightTiem: String = if (binding!!.gridIconOne.isSelected) {
            pushBeanTimeToString(mNightHour, mNightMinute)
        } else {
            ""
        }
        val planTime: String = if (binding!!.gridIconTwo.isSelected) {
            pushBeanTimeToString(mPlanHour, mPlanMinute)
        } else {
            ""
        }
        val pushBean = PushBean()
        pushBean.setMorningTime(dailyTime)
        pushBean.setNightTime(nightTiem)
        pushBean.setPlanTime(planTime)
        // topImage and lowerIcon are the morning and night overlay switches.
        pushBean.setMorningOverlayStatus(if (binding!!.topImage.isSelected) 1 else 2)
        pushBean.setNightOverlayStatus(if (binding!!.lowerIcon.isSelected) 1 else 2)
        SPUtil.getInstant().save("notification_setting_open_model", GsonUtils.toJson(pushBean))
        AlarmManagerUtils.getInstance().startMorningAndNightPush(pushBean)
        // Fires when either the morning or the night switch is off, not only when both are.
        if (!binding!!.midIcon.isSelected || !binding!!.gridIconOne.isSelected) {
            EventTracker.getInstance().sendSimpleEvent("Setting_deActivate")
        }
    }

    /**
     * Expands (show = true) or collapses a section between 0 and 101dp over 250 ms. It returns at
     * once if the view already has the target visibility, so setSwitchState can call it freely,
     * for example from restoreSettings when the state has not changed.
     */
    fun toggleSectionAnimated(show: Boolean, view: View) {
        if (show && view.visibility == View.VISIBLE) return
        if (!show && view.visibility == View.GONE) return

        // 1. 禁用交互
        binding!!.midIcon.isEnabled = false
        binding!!.gridIconOne.isEnabled = false
        binding!!.gridIconTwo.isEnabled = false
        binding!!.footerIcon.isEnabled = false

        // 2. 获取目标高度
        val targetHeight =
            MetricsUtils.dp2px(currentActivity, 101f).toFloat()


        // 3. 动画设置
        val animator = ValueAnimator.ofFloat(
            if (show) 0f else 1f,
            if (show) 1f else 0f
        )
        // The animated value is a 0..1 fraction; ViewHeightListener multiplies it by targetHeight.
        // When collapsing, the height goes 101dp → 1px.
        animator.duration = 250

        animator.addUpdateListener(ViewHeightListener(view, targetHeight))

        animator.addListener(object : AnimatorListenerAdapter() {
            // Runs for a collapse too, so the view stays visible while it shrinks; onAnimationEnd
            // then sets the final visibility.
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // 显示时立即可见
                view.visibility = View.VISIBLE
            }

            // The layout height is left at its last animated value. That is the full 101dp after
            // an expand, or 1px behind GONE after a collapse.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // 重置交互
                binding!!.midIcon.isEnabled = true
                binding!!.gridIconOne.isEnabled = true
                binding!!.gridIconTwo.isEnabled = true
                binding!!.footerIcon.isEnabled = true
                view.visibility = if (show) View.VISIBLE else View.GONE
            }
        })

        animator.start()
    }

    /**
     * Sets the switch's flag first, then applies the side effect for that switch id. Ids not
     * listed here, such as the overlay switches, only get the flag.
     */
    fun setSwitchState(view: View, isSelect: Boolean) {
        view.isSelected = isSelect
        if (view.id == R.id.morning_verse_open_status_swtich) {
            toggleSectionAnimated(isSelect, binding!!.midLinear)
        } else if (view.id == R.id.night_verse_open_status_swtich) {
            toggleSectionAnimated(isSelect, binding!!.gridLinear)
        } else if (view.id == R.id.quiz_open_status_swtich) {
            toggleSectionAnimated(isSelect, binding!!.footerContainerThree)
            // Stored at once rather than in saveSettings; onCreate reads it back with a default of
            // true.
            SPUtil.getInstant().save("open_quiz_notification", isSelect)
            if (!isSelect) {
                // Turning the quiz off also cancels the alarm with request code 4100 right away.
                AlarmManagerUtils.getInstance().cancleAlarmService(4100)
            }
        } else if (view.id == R.id.plan_open_status_swtich) {
            // With no plans the switch is forced off whatever isSelect asked for, and the section
            // is hidden at once without animation.
            if (planCount <= 0) {
                binding!!.gridIconTwo.isSelected = false
                binding!!.footerContainerOne.visibility = View.GONE
            } else {
                toggleSectionAnimated(isSelect, binding!!.footerContainerOne)
            }
        } else if (view.id == R.id.readnote_open_status_swtich) {
            // When logged out the switch is forced back off; when logged in the choice is stored
            // at once as 1 or 0.
            if (!UserManager.getInstance().isLoggedIn()) {
                binding!!.footerIconTwo.isSelected = false
            } else {
                SPUtil.getInstant().save("read_show_other_note", if (isSelect) 1 else 0)
            }
        }
    }

    /**
     * Does nothing for a null bean. Times are parsed only when present and containing ':'; for
     * example, "07:30" sets hour 7 and minute 30. An overlay switch is turned on only if the bean
     * says 1 and the overlay permission is granted now. A switch with an empty time goes off and
     * its section collapses. A non-empty time turns the switch on and refreshes its label.
     */
    fun restoreSettings(pushBean: PushBean?) {
        if (pushBean == null) return
        val overlaySwitchStatus = hasOverlayPermission()
        val dailyTime = pushBean.getMorningTime()
        val mornigStatus = pushBean.getMorningOverlayStatus() == 1
        val nightTime = pushBean.getNightTime()
        val nightStatus = pushBean.getNightOverlayStatus() == 1
        val planTime = pushBean.getPlanTime()

        // A malformed value with no ':' leaves the default hour and minute in place.
        if (!TextUtils.isEmpty(dailyTime) && dailyTime.contains(":")) {
            val times = dailyTime.split(":")
            mMorningHour = NumberUtils.String2Int(times[0])
            mMorningMinute = NumberUtils.String2Int(times[1])
        }
        if (!TextUtils.isEmpty(nightTime) && nightTime.contains(":")) {
            val times = nightTime.split(":")
            mNightHour = NumberUtils.String2Int(times[0])
            mNightMinute = NumberUtils.String2Int(times[1])
        }
        if (!TextUtils.isEmpty(planTime) && planTime.contains(":")) {
            val times = planTime.split(":")
            mPlanHour = NumberUtils.String2Int(times[0])
            mPlanMinute = NumberUtils.String2Int(times[1])
        }
        if (!overlaySwitchStatus) {
            binding!!.topImage.isSelected = false
        } else {
            binding!!.topImage.isSelected = mornigStatus
        }
        if (TextUtils.isEmpty(dailyTime)) {
            // The label is left untouched here, so it keeps the default time set in onCreate.
            setSwitchState(binding!!.midIcon, false)
        } else {
            setSwitchState(binding!!.midIcon, true)
            binding!!.midSubtitle.text = pushBeanTimeToString(mMorningHour, mMorningMinute)
        }

        if (!overlaySwitchStatus) {
            binding!!.lowerIcon.isSelected = false
        } else {
            binding!!.lowerIcon.isSelected = nightStatus
        }
        if (TextUtils.isEmpty(nightTime)) {
            setSwitchState(binding!!.gridIconOne, false)
        } else {
            setSwitchState(binding!!.gridIconOne, true)
            binding!!.gridTextTwo.text = pushBeanTimeToString(mNightHour, mNightMinute)
        }
        if (TextUtils.isEmpty(planTime)) {
            setSwitchState(binding!!.gridIconTwo, false)
        } else {
            setSwitchState(binding!!.gridIconTwo, true)
            binding!!.gridTextFive.text =
                pushBeanTimeToString(mPlanHour, mPlanMinute)
        }
    }

    /**
     * Always true below API level N_MR1; otherwise it asks Settings.canDrawOverlays.
     */
    fun hasOverlayPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Settings.canDrawOverlays(App.instance)
        } else true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 291 is the request code used when onClick launches OverlayWindowGuideActivity. On
        // return, both overlay switches take the current permission state, whichever of them
        // started the request.
        if (requestCode == 291) {
            binding!!.topImage.isSelected = hasOverlayPermission()
            binding!!.lowerIcon.isSelected = hasOverlayPermission()
        }
    }

    /**
     * Dispatches on the tapped view's id: the time labels open a picker, the done button saves,
     * the remove-ad button opens purchase or sign-up, and each switch toggles with an analytics
     * event.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.morning_verse_push_time) {
            // Opens with the current morning time in 12-hour mode (the last argument is false).
            // The result arrives in TimeSetListener, keyed by this view's id.
            TimePickerDialog(
                this,
                TimeSetListener(view.id),
                mMorningHour,
                mMorningMinute,
                false
            ).show()
        } else if (view.id == R.id.night_verse_push_time) {
            TimePickerDialog(
                this,
                TimeSetListener(view.id),
                mNightHour,
                mNightMinute,
                false
            ).show()
        } else if (view.id == R.id.plan_push_time) {
            TimePickerDialog(
                this,
                TimeSetListener(view.id),
                mPlanHour,
                mPlanMinute,
                false
            ).show()
        } else if (view.id == R.id.done_btn) {
            saveSettings()
        } else if (view.id == R.id.remove_ad_btn) {
            // Logged-out users are sent to sign-up instead of the purchase screen, and no purchase
            // event is sent.
            if (!UserManager.getInstance().isLoggedIn()) {
                startActivity(Intent(this, RegisterGuiActivity::class.java))
                return
            } else {
                startActivity(Intent(this, RemoveAdActivity::class.java))
                EventTracker.getInstance().sendSimpleEvent("My_Setting_Buy")
            }
        } else if (view.id == R.id.morning_verse_open_status_swtich) {
            // Turning off needs two taps. With lastToastTime at 0, the first tap's interval is
            // well over 3000 ms, so it shows the toast and returns. A second tap 1 s later
            // (interval 1000) falls through and turns the switch off. A tap after 3 s counts as a
            // first tap again.
            if (binding!!.midIcon.isSelected) {
                val cureentTime = System.currentTimeMillis()
                val interval = cureentTime - lastToastTime
                if (interval >= 3000L) {
                    ToastUtil.showMessage(this, R.string.setting_toast)
                    lastToastTime = cureentTime
                    return
                }
                setSwitchState(binding!!.midIcon, false)
                val bundle = Bundle()
                bundle.putString("keep_days", "" + daysSinceNewUser)
                bundle.putString("dayType", "Morning")
                EventTracker.getInstance().sendEvent("Client_InApp_Push_Off", bundle)
            } else {
                setSwitchState(binding!!.midIcon, true)
                val bundle = Bundle()
                bundle.putString("keep_days", "" + daysSinceNewUser)
                bundle.putString("dayType", "Morning")
                // Records whether system-level notifications are enabled for the app when the user
                // turns the in-app switch on.
                bundle.putString("isSystemPushOn", if (NotificationManagerCompat.from(App.instance).areNotificationsEnabled()) "1" else "0")
                EventTracker.getInstance().sendEvent("Client_InApp_Push_On", bundle)
            }
        } else if (view.id == R.id.night_verse_open_status_swtich) {
            if (binding!!.gridIconOne.isSelected) {
                val cureentTime = System.currentTimeMillis()
                val interval = cureentTime - lastToastTime
                if (interval >= 3000L) {
                    ToastUtil.showMessage(this, R.string.setting_toast)
                    lastToastTime = cureentTime
                    return
                }
                setSwitchState(binding!!.gridIconOne, false)
                val bundle = Bundle()
                bundle.putString("keep_days", "" + daysSinceNewUser)
                bundle.putString("dayType", "Night")
                EventTracker.getInstance().sendEvent("Client_InApp_Push_Off", bundle)
            } else {
                setSwitchState(binding!!.gridIconOne, true)
                val bundle = Bundle()
                bundle.putString("keep_days", "" + daysSinceNewUser)
                bundle.putString("dayType", "Night")
                bundle.putString("isSystemPushOn", if (NotificationManagerCompat.from(App.instance).areNotificationsEnabled()) "1" else "0")
                EventTracker.getInstance().sendEvent("Client_InApp_Push_On", bundle)
            }
        } else if (view.id == R.id.morning_appear_open_status_swtich) {
            // Checked before the tap is handled, so "isSystemAOTOn" reports the permission as it
            // was at the tap.
            val hasPermission = hasOverlayPermission()
            if (binding!!.topImage.isSelected) {
                binding!!.topImage.isSelected = false
                val bundle = Bundle()
                bundle.putString("keep_days", "" + daysSinceNewUser)
                bundle.putString("dayType", "Morning")
                EventTracker.getInstance().sendEvent("Client_InApp_AOT_Off", bundle)
            } else {
                // Without permission the switch stays off. The system overlay-permission screen
                // and the guide activity are both launched, and onActivityResult(291) sets the
                // switch once the guide returns.
                if (hasPermission) {
                    binding!!.topImage.isSelected = true
                } else {
                    val intent =
                        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    intent.data = Uri.parse("package:" + packageName)
                    startActivity(intent)
                    startActivityForResult(
                        Intent(this, OverlayWindowGuideActivity::class.java), 291
                    )
                }
                val bundle = Bundle()
                bundle.putString("keep_days", "" + daysSinceNewUser)
                bundle.putString("dayType", "Morning")
                bundle.putString("isSystemAOTOn", if (hasPermission) "1" else "0")
                EventTracker.getInstance().sendEvent("Client_InApp_AOT_On", bundle)
            }
        } else if (view.id == R.id.night_appear_open_status_swtich) {
            val hasPermission = hasOverlayPermission()
            if (binding!!.lowerIcon.isSelected) {
                binding!!.lowerIcon.isSelected = false
                val bundle = Bundle()
                bundle.putString("keep_days", "" + daysSinceNewUser)
                bundle.putString("dayType", "Night")
                EventTracker.getInstance().sendEvent("Client_InApp_AOT_Off", bundle)
            } else {
                if (hasPermission) {
                    binding!!.lowerIcon.isSelected = true
                } else {
                    val intent =
                        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    intent.data = Uri.parse("package:" + packageName)
                    startActivity(intent)
                    startActivityForResult(
                        Intent(this, OverlayWindowGuideActivity::class.java), 291
                    )
                }
                val bundle = Bundle()
                bundle.putString("keep_days", "" + daysSinceNewUser)
                bundle.putString("dayType", "Night")
                bundle.putString("isSystemAOTOn", if (hasPermission) "1" else "0")
                EventTracker.getInstance().sendEvent("Client_InApp_AOT_On", bundle)
            }
        } else if (view.id == R.id.quiz_open_status_swtich) {
            // Same two-tap confirmation as the morning switch, sharing lastToastTime;
            // setSwitchState then stores the quiz flag.
            if (binding!!.footerIcon.isSelected) {
                val cureentTime = System.currentTimeMillis()
                val interval = cureentTime - lastToastTime
                if (interval >= 3000L) {
                    ToastUtil.showMessage(this, R.string.setting_toast)
                    lastToastTime = cureentTime
                    return
                }
                setSwitchState(binding!!.footerIcon, false)
            } else {
                setSwitchState(binding!!.footerIcon, true)
            }
        } else if (view.id == R.id.plan_open_status_swtich) {
            // Refreshes planCount. If the user has no plans, it opens MainActivity with tagFlag 6
            // and closes this screen.
            PlanDbManager.getInstance().getMePlan()
                .subscribe(object : SimpleSingleObserver<List<*>?>() {
                    override fun onSuccess(plans: List<*>) {
                        planCount = plans!!.size
                        if (planCount <= 0) {
                            val intent = Intent(currentActivity, MainActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            intent.putExtra("tagFlag", 6)
                            startActivity(intent)
                            finish()
                        }
                    }
                })
            // setSwitchState reads planCount at this point. If the query above has not delivered
            // yet, that is the count from the last query, and 0 forces the switch off.
            if (binding!!.gridIconTwo.isSelected) {
                setSwitchState(binding!!.gridIconTwo, false)
            } else {
                setSwitchState(binding!!.gridIconTwo, true)
            }
        } else if (view.id == R.id.readnote_open_status_swtich) {
            // The read-note switch needs a logged-in user; otherwise the tap opens sign-up and
            // leaves the switch as it is.
            if (!UserManager.getInstance().isLoggedIn()) {
                startActivity(Intent(this, RegisterGuiActivity::class.java))
                return
            }
            // A tap toggles the switch.
            setSwitchState(binding!!.footerIconTwo, !binding!!.footerIconTwo.isSelected)
        }
    }

    /**
     * The dialog's listener, created with the id of the tapped time label so it knows which of the
     * three times to update.
     */
    inner class TimeSetListener(val viewId: Int) :
        TimePickerDialog.OnTimeSetListener {
        /**
         * Updates only the in-memory hour and minute and the label. Nothing is saved or scheduled
         * until saveSettings runs on the done button or in onStop.
         */
        override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
            if (viewId == R.id.morning_verse_push_time) {
                mMorningHour = hourOfDay
                mMorningMinute = minute
                binding!!.midSubtitle.text = pushBeanTimeToString(hourOfDay, minute)
            } else if (viewId == R.id.night_verse_push_time) {
                mNightHour = hourOfDay
                mNightMinute = minute
                binding!!.gridTextTwo.text = pushBeanTimeToString(hourOfDay, minute)
            } else if (viewId == R.id.plan_push_time) {
                mPlanHour = hourOfDay
                mPlanMinute = minute
                binding!!.gridTextFive.text = pushBeanTimeToString(hourOfDay, minute)
            }
        }
    }

    /**
     * Applies hard-coded defaults first, then overrides them from storage, so a user with no saved
     * model sees morning and night on with overlays and plan off. The ad-removed state and the
     * colour theme are applied last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_notification_setting_layout
        )
        binding!!.includedBinding.titleText.setText(R.string.today_more_setting)
        binding!!.includedBinding.leftIcon.setOnClickListener(
            NotificationBackClickListener(
                this
            )
        )
        // These set only the flags. The sections keep their layout visibility until setSwitchState
        // or restoreSettings changes them, except the plan section, which is hidden just below.
        binding!!.midIcon.isSelected = true
        binding!!.topImage.isSelected = true
        binding!!.gridIconOne.isSelected = true
        binding!!.lowerIcon.isSelected = true
        binding!!.gridIconTwo.isSelected = false
        binding!!.footerContainerOne.visibility = View.GONE
        // Quiz and read-note states come straight from their own preference keys, not from the
        // PushBean.
        binding!!.footerIcon.isSelected =
            SPUtil.getInstant().get("open_quiz_notification", true)
        binding!!.footerIconTwo.isSelected = SPUtil.getInstant().get("read_show_other_note", 1) == 1
        // All taps go to onClick, which matches on view id; views whose id has no branch there do
        // nothing.
        binding!!.midIcon.setOnClickListener(this)
        binding!!.gridIconOne.setOnClickListener(this)
        binding!!.topImage.setOnClickListener(this)
        binding!!.lowerIcon.setOnClickListener(this)
        binding!!.footerIcon.setOnClickListener(this)
        binding!!.gridIconTwo.setOnClickListener(this)
        binding!!.footerIconTwo.setOnClickListener(this)
        binding!!.shadowCard.setOnClickListener(this)
        binding!!.midSubtitle.setOnClickListener(this)
        binding!!.gridTextTwo.setOnClickListener(this)
        binding!!.gridTextFive.setOnClickListener(this)
        binding!!.footerContainerFour.setOnClickListener(this)
        // Show the default times until restoreSettings or the picker replaces them.
        binding!!.midSubtitle.text =
            pushBeanTimeToString(mMorningHour, mMorningMinute)
        binding!!.gridTextTwo.text = pushBeanTimeToString(mNightHour, mNightMinute)
        binding!!.gridTextFive.text = pushBeanTimeToString(mPlanHour, mPlanMinute)
        val json = SPUtil.getInstant().get("notification_setting_open_model", "")
        // A saved model takes priority. The server request is made only when nothing is saved and
        // the user is logged in; its result goes to NotificationSettingCallback.
        if (!TextUtils.isEmpty(json)) {
            val pushBean = GsonUtils.fromJson(json, PushBean::class.java)
            restoreSettings(pushBean)
        } else {
            if (UserManager.getInstance().isLoggedIn()) {
                val pushTokenGetRequest = PushTokenGetRequest()
                pushTokenGetRequest.user_id = UserManager.getInstance().getUserId()
                pushTokenGetRequest.setSaveTime(1L)
                commonHelper.enqueue(
                    pushTokenGetRequest,
                    NotificationSettingCallback(this)
                )
            }
        }

        // 已去除广告时禁用去广告按钮
        if (BillingManager2.isAdRemoved()) {
            // The remove-ad entry stays visible but ignores taps once ads are removed, and topIcon
            // is shown instead.
            binding!!.footerContainerFour.isEnabled = false
            binding!!.topIcon.visibility = View.VISIBLE
        } else {
            binding!!.footerContainerFour.isEnabled = true
            binding!!.topIcon.visibility = View.GONE
        }

        if (kotlin.jvm.internal.f.l() && LanguageUtils.isEnglish()) {
            binding!!.footerTextSix.text = "Trivia"
        }


        // Mode 1 gets the non-"_dark" colour and drawable resources, and any other mode gets the
        // "_dark" ones. The two branches style the same views, so a view added to one should be
        // added to the other.
        if (Utils.getCurrentMode() == 1) {
            binding!!.includedBinding.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white))
            //back icon
            binding!!.includedBinding.leftIcon.setImageResource(R.drawable.icon_back)
            //title text color
            binding!!.includedBinding.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            //top view line
            binding!!.includedBinding.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
            binding!!.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_f5f5f5))
            //remove ad icon
            binding!!.footerContainerFour.setBackgroundResource(R.drawable.btn_remove_ad_setting)

            binding!!.footerTextSeven.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))

            binding!!.topSubtitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.lowerContainer.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding!!.lowerTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.midSubtitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
            binding!!.topContainer.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding!!.topTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.midContainer.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding!!.midTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.lowerTextTwo.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.gridContainerTwo.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding!!.gridTextThree.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.gridTextTwo.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.separatorTwo.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
            binding!!.lowerContainerTwo.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding!!.lowerTextOne.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.gridContainerOne.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding!!.gridTextOne.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.footerTextSix.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.footerContainerTwo.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding!!.footerTextThree.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.footerDivider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
            binding!!.footerContainerThree.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding!!.footerTextFive.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.footerTextFour.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.footerTextTwo.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.gridContainerThree.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding!!.gridTextFour.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.footerContainerOne.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding!!.footerTextOne.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.gridTextFive.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.separatorThree.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
        } else {
            binding!!.includedBinding.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))
            //back icon
            binding!!.includedBinding.leftIcon.setImageResource(R.drawable.icon_back_dark)
            //title text color
            binding!!.includedBinding.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            //top view line
            binding!!.includedBinding.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))
            binding!!.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))
            //remove ad icon
            binding!!.footerContainerFour.setBackgroundResource(R.drawable.btn_remove_ad_setting_dark)

            binding!!.footerTextSeven.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.topSubtitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.lowerContainer.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding!!.lowerTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.midSubtitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))
            binding!!.topContainer.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding!!.topTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.midContainer.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding!!.midTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.lowerTextTwo.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.gridContainerTwo.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding!!.gridTextThree.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.gridTextTwo.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.separatorTwo.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))
            binding!!.lowerContainerTwo.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding!!.lowerTextOne.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.gridContainerOne.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding!!.gridTextOne.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.footerTextSix.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.footerContainerTwo.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding!!.footerTextThree.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.footerDivider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))
            binding!!.footerContainerThree.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding!!.footerTextFive.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.footerTextFour.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.footerTextTwo.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.gridContainerThree.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding!!.gridTextFour.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.footerContainerOne.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding!!.footerTextOne.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.gridTextFive.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.separatorThree.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))
        }
    }

    /**
     * Re-checks plans on every return to the screen, such as after creating a plan elsewhere. With
     * no plans the plan switch goes off. With plans, it turns on only if the saved model has a
     * plan time; otherwise it is left as it is.
     */
    override fun onResume() {
        super.onResume()
        PlanDbManager.getInstance().getMePlan()
            .subscribe(object : SimpleSingleObserver<List<*>?>() {
                override fun onSuccess(plans: List<*>) {
                    planCount = plans!!.size
                    val json = SPUtil.getInstant().get("notification_setting_open_model", "")
                    val pushBean = GsonUtils.fromJson(
                        json,
                        PushBean::class.java
                    )
                    if (planCount <= 0) {
                        setSwitchState(binding!!.gridIconTwo, false)
                    } else if (pushBean != null && !TextUtils.isEmpty(pushBean.getPlanTime())) {
                        setSwitchState(binding!!.gridIconTwo, true)
                    }
                }
            })
    }

    /**
     * Saving on every stop means leaving the screen by back, home or switching apps stores the
     * settings and reschedules the alarms, even without the done button.
     */
    override fun onStop() {
        super.onStop()
        saveSettings()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
