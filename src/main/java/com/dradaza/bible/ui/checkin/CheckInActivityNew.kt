/*
 * Shows a week-by-week check-in calendar and the selected day's mood, date and morning and evening
 * thoughts, and can also show a fact card with tappable verse links. onCreate sets up the
 * seven-column grid and click listeners, loads the current week through loadCheckInWeek, and may
 * queue a sync request. loadCheckInWeek maps the view model's check-in map into one week's list on
 * an IO thread, then hands the selected day to bindCheckIn on the main thread. weekOffset is
 * shared state: the arrow handlers and onActivityResult turn it into a timestamp that many weeks
 * back, and the arrow icons only match it while it stays within 0..50.
 */
package com.dradaza.bible.ui.checkin

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.bible.holybible.nkjv.dailyverse.R
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.EventTracker
import com.dradaza.bible.api.ApiCallback
import com.dradaza.bible.api.ApiResponse
import com.dradaza.bible.api.request.checkin.CheckinSubmitRequest
import com.dradaza.bible.api.request.checkin.MoodFeedbackRequest
import com.dradaza.bible.databinding.PageLayoutBinding
import com.dradaza.bible.entity.DoYouKnowBean
import com.dradaza.bible.entity.checkin.UserCheckInBean
import com.dradaza.bible.manager.UserManager
import com.dradaza.bible.ui.adapter.CheckInAdapter
import com.dradaza.bible.ui.base.BaseActivity
import com.dradaza.bible.ui.dialog.HowAreYouV2Dialog
import com.dradaza.bible.ui.home.PrayDetailActivity
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.RxUtils.RxSchedulersHelper
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.viewmodel.checkin.CheckInViewModel
import com.dradaza.bible.viewmodel.checkin.WeekCheckInFunction
import com.dradaza.bible.viewmodel.launch.DoYouKnowViewModel
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CheckInActivityNew : BaseActivity(), CheckInAdapter.CheckInCallback, View.OnClickListener {
    @JvmField var hasLoaded = false
    /**
     * Number of weeks back from today being shown; the arrow handlers clamp it to 0..50, and it is
     * multiplied by 604800000 ms (7×24×3600×1000, one week) to get the timestamp for
     * loadCheckInWeek.
     */
    private var weekOffset = 0
    lateinit var binding: PageLayoutBinding
    /**
     * Read once in onCreate; when false, bindCheckIn hides the no-thoughts prompt and turns off
     * thought writing even for today.
     */
    private var newCheckInShown = true
    /**
     * Reset to false at the start of every bindCheckIn and set true only for today's check-in that
     * has a mood but no morning or evening text; onClick checks it before opening the thoughts
     * editor.
     */
    private var canWriteThoughts = false
    lateinit var calendarAdapter: CheckInAdapter

    private lateinit var checkInViewModel: CheckInViewModel

    /**
     * Last non-null check-in given to bindCheckIn; the day, night and mood click handlers read it,
     * so after a null bind it still holds the previous day.
     */
    private var userCheckIn: UserCheckInBean? = null
    /**
     * Bobbing animation on the calendar icon; it is cancelled before being replaced on each resume
     * so two never run at once, and a refresh tap also cancels it.
     */
    private var buttonAnimator: ObjectAnimator? = null
    private var launchViewModel: DoYouKnowViewModel? = null
    /**
     * Null until the first bindDoYouKnow, which uses that to show the last stored entry first and
     * random entries afterwards.
     */
    private var doYouKnowBean: DoYouKnowBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkin_new)

        // The status bar was made transparent above, so the content is padded by its height to
        // start below it.
        binding.contentLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        checkInViewModel = ViewModelProviderHelper.getActivityViewModelProvider(this).get(CheckInViewModel::class.java)

        newCheckInShown = SPUtil.getInstant().get("new_checkin_show", false)

        val completed = SPUtil.getInstant().get("checkin_completed_number", 0)

        // bindCheckIn repeats this formatting, so the completed count shown here is refreshed on
        // every bind that has a check-in.
        binding.tvCheckinTitle.text = String.format(getString(R.string.pray_checkindone), completed)
        // Seven columns, so each week fills exactly one row of the grid.
        binding.rvCheckinDate.layoutManager = GridLayoutManager(this, 7)
        calendarAdapter = CheckInAdapter(this)
        calendarAdapter.callback = this
        binding.rvCheckinDate.adapter = calendarAdapter

        // The two cards split the screen width minus SizeUtils.dp2px(55f), using integer halving. If that call
        // gave 165 on a 1080-pixel screen, each card would be 457 pixels wide.
        binding.llCheckinDay.layoutParams.width = (resources.displayMetrics.widthPixels - SizeUtils.dp2px(55f)) / 2
        binding.llCheckinNight.layoutParams.width = (resources.displayMetrics.widthPixels - SizeUtils.dp2px(55f)) / 2
        binding.llCalendarLent.setOnClickListener(this)
        binding.llCheckinDay.setOnClickListener(this)
        binding.llCheckinNight.setOnClickListener(this)
        binding.ivCheckinLast.setOnClickListener(this)
        binding.ivCheckinNext.setOnClickListener(this)
        binding.textThird.setOnClickListener(this)
        binding.ivCheckinMood.setOnClickListener(this)
        binding.tvCheckinReturn.setOnClickListener(this)
        binding.ivCheckinBack.setOnClickListener(this)
        binding.textTwo.setOnClickListener(this)

        binding.llCalendarLent.visibility= View.INVISIBLE
        // When this check returns true, the return button and the today-only prompt are hidden and
        // the fact card is shown inline; launchViewModel must be created before bindDoYouKnow,
        // which dereferences it with !!.
        if (kotlin.jvm.internal.f.s()) {
            binding.tvCheckinReturn.visibility = View.GONE
            binding.tvCheckinDoYouKnowLayout.visibility = View.GONE
            binding.llDoYouKnowLayout.visibility = View.VISIBLE
            if (launchViewModel == null) {
                launchViewModel =
                    ViewModelProviderHelper.getActivityViewModelProvider(this).get(DoYouKnowViewModel::class.java)
            }
            binding.tvCheckinDoYouKnowTextview.text = getString(R.string.do_you_know_title)
            bindDoYouKnow()
            // A refresh tap stops any running shake and the calendar bob, replays the shake, then
            // fades the card in, and the fade loads a new entry.
            binding.refreshBtn.setOnClickListener {
                val arrowWiggle = AnimationUtils.loadAnimation(this@CheckInActivityNew, R.anim.shake_anim)
                binding.refreshBtn?.clearAnimation()
                buttonAnimator?.cancel()
                binding.refreshBtn.startAnimation(arrowWiggle)
                animateOverlay(true)
            }
            binding.imageArrow.setOnClickListener {
                animateOverlay(false)
            }
        }

        // weekOffset is still 0 here, so the first load is the current week.
        loadCheckInWeek(System.currentTimeMillis())

        // The sync flag counts as true when it was never stored, so a first launch always queues
        // the submit request.
        if (SPUtil.getInstant().get("sync_service_checkin_data", true)) {
            val checkinSubmitRequest = CheckinSubmitRequest()
            checkinSubmitRequest.user_id = UserManager.getInstance().userId
            commonHelper.enqueue(checkinSubmitRequest, CheckInSubmitCallback(this))
        }
        // 统计打开checkin页次数
        EventTracker.getInstance().sendSimpleEvent("CheckIn_PageView")
    }

    /**
     * Fades the fact card between alpha 0 and 1 over 400 ms; on expand the new entry is bound in
     * onAnimationStart while the alpha is still 0, and a collapse only fades out without changing
     * the content.
     */
    fun animateOverlay(expand: Boolean) {
        val start = (if (expand) 0f else 1f)
        val end = (if (expand) 1f else 0f)
        val anim = ObjectAnimator.ofFloat(binding.doYouKnowContentLayout, "alpha", start, end)
        anim.duration = 400
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                if (expand) {
                    bindDoYouKnow()
                }
            }
        })
        anim.start()
    }

    override fun onResume() {
        super.onResume()
        // Subscribes again on every resume, so today's status is read again after the user returns
        // from other screens.
        checkInViewModel.todayCheckIn.subscribe(CheckInStatusObserver(this))
        // post waits until the icon is laid out; the animator moves it up 8 px and back over 800
        // ms, and the earlier one is cancelled first so repeated resumes don't stack animations.
        binding.ivCalendarLent.post {
            buttonAnimator?.cancel()
            buttonAnimator = ObjectAnimator.ofFloat(binding.ivCalendarLent, "translationY", 0f, -8f, 0f)
            buttonAnimator?.duration = 800
            buttonAnimator?.start()
        }

    }
    /**
     * 配置完成每一周的checkin并请求当天的checkIn
     */
    fun loadCheckInWeek(time: Long) {
        // The arrow colours mirror the clamp in onClick: at 0 (this week) the next arrow is grey,
        // at 50 the previous arrow is grey, and in between both are gold.
        if (weekOffset == 0) {
            binding.ivCheckinLast.setImageResource(R.drawable.img_checkin_left_gold)
            binding.ivCheckinNext.setImageResource(R.drawable.img_checkin_right_gray)
        } else if (weekOffset == 50) {
            binding.ivCheckinLast.setImageResource(R.drawable.img_checkin_left_gray)
            binding.ivCheckinNext.setImageResource(R.drawable.img_checkin_right_gold)
        } else {
            binding.ivCheckinLast.setImageResource(R.drawable.img_checkin_left_gold)
            binding.ivCheckinNext.setImageResource(R.drawable.img_checkin_right_gold)
        }
        // WeekCheckInFunction builds the list for the week containing `time` off the main thread,
        // and the result is applied to the adapter on the main thread.
        checkInViewModel.checkInMap
            .map(WeekCheckInFunction(checkInViewModel, time))
            .compose(RxSchedulersHelper.io_main())
            .subscribe(object : SimpleSingleObserver<ArrayList<UserCheckInBean>>() {
                override fun onSuccess(t: ArrayList<UserCheckInBean>) {
                    calendarAdapter.selectedTime = time
                    // The list is created on first use, then cleared and refilled in place so the
                    // adapter keeps the same list object; after the refresh, the entry for
                    // selectedTime is bound, and it may be null if that day has no check-in.
                    if (calendarAdapter.checkInList == null) {
                        calendarAdapter.checkInList = ArrayList()
                    }
                    calendarAdapter.checkInList!!.clear()
                    calendarAdapter.checkInList!!.addAll(t)
                    calendarAdapter.selectedTime = time
                    calendarAdapter.notifyDataSetChanged()
                    bindCheckIn(calendarAdapter.getCheckInForSelectedDate())
                }
            })
    }

    private fun bindDoYouKnow() {
        // The first call takes the last entry and later calls take a random one; if the view model
        // gives null, an empty bean is used so the verse views are still reset.
        doYouKnowBean = if (doYouKnowBean == null) {
            launchViewModel!!.lastDoYouKnow
        } else {
            launchViewModel!!.randomDoYouKnow
        }
        if (doYouKnowBean == null) {
            doYouKnowBean = DoYouKnowBean()
        }
        doYouKnowBean?.let { bean ->
            if (!TextUtils.isEmpty(bean.content)) {
                binding.titleText.text = bean.content.trim()
            }
            // The verse links are rebuilt on every bind, so they don't pile up across refreshes.
            binding.verseLayout.removeAllViews()
            val relatedVerses = bean.relatedVerses
            if (relatedVerses != null && relatedVerses.size != 0) {
                binding.ralatedVersesLayout.visibility = View.VISIBLE
                for (i in relatedVerses.indices) {
                    val bible = relatedVerses[i]
                    val bookId = bible.chapter_id.toInt()
                    val bookName = bible.chapter
                    val chapter = bible.space
                    val verseStart = NumberUtils.String2Int(bible.from)
                    val verseEnd = NumberUtils.String2Int(bible.to)
                    val sb = StringBuilder()
                    // Label rules, for example for book "John", chapter 3: from=16,to=18 gives
                    // "John 3:16-18"; from=18,to=16 is swapped to "John 3:16-18"; from=16,to=0 or
                    // 16,16 gives "John 3:16"; from=0 gives "John 3"; a chapter of 0 or less gives
                    // only "John".
                    if (chapter <= 0) {
                        sb.append(bookName)
                    } else {
                        if (verseStart > 0 && verseEnd > 0 && verseStart < verseEnd) {
                            sb.append(bookName)
                            sb.append(" ")
                            sb.append(chapter)
                            sb.append(":")
                            sb.append(verseStart)
                            sb.append("-")
                            sb.append(verseEnd)
                        } else if (verseEnd > 0 && verseStart > verseEnd) {
                            sb.append(bookName)
                            sb.append(" ")
                            sb.append(chapter)
                            sb.append(":")
                            sb.append(verseEnd)
                            sb.append("-")
                            sb.append(verseStart)
                        } else if (verseStart > 0) {
                            sb.append(bookName)
                            sb.append(" ")
                            sb.append(chapter)
                            sb.append(":")
                            sb.append(verseStart)
                        } else {
                            sb.append(bookName)
                            sb.append(" ")
                            sb.append(chapter)
                        }
                    }
                    val spannableString = SpannableString(sb.toString())
                    // The underline covers the whole label; flags 0 sets no span inclusion
                    // behaviour.
                    spannableString.setSpan(
                        UnderlineSpan(), 0, sb.toString()
                            .length, 0
                    )
                    val appCompatTextView = TextView(this)
                    TextViewCompat.setTextAppearance(appCompatTextView, R.style.TextBody2)
                    appCompatTextView.text = spannableString
                    // The listener gets verseStart and verseEnd as parsed, not swapped, even when
                    // the label shows them in reverse order.
                    appCompatTextView.setOnClickListener(
                        CheckInDayJumpListener(
                            this@CheckInActivityNew,
                            bookId,
                            bookName,
                            chapter,
                            verseStart,
                            verseEnd
                        )
                    )
                    binding.verseLayout.addView(appCompatTextView)
                    appCompatTextView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
                    // A 5 dp spacer goes between links but not after the last one; index -1
                    // appends it at the end.
                    if (i < relatedVerses.size - 1) {
                        binding.verseLayout.addView(View(this), -1, SizeUtils.dp2px(5f))
                    }
                }
            } else {
                binding.ralatedVersesLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The adapter calls this when a date cell is tapped, so a tap re-binds the detail area for
     * that day.
     */
    override fun onDateSelected(checkIn: UserCheckInBean) = bindCheckIn(checkIn)

    /**
     * 配置完成选中的checkIn信息
     */
    fun bindCheckIn(checkIn: UserCheckInBean?) {
        // The flag is cleared first so a previous day's permission can't carry over; a null
        // check-in returns before the title refresh at the end.
        canWriteThoughts = false
        if (checkIn == null) {
            binding.llCheckinThoughts.visibility = View.GONE
            binding.textTwo.visibility = View.VISIBLE
            binding.textThird.visibility = View.GONE
            return
        }
        else {
            userCheckIn = checkIn
            // The today-only mood prompt is offered only when the same check used in onCreate
            // returns false; its shake plays once, 500 ms later, and is then recorded in
            // preferences so it doesn't repeat.
            if (isSameDay(checkIn.time)&& !kotlin.jvm.internal.f.s()) {
                binding.tvCheckinDoYouKnowLayout.visibility = View.VISIBLE
                if (!SPUtil.getInstant().get("do_you_know_btn_animed", false)) {
                    val arrowWiggle = AnimationUtils.loadAnimation(this@CheckInActivityNew, R.anim.shake_anim)
                    binding.tvCheckinDoYouKnowLayout.postDelayed({
                        binding.refreshBtn?.clearAnimation()
                        binding.refreshBtn.startAnimation(arrowWiggle)
                        SPUtil.getInstant().save("do_you_know_btn_animed", true)
                    }, 500)
                }
                binding.tvCheckinDoYouKnowLayout.setOnClickListener {
                    showMoodDialog()
                }
            } else {
                binding.tvCheckinDoYouKnowLayout.visibility = View.GONE
            }
            // With no morning or evening text, a past day or a mood of 0 shows the no-thought
            // text, and only today with a mood shows the placeholder that allows writing; for
            // example today with mood 3 lets the user write, and yesterday with mood 3 does not.
            if (TextUtils.isEmpty(checkIn.morning) && TextUtils.isEmpty(
                    checkIn.evening
                )
            ) {
                if (checkIn.mood == 0 || !isSameDay(checkIn.time)) {
                    binding.llCheckinThoughts.visibility = View.GONE
                    binding.textTwo.setText(R.string.checkin_nothought)
                } else {
                    binding.llCheckinThoughts.visibility = View.GONE
                    binding.textTwo.setText(R.string.pray_thoughtPlaceholder)
                    canWriteThoughts = true
                }
                if (newCheckInShown) {
                    binding.textTwo.visibility = View.VISIBLE
                } else {
                    canWriteThoughts = false
                    binding.textTwo.visibility = View.GONE
                }
            } else {
                // When some text exists, each card is shown only if its own half (morning or
                // evening) has text.
                binding.llCheckinThoughts.visibility = View.VISIBLE
                binding.textTwo.visibility = View.GONE
                if (TextUtils.isEmpty(checkIn.morning)) {
                    binding.llCheckinDay.visibility = View.GONE
                } else {
                    binding.llCheckinDay.visibility = View.VISIBLE
                }
                if (TextUtils.isEmpty(checkIn.evening)) {
                    binding.llCheckinNight.visibility = View.GONE
                } else {
                    binding.llCheckinNight.visibility = View.VISIBLE
                }
            }

            // When this returns 0 for the built name, the plain circle drawable is used instead.
            var imageId = kotlin.jvm.internal.f.h("ic_mood_" + checkIn.mood)
            if (imageId == 0) {
                imageId = R.drawable.shape_checkin_item_circle
            }
            binding.ivCheckinMood.setImageResource(imageId)
            // The month name is always formatted in US English with its first letter uppercased,
            // followed by the four-digit year in the default locale, for example "March" and then
            // the year.
            binding.tvCheckinDate.text = String.format(
                "%s %s",
                String.format(
                    Locale.US, "%tB",
                    checkIn.time
                ).replaceFirstChar { it.uppercaseChar() },
                SimpleDateFormat("yyyy").format(checkIn.time)
            )

        }

        val completed = SPUtil.getInstant().get("checkin_completed_number", 0)

        binding.tvCheckinTitle.text = String.format(getString(R.string.pray_checkindone), completed)
    }

    /**
     * Compares yyyy-MM-dd strings built with one formatter in the device's default time zone, so
     * any time before or after midnight counts as the same day only if both fall on the same
     * calendar date there.
     */
    private fun isSameDay(time: Long): Boolean {
        val nowDate = Date(System.currentTimeMillis())
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val nowFormat = sdf.format(nowDate)
        return sdf.format(Date(time)) == nowFormat
    }

    /**
     * The mood is saved through the view model with a handler-free subscribe() and also posted to
     * the server, and the callback does nothing on success.
     */
    private fun submitMood(mood: Int) {
        ViewModelProviderHelper.getActivityViewModelProvider(this).get(CheckInViewModel::class.java).updateMood(mood).subscribe()
        val moodFeedbackRequest = MoodFeedbackRequest()
        moodFeedbackRequest.mood_id = mood
        commonHelper.enqueue(
            moodFeedbackRequest,
            MoodSubmitCallback()
        )
    }

    @SuppressLint("CommitTransaction")
    fun showMoodDialog() {
        val dialog = HowAreYouV2Dialog()
        dialog.isAppOpenFlow = false
        dialog.emotionListener = HowAreYouV2Dialog.EmotionSelectedListener { emotionPosition: Int ->
            submitMood(
                emotionPosition
            )
        }

        val fm = supportFragmentManager
        // If the state has already been saved, showing the dialog is skipped instead of letting
        // the commit throw IllegalStateException.
        if (!fm.isStateSaved) {
            dialog.show(fm, "HowAreYouV2Dialog")
        }
    }

    override fun onPause() {
        super.onPause()
    }

    class MoodSubmitCallback : ApiCallback<ApiResponse<Any>>() {
        override fun onSuccess(response: ApiResponse<Any>?) {
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads the week currently being viewed, since the child screen may have changed its
        // check-ins.
        loadCheckInWeek(System.currentTimeMillis() - 604800000L * weekOffset)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_checkin_back,
            R.id.tv_checkin_return -> {
                finish()
            }

            R.id.tv_checkin_no_thoughts -> if (canWriteThoughts) {
                val intent = Intent(this, PrayDetailActivity::class.java)
                intent.putExtra("extra_write_thoughts", true)
                startActivityForResult(intent, 1000)
            }

            R.id.tv_checkin_open_pray -> {
                val intent = Intent(this, PrayDetailActivity::class.java)
                startActivityForResult(intent, 1000)
            }

            // Each tap moves one week back, capped at 50; for example, an offset of 2 loads now
            // minus 1,209,600,000 ms.
            R.id.iv_checkin_last -> {
                weekOffset++
                if (weekOffset >= 50) {
                    weekOffset = 50
                }
                loadCheckInWeek(System.currentTimeMillis() - 604800000L * weekOffset)
            }

            // Moving forward stops at DEFAULT_OFFSET (0), so the calendar never goes past the
            // current week.
            R.id.iv_checkin_next -> {
                weekOffset--
                if (weekOffset <= DEFAULT_OFFSET) {
                    weekOffset = DEFAULT_OFFSET
                }
                loadCheckInWeek(System.currentTimeMillis() - 604800000L * weekOffset)
            }

            // Passes whatever userCheckIn holds, which is null if no non-null check-in has been
            // bound yet.
            R.id.ll_checkin_day -> {
                ThoughtsActivity.start(this, userCheckIn, true)
            }

            R.id.ll_checkin_night -> {
                ThoughtsActivity.start(this, userCheckIn, false)
            }

            R.id.iv_checkin_mood -> {
                // The mood dialog opens only for today's check-in and only while its mood is still
                // 0, so a mood can't be changed once it is set.
                if (userCheckIn != null && userCheckIn!!.mood == 0 && isSameDay(userCheckIn!!.time)) {
                    showMoodDialog()
                }
            }

            R.id.ll_calendar_lent -> {
                val intent = Intent(this@CheckInActivityNew, LentCalendarActivity::class.java)
                startActivity(intent)
            }
        }
    }

    companion object {
        const val DEFAULT_OFFSET = 0

        @JvmStatic fun refreshCheckInData(cian: CheckInActivityNew) {
            cian.run {
                checkInViewModel.checkInMap
                    .map { checkInViewModel.checkInToday(it) }
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(
                        CheckInSuccessObserver(
                            this,
                        ),
                    )
            }
        }
    }
}
