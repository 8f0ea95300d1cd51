/*
 * Runs a full-screen daily devotion flow: the day's verse, a meditation, an optional written
 * thought and a prayer, each shown over a background image while music plays. The step shown is
 * kept in currentStep, which button taps, the scroll view callback and vertical flings all change,
 * mostly through switchPage. Each show*Page method fades toolsLayout out, swaps the text and fades
 * it back in. onCreate loads the day's data, picks the background and theme and wires listeners.
 * onStart builds a new MediaPlayer each time, and pauseMusic, playMusic and fadeOutRunnable share
 * that player, the volume field and the main-thread handler. Tapping Amen records the click, fades
 * the music out and opens the encouragement screen, whose OK result closes this screen too.
 */
package com.dradaza.bible.ui.home

import com.dradaza.bible.utils.LanguageUtils
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import com.bible.holybible.nkjv.dailyverse.R
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.facebook.internal.CallbackManagerImpl
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.EventTracker
import com.dradaza.bible.RemoteConfigManager2
import com.dradaza.bible.api.request.checkin.CheckinFeedbackRequest
import com.dradaza.bible.api.request.pray.PrayerCountUpdateRequest
import com.dradaza.bible.api.request.pray.TrinityVerseUploadRequest
import com.dradaza.bible.dao.bible.DaoManager
import com.dradaza.bible.dao.bible.OneDay
import com.dradaza.bible.databinding.PrayerEditBinding
import com.dradaza.bible.debugtool.ViewClickListener
import com.dradaza.bible.entity.pray.BgmsBean
import com.dradaza.bible.entity.pray.MeditateBean
import com.dradaza.bible.entity.pray.PrayBean
import com.dradaza.bible.entity.pray.PrayClicked
import com.dradaza.bible.image.BackgroundImageTarget
import com.dradaza.bible.manager.BgmManager
import com.dradaza.bible.ui.EncourageActivity
import com.dradaza.bible.ui.base.MVVMCommonActivity
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog
import com.dradaza.bible.ui.dialog.NewShareContentDialog
import com.dradaza.bible.utils.JsonPaserUtil
import com.dradaza.bible.utils.LogUtils
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.RxUtils.RxSchedulersHelper
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.TimeUtils
import com.dradaza.bible.utils.ToastUtil
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.views.PrayScrollView
import com.dradaza.bible.viewmodel.checkin.CheckInViewModel
import com.dradaza.bible.viewmodel.home.PrayBgViewModel
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper
import java.io.File
import java.util.regex.Pattern
import kotlin.math.abs

/**
 * Also acts as the click listener for every tappable view; onClick tells them apart by view id.
 */
class PrayDetailActivity : MVVMCommonActivity<PrayerEditBinding, PrayBgViewModel>(),
    View.OnClickListener {

    /**
     * onCreate overwrites this record's chapter and content with rows from the local chapter
     * table; showVersePage does nothing while it is null.
     */
    var oneDay: OneDay? = null

    /**
     * While null, showPrayPage does nothing and the Amen tap is ignored.
     */
    var prayBean: PrayBean? = null
    /**
     * While null, showMeditationPage does nothing, so a step can change with no visible page
     * change.
     */
    var meditateBean: MeditateBean? = null
    /**
     * Set in onStart; null means the bundled default track is playing, and the music feedback
     * event then reports id 1.
     */
    var bgmsBean: BgmsBean? = null
    /**
     * Read from the launching intent. It turns on step 3 (thoughts), makes the screen open
     * straight on the thought page, and makes onTouchEvent skip its own fling handling.
     */
    var writeThoughts = false
    /**
     * Stays true unless the countdown to today's 18:00:00 reads "00:00:00". It picks which
     * check-in call and which feedback time value a submitted thought uses.
     */
    var isMorningMode = true
    /**
     * Used both to start EncourageActivity and to recognise its result in onActivityResult.
     */
    val requestCode = 0x111
    lateinit var mCallbackManager: CallbackManagerImpl
    /**
     * Starts true and changes only when a background image file was found and loaded; it selects
     * the icon and text colour set.
     */
    var lightTheme = true
    var currentStep = 1 //verse 1, meditation 2, thoughts 3, pray 4
    /**
     * Filled only by a non-empty thought submission; showThoughtPage shows it as a page when set
     * and shows the input panel when empty.
     */
    var thoughtText = ""

    /**
     * Order matters here: oneDay's content must be assembled before showVersePage reads it, and
     * the fling thresholds must be set before touch events arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        oneDay = Utils.getCurrentOneDay()

        intent.apply {
            writeThoughts = getBooleanExtra("extra_write_thoughts", false)
        }
        oneDay?.apply {
            //verses
            DaoManager.getInstance().queryInChapterContent(
                chapter_id,
                space,
                NumberUtils.String2Int(from),
                NumberUtils.String2Int(to)
            )?.apply {
                // Rows are joined with no separator; two rows "A." and "B." become "A.B.". The
                // chapter name comes from the first row only. A null or empty result leaves
                // oneDay's existing content untouched.
                if (size > 0) {
                    var tmpList: String = "";
                    chapter = get(0).chapter
                    for (i in indices) {
                        tmpList = tmpList.plus(get(i).content)
                    }
                    content = tmpList
                }
            }
        }
        // Timestamp for 18:00:00 today; a countdown of exactly "00:00:00" switches the screen to
        // evening mode.
        val currentTime =
            TimeUtils.getTimeStampForTodayTime(18, 0, 0)
        val wor = TimeUtils.countdownForTartTime(currentTime)
        if ("00:00:00" == wor) {
            isMorningMode = false
        }
        // Takes the activity-scoped CheckInViewModel, which the thought submit handler later gets
        // again from the same provider, and subscribes an observer to today's check-in.
        ViewModelProviderHelper.getActivityViewModelProvider(this).get(CheckInViewModel::class.java).apply {
            todayCheckIn.subscribe(UserCheckInObserver(this@PrayDetailActivity))
        }

        prayBean = Utils.getCurrentPray()
        meditateBean = Utils.getCurrentMeditate()
        // Receives every activity result in onActivityResult, before this screen checks its own
        // request code.
        mCallbackManager = CallbackManagerImpl()
        binding.apply {
            closeIcon.setOnClickListener(this@PrayDetailActivity)
            shareIcon.setOnClickListener(this@PrayDetailActivity)
            saveIcon.setOnClickListener(this@PrayDetailActivity)
            titleText.setOnClickListener(this@PrayDetailActivity)
            micIcon.setOnClickListener(this@PrayDetailActivity)
            imageIcon.setOnClickListener(this@PrayDetailActivity)
            hintText.setOnClickListener(this@PrayDetailActivity)
            dateText.setOnClickListener(this@PrayDetailActivity)
            cardView.setOnClickListener(this@PrayDetailActivity)
        }
        // true makes both fades last 1 ms, so the verse appears at once on open.
        showVersePage(true)
        // Reports type 1 when the screen opens with a prayer; the Amen tap reports type 2 for the
        // same id.
        if (null != prayBean) {
            PrayerCountUpdateRequest.report(
                commonHelper,
                1,
                prayBean!!._id
            )
        }
        // Fling thresholds come from the platform and are scaled for screen density; onTouchEvent
        // uses the minimum to ignore slow drags and the maximum to cap measured speed.
        val vc = ViewConfiguration.get(this)
        this.minFlingVelocity = vc.scaledMinimumFlingVelocity
        this.maxFlingVelocity = vc.scaledMaximumFlingVelocity
        var success = false;
        // A background counts only if its image file already exists on disk; nothing is downloaded
        // here, so a missing file keeps the default light theme.
        val bgBean = viewModel.randomPrayBg
        if (bgBean != null) {
            val imagePath = viewModel.getPrayBgImagePath(bgBean.url)
            if (File(imagePath).exists()) {
                val requestBuilder = Glide.with(this@PrayDetailActivity)
                    .load(imagePath)
                    .placeholder(R.drawable.image_placehoder_gray)
                    .error(R.drawable.image_placehoder_gray)
                    .transition(GenericTransitionOptions.with(300))
                requestBuilder
                    .into(BackgroundImageTarget(binding.root))
                success = true;
            }
        }
        // Background type 2 keeps lightTheme true; any other type of a loaded background switches
        // to the other colour set.
        if (success && bgBean != null) {
            lightTheme = bgBean.type == 2
        }

        // The two branches set the same views with paired resources. In the light branch the copy
        // and share icons are fully opaque; in the other branch they are at 0.6 alpha.
        if (lightTheme) {
            binding.closeIcon.setImageResource(R.drawable.btn_pray_close)
            // onStart has not run yet at this point, so mediaPlayer is normally null here and the
            // music-off icon is chosen.
            binding.shareIcon.setImageResource(if (mediaPlayer?.isPlaying == true) R.drawable.btn_pray_music_on else R.drawable.btn_pray_music_off)
            binding.saveText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.titleHintText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.countText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.saveIcon.setImageResource(R.drawable.icon_pray_next_dark)
            binding.titleText.setBackgroundResource(R.drawable.btn_48dp_primary)
            binding.micIcon.setImageResource(R.drawable.btn_pray_copy)
            binding.imageIcon.setImageResource(R.drawable.btn_pray_share)
            binding.micIcon.setAlpha(1f)
            binding.imageIcon.setAlpha(1f)
            binding.wordCountText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_675860))
            binding.thoughtsEdit.setTextColor(ColorAndMarketUtils.getColor(R.color.color_675860))
            binding.thoughtsEdit.setHintTextColor(ColorAndMarketUtils.getColor(R.color.color_a3675860))
            binding.thoughtsEdit.setBackgroundResource(R.drawable.img_thoughts_input_dark_bg)
        } else {
            binding.closeIcon.setImageResource(R.drawable.btn_pray_close_dark)
            binding.shareIcon.setImageResource(if (mediaPlayer?.isPlaying == true) R.drawable.btn_pray_music_on_dark else R.drawable.btn_pray_music_off_dark)
            binding.saveText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.countText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.titleHintText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.saveIcon.setImageResource(R.drawable.icon_pray_next_light)
            binding.titleText.setBackgroundResource(R.drawable.btn_48dp_secondary)
            binding.micIcon.setImageResource(R.drawable.btn_pray_copy_dark)
            binding.micIcon.setAlpha(0.6f)
            binding.imageIcon.setImageResource(R.drawable.btn_pray_share_dark)
            binding.imageIcon.setAlpha(0.6f)
            binding.wordCountText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.thoughtsEdit.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.thoughtsEdit.setHintTextColor(ColorAndMarketUtils.getColor(R.color.color_a3ffffff))
            binding.thoughtsEdit.setBackgroundResource(R.drawable.img_thoughts_input_bg)
        }
        binding.countText.viewTreeObserver.addOnGlobalLayoutListener(
            ContentHeightLayoutListener(this)
        )
        // Scroll gestures from the content view move one step forward or back, the same as a fling
        // on the activity.
        binding.scrollView.setCallback(object : PrayScrollView.OnScrollCallback {
            override fun toNext() {
                switchPage(1)
            }

            override fun toLast() {
                switchPage(-1)
            }

        })
        // The card is hidden at first; its id still has its own handler in onClick, which only
        // clears focus from the thought input.
        binding.cardView.visibility = View.GONE
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(this)
        )

        EventTracker.getInstance().sendSimpleEvent("pray_page_show")

        // Runs after showVersePage has already started its 1 ms fade, so the thought page's
        // animations are started on top of the verse page's.
        if (writeThoughts) {
            showThoughtPage()
        }
    }

    /**
     * The pending fade-out is removed first so it cannot call into the player after release. Stop
     * and release are wrapped in try because a player in a bad state may throw.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(fadeOutRunnable)
        try {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
            }
            mediaPlayer?.release()
        } catch (e: Exception) {

        }
    }

    /**
     * Any OK result for this screen's request code, which only the encouragement screen uses,
     * closes this screen with OK as well.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mCallbackManager.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Leaving always reports OK to the caller, even when no step was finished.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
        EventTracker.getInstance().sendSimpleEvent("NewPray_Quit")
    }

    /**
     * The play button toggles music; next moves one step. The next path has no upper bound check,
     * so repeated taps past step 4 only raise the counter.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.close_btn) {
            onBackPressed()
        } else if (v.id == R.id.play_btn) {
            if (mediaPlayer?.isPlaying == true) {
                pauseMusic(false)
            } else {
                playMusic()
            }
        } else if (v.id == R.id.next_btn) {
            // Same step rules as a forward switchPage: from 2 without writeThoughts, step 3 is
            // skipped and the prayer shows as step 4.
            currentStep++
            if (currentStep == 2) {
                showMeditationPage()
            } else if (currentStep == 3) {
                if (writeThoughts) {
                    showThoughtPage()
                } else {
                    currentStep = 4
                    showPrayPage()
                }
            } else if (currentStep == 4) {
                showPrayPage()
            }
            // The button is disabled for 400 ms so a quick second tap cannot advance another step
            // while the 1 s fade is still running.
            v.isClickable = false
            v.postDelayed({ v.isClickable = true }, 400)
        } else if (v.id == R.id.amen_btn) {
            if (prayBean == null) {
                return
            }
            // Set before pausing so onStop leaves the fade-out alone when the encouragement screen
            // covers this one.
            amenClicked = true
            pauseMusic(true)
            // Stores a clicked marker under a separate key for night and morning prayers, each
            // tagged with that part of the day's period.
            PrayClicked().apply {
                period = if (prayBean!!.isNight) Utils.getPrayNightPeriod() else Utils.getPrayMorningPeriod()
                markClicked()
            }.let {
                SPUtil.getInstant().save(
                    if (prayBean!!.isNight) "pray_night_clicked_2" else "pray_morning_clicked_2",
                    JsonPaserUtil.objectToJsonString(it)
                )
            }
            PrayerCountUpdateRequest.report(
                commonHelper,
                2,
                prayBean!!._id
            )
            //ask whether the user likes the music
            val clickProbability = Utils.getProbability()
            // The dialog appears only when the random value is below the remote threshold. With a
            // threshold of 0.3, a value of 0.25 shows the question and 0.5 opens the encouragement
            // screen directly.
            if (clickProbability < RemoteConfigManager2.getInstance()
                    .getPrayMusicDialogProbability()
            ) {
                val questionDialog = CommonTitleMessageDialog()
                questionDialog.setCancelable(false)
                questionDialog.title = ""
                questionDialog.message = getString(R.string.pray_like_music_tips)
                // The "no" answer logs the current track id and then opens the encouragement
                // screen.
                val clickListener2 = View.OnClickListener {//NO
                    EventTracker.getInstance().sendEventFrom("NewPray_askForFeedback_bad", "" + (bgmsBean?._id ?: 1))
                    openEncourageActivity()
                }
                questionDialog.positiveTextRes = R.string.no_text
                questionDialog.rightClickListener = clickListener2
                val clickListener1 = ViewClickListener(this, 10)//YES
                questionDialog.titleRes = R.string.yes
                questionDialog.leftClickListener = clickListener1
                questionDialog.showDialog(supportFragmentManager)
                EventTracker.getInstance().sendSimpleEvent("NewPray_askForFeedback")
            } else {
                openEncourageActivity()
            }

            // Ids are added only when each item exists and has a positive id, so an event may go
            // out with some keys absent.
            val bundle = Bundle()
            val oneday = Utils.getCurrentOneDay()
            val pray = Utils.getCurrentPray()
            val meditate = Utils.getCurrentMeditate()
            if (oneday != null && oneday.id > 0) {
                bundle.putString("oneday_id", Utils.getCurrentOneDay().id.toString())
            }
            if (pray != null && pray._id > 0) {
                bundle.putString("pray_id", Utils.getCurrentPray()._id.toString())
            }
            if (meditate != null && meditate._id > 0) {
                bundle.putString("meditate_id", Utils.getCurrentMeditate()._id.toString())

            }

            // The Amen event and the verse upload are sent only when both a prayer and the day
            // record exist; the upload uses kind 3 for prayers.
            if (pray != null && Utils.getCurrentOneDay() != null) {
                bundle.putString("abTest", Utils.getCurrentOneDay().abTest)
                EventTracker.getInstance().sendEvent("NewPray_Amen", bundle)
                TrinityVerseUploadRequest.submitTrinityVerse(
                    "NewPray_Amen",
                    pray.uba,
                    pray._id.toLong(),
                    Utils.getCurrentOneDay().abTest,
                    3
                )
            }
        } else if (v.id == R.id.copy_btn) {
            // Copies whatever text the content view now shows, so the same button copies the
            // verse, meditation, thought or prayer.
            val clipboard =
                this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText(null, binding.countText.text.toString())
            clipboard.setPrimaryClip(clipData)
            ToastUtil.showMessage(this, R.string.global_copied)
            // Step 3 (the thought page) copies text but sends no event.
            when (currentStep) {
                1 -> EventTracker.getInstance().sendSimpleEvent("pray_copy_verse")
                2 -> EventTracker.getInstance().sendSimpleEvent("pray_copy_meditation")
                4 -> EventTracker.getInstance().sendSimpleEvent("pray_copy_pray")
            }
        } else if (v.id == R.id.share_btn) {
            val shareDialog = NewShareContentDialog()
            // 设置背景图片为当前不包含图标和按钮等的页面
            binding.apply {
                closeIcon.visibility = View.GONE
                contentLayout.visibility = View.GONE
                imageIcon.visibility = View.GONE
                micIcon.visibility = View.GONE
                shareIcon.visibility = View.GONE
            }
            shareDialog.apply {
                // The screenshot is taken while the controls are hidden, so the bitmap holds only
                // the background and whatever remains visible; the controls come back below once
                // the bitmap exists.
                screenBitmap = Utils.screenShot(binding.root)
                // Handed an empty OneDay rather than the current one; shareStyle 5 picks the
                // dialog's layout for this screen.
                oneDay = OneDay()
                shareStyle = 5
                show(supportFragmentManager, "share_pray")
            }
            binding.apply {
                closeIcon.visibility = View.VISIBLE
                contentLayout.visibility = View.VISIBLE
                imageIcon.visibility = View.VISIBLE
                micIcon.visibility = View.VISIBLE
                shareIcon.visibility = View.VISIBLE
            }
            val bundle = Bundle()
            val oneday = Utils.getCurrentOneDay()
            val pray = Utils.getCurrentPray()
            val meditate = Utils.getCurrentMeditate()
            if (oneday != null && oneday.id > 0) {
                bundle.putString("oneday_id", Utils.getCurrentOneDay().id.toString())
            }
            if (pray != null && pray._id > 0) {
                bundle.putString("pray_id", Utils.getCurrentPray()._id.toString())
            }
            if (meditate != null && meditate._id > 0) {
                bundle.putString("meditate_id", Utils.getCurrentMeditate()._id.toString())
            }
            // As with copy, sharing on step 3 sends no event. Meditation shares upload with kind 2
            // and prayer shares with kind 3.
            when (currentStep) {
                1 -> EventTracker.getInstance().sendEvent("pray_share_verse", bundle)
                2 -> {
                    EventTracker.getInstance().sendEvent("pray_share_meditation", bundle)
                    if (meditate != null && Utils.getCurrentOneDay() != null) {
                        TrinityVerseUploadRequest.submitTrinityVerse(
                            "pray_share_meditation",
                            meditate.uba,
                            meditate._id.toLong(),
                            Utils.getCurrentOneDay().abTest,
                            2
                        )
                    }
                }

                4 -> {
                    EventTracker.getInstance().sendEvent("pray_share_pray", bundle)
                    if (pray != null && Utils.getCurrentOneDay() != null) {
                        TrinityVerseUploadRequest.submitTrinityVerse(
                            "pray_share_pray",
                            pray.uba,
                            pray._id.toLong(),
                            Utils.getCurrentOneDay().abTest,
                            3
                        )
                    }
                }
            }
        } else if (v.id == R.id.thoughts_skip) {
            // Skipping the thought jumps straight to the prayer page and does not save anything.
            currentStep = 4
            showPrayPage()
        } else if (v.id == R.id.thoughts_submit) {
            val checkInViewModel = ViewModelProviderHelper.getActivityViewModelProvider(this).get(CheckInViewModel::class.java)
            val content = binding.thoughtsEdit.text.toString()
            // Empty input saves nothing and keeps the screen open, but the submit event below is
            // still sent.
            if (!TextUtils.isEmpty(content)) {
                thoughtText = content
                // In morning mode the thought goes through mine2TodayCheckIn with feedback time 1;
                // in evening mode through saveTodayCheckIn with time 2. Both run on the io
                // scheduler, and failures are only printed.
                if (isMorningMode) {
                    checkInViewModel.checkInMap.flatMap { map ->
                        checkInViewModel.mine2TodayCheckIn(
                            map,
                            content
                        )
                    }
                        .compose(RxSchedulersHelper.io_main())
                        .subscribe({}, { it.printStackTrace() })

                    val thoughts = thoughtText
                    val requestBean = CheckinFeedbackRequest().apply {
                        this.content = thoughts
                        time = 1
                    }
                    // Feedback is sent alongside the local check-in save; neither waits for the
                    // other before the screen closes.
                    commonHelper.enqueue(requestBean, ThoughtSubmitCallback())
                } else {
                    checkInViewModel.checkInMap.flatMap { map ->
                        checkInViewModel.saveTodayCheckIn(
                            map,
                            content
                        )
                    }
                        .compose(RxSchedulersHelper.io_main())
                        .subscribe({}, { it.printStackTrace() })

                    val thoughts = thoughtText
                    val requestBean = CheckinFeedbackRequest().apply {
                        this.content = thoughts
                        time = 2
                    }
                    commonHelper.enqueue(requestBean, ThoughtSubmitCallback())
                }

                // Finishes right after queuing the saves, so their results arrive after this
                // screen is gone.
                setResult(RESULT_OK)
                finish()
            }
            // show_type is "0" in morning mode and "1" in evening mode.
            EventTracker.getInstance()
                .sendEventWithParam("Pray_Thought_Submit", "show_type", if (isMorningMode) "0" else "1")
        } else if (v.id == R.id.ll_thoughts) {
            // Tapping the thought area or the completion card only removes focus from the input,
            // which lets the keyboard listener react.
            binding.thoughtsEdit.clearFocus()
        } else if (v.id == R.id.card_input_complete) {
            binding.thoughtsEdit.clearFocus()
        }
    }

    /**
     * Catches vertical flings on the activity and turns them into step changes; the thought input
     * mode opts out completely.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (writeThoughts) {
            return false
        }
        // Events are handled by action type; every path except an early return still hands the
        // event to the superclass.
        val action = event?.action
        if (null != action && action == MotionEvent.ACTION_DOWN) {
            val newX = event!!.x.toInt()
            val newY = event.y.toInt()
            downX = newX
            downY = newY
            // Only the first pointer is tracked; its id is later used to read that finger's
            // velocity.
            activePointerId = event.getPointerId(0)
        } else if (null != action && action == MotionEvent.ACTION_MOVE) {
            // A move that arrives without a preceding down is ignored for fling purposes.
            if (activePointerId == invalidPointerId) {
                return super.onTouchEvent(event)
            }
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain()
            }
            // Only move events feed the tracker, so a tap with no movement creates no tracker and
            // never switches pages.
            velocityTracker!!.addMovement(event)
        } else if (null != action && action == MotionEvent.ACTION_UP) {
            val newX = event!!.x.toInt()
            val newY = event.y.toInt()
            if (velocityTracker != null) {
                // Velocity is in pixels per second, capped at the platform maximum.
                velocityTracker!!.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                val yVelocity =
                    velocityTracker!!.getYVelocity(activePointerId).toInt()
                // Counts as a fling only when the finger moved more vertically than horizontally
                // and fast enough. Down at (100, 800), up at (110, 300) with velocity -3000 gives
                // 500 > 10, and 3000 is above the minimum.
                if ((abs(abs(downY) - abs(newY))
                            > abs(abs(downX) - abs(newX)))
                    && abs(yVelocity) > minFlingVelocity
                ) {
                    // The sign is flipped so an upward swipe, which has negative y velocity, moves
                    // forward: -3000 becomes switchPage(3000), the next step.
                    switchPage(-yVelocity)
                }
                // The tracker is recycled after each gesture and created again on the next move.
                velocityTracker!!.recycle()
                velocityTracker = null

            }
            activePointerId = invalidPointerId
        } else if (null != action && action == MotionEvent.ACTION_CANCEL) {
            if (velocityTracker != null) {
                velocityTracker!!.recycle()
                velocityTracker = null
            }
            activePointerId = invalidPointerId
        }
        return super.onTouchEvent(event)
    }


    /**
     * Set in onCreate from ViewConfiguration; both stay 0 until then.
     */
    var minFlingVelocity = 0
    var maxFlingVelocity = 0
    var velocityTracker: VelocityTracker? = null
    var downX = 0
    var downY = 0
    /**
     * -1 marks "no active pointer"; each gesture end or cancel resets activePointerId to it.
     */
    val invalidPointerId = -1
    var activePointerId = invalidPointerId
    /**
     * Owned by onStart, which releases any old player and creates a new one; onDestroy releases
     * it.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Reset in onStart; while true, onStop leaves the music to the fade-out started by Amen.
     */
    var amenClicked = false
    override fun getLayoutId(): Int {
        return R.layout.activity_pray_detail_layout
    }

    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Each start builds a fresh player, so returning to the screen restarts the track from the
     * beginning. The spinner shows and the music icon hides until pauseMusic or playMusic swaps
     * them back.
     */
    override fun onStart() {
        super.onStart()
        binding.progressLayout.visibility = View.VISIBLE
        // Cancels a fade still running from an earlier Amen and restores full volume for the new
        // player.
        handler.removeCallbacks(fadeOutRunnable)
        volume = 1.0f
        amenClicked = false
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
            }
            mediaPlayer!!.release()
        }
        mediaPlayer = MediaPlayer()
        mediaPlayer!!.setAudioAttributes(
            AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
        )
        // Playback is started by the prepared listener after prepareAsync completes, not here.
        mediaPlayer!!.setOnPreparedListener(PrayDetailPreparedListener(this))
        try {
            // A random downloaded track is used when one exists; otherwise the bundled mp3 in
            // assets plays.
            bgmsBean = BgmManager.pickRandomLocalBgm()
            if (bgmsBean != null) {
                mediaPlayer!!.setDataSource(bgmsBean!!.nativePath)
            } else {
                val assetFileDescriptor =
                    assets.openFd("pray/bgms/defaut_bgms.mp3")
                mediaPlayer!!.setDataSource(
                    assetFileDescriptor.fileDescriptor,
                    assetFileDescriptor.startOffset,
                    assetFileDescriptor.length
                )
                // The descriptor can be closed once setDataSource returns, since the player keeps
                // its own reference to the data.
                assetFileDescriptor.close()
            }
            mediaPlayer!!.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.progressBar.visibility = View.VISIBLE
        binding.shareIcon.visibility = View.GONE
    }

    /**
     * Music stops when the screen is hidden, except after Amen, where the fade-out already handles
     * it.
     */
    override fun onStop() {
        super.onStop()
        if (!amenClicked) {
            pauseMusic(false)
        }
    }

    /**
     * Both paths end with the spinner hidden and the music-off icon, in the colour set of the
     * current theme.
     */
    fun pauseMusic(fadeOut: Boolean) {
        // The gradual fade runs only when fadeOut is requested and the check call also returns
        // true; otherwise playback pauses at once.
        if (kotlin.jvm.internal.f.p() && fadeOut) {
            fadeOutRunnable.run()
        } else {
            mediaPlayer?.pause()
        }
        binding.progressBar.visibility = View.GONE
        binding.shareIcon.setVisibility(View.VISIBLE)
        binding.shareIcon.setImageResource(
            if (lightTheme) R.drawable.btn_pray_music_off else R.drawable.btn_pray_music_off_dark
        )
    }

    /**
     * Started for a result so onActivityResult can close this screen when the encouragement screen
     * finishes with OK.
     */
    fun openEncourageActivity() {
        val intent =
            Intent(this, EncourageActivity::class.java)
        intent.putExtra("from", "pray")
        currentActivity.startActivityForResult(intent, requestCode)
    }

    /**
     * Only the sign of velocityY matters: positive moves forward, zero or negative moves back.
     * Step 3 is skipped both ways when writeThoughts is false.
     */
    fun switchPage(velocityY: Int) {
        LogUtils.i("velocityY = $velocityY")
        if (velocityY > 0) {
            currentStep++
            if (currentStep == 2) {
                showMeditationPage()
            } else if (currentStep == 3) {
                if (writeThoughts) {
                    showThoughtPage()
                } else {
                    currentStep = 4
                    showPrayPage()
                }
            } else if (currentStep == 4) {
                // When the thought input panel is showing, moving forward sets the step to 4 but
                // leaves the page as it is.
                if (binding.bottomLayout.visibility != View.VISIBLE) {
                    showPrayPage()
                }
            }
            // Forward from 4 gives 5, which matches no branch and is clamped back to 4, so extra
            // forward swipes do nothing.
            if (currentStep > 4) {
                currentStep = 4
            }
        } else {
            currentStep--
            if (currentStep == 1) {
                showVersePage(false)
            } else if (currentStep == 2) {
                showMeditationPage()
            } else if (currentStep == 3) {
                // Back from 4 without writeThoughts gives 3, which is corrected to 2 and shows the
                // meditation page.
                if (writeThoughts) {
                    showThoughtPage()
                } else {
                    currentStep = 2
                    showMeditationPage()
                }
            } else if (currentStep == 4) {
                showPrayPage()
            }
            // Back from 1 gives 0, which matches no branch and is clamped to 1.
            if (currentStep < 1) {
                currentStep = 1
            }
        }
    }

    /**
     * Cancels any fade in progress and restores full volume before resuming, so a play right after
     * Amen does not keep fading.
     */
    fun playMusic() {
        handler.removeCallbacks(fadeOutRunnable)
        volume = 1.0f
        mediaPlayer?.setVolume(volume, volume)
        mediaPlayer?.start()
        binding.progressBar.visibility = View.GONE
        binding.shareIcon.setVisibility(View.VISIBLE)
        binding.shareIcon.setImageResource(
            if (lightTheme) R.drawable.btn_pray_music_on else R.drawable.btn_pray_music_on_dark
        )
    }

    /**
     * Coming back from the prayer page, the prayer title button is faded out and the next arrow
     * faded in over about two seconds.
     */
    fun showMeditationPage() {
        if (null == meditateBean) {
            return
        }
        binding.toolsLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.VISIBLE
        // titleText is visible only on the prayer page, so this branch runs only when going back
        // from it.
        if (binding.titleText.visibility == View.VISIBLE) {
            binding.titleText.animate()
                .alphaBy(1.0f)
                .alpha(0.0f)
                .setDuration(1000)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.saveIcon.animate()
                            .alphaBy(0.0f)
                            .alpha(1.0f)
                            .setDuration(1000)
                            .setListener(null)
                            .start()
                    }
                })
                .start()
        }
        // Fades out the thought input panel if it is showing and hides it once the fade ends.
        if (binding.bottomLayout.visibility == View.VISIBLE) {
            binding.bottomLayout.animate()
                .alphaBy(1.0f)
                .alpha(0.0f)
                .setDuration(1000)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.bottomLayout.visibility = View.GONE
                    }
                })
                .start()
        }
        // The text is swapped only when the fade-out ends, so the old page text never flickers
        // into the new style.
        binding.toolsLayout.animate()
            .alphaBy(1.0f)
            .alpha(0.0f)
            .setDuration(1000)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.saveText.setText(R.string.meditation)
                    binding.countText.text = meditateBean!!.content
                    binding.titleHintText.visibility = View.GONE
                    binding.saveIcon.visibility = View.VISIBLE
                    binding.titleText.visibility = View.GONE
                    binding.imageLayout.visibility = View.VISIBLE
                    binding.toolsLayout.animate()
                        .alphaBy(0.0f)
                        .alpha(1.0f)
                        .setDuration(1000)
                        .setListener(null)
                        .start()
                }
            })
            .start()
        return
    }

    /**
     * The 1 s fades become 1 ms when instant is true. When oneDay.to parses above 0, the reference
     * format takes chapter, space, from and to; otherwise it takes only the first three.
     */
    @SuppressLint("SetTextI18n")
    fun showVersePage(instant: Boolean) {
        if (null == oneDay) {
            return
        }
        binding.toolsLayout.visibility = View.VISIBLE
        binding.bottomLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        binding.toolsLayout.animate()
            .alphaBy(1.0f)
            .alpha(0.0f)
            .setDuration(if (instant) 1 else 1000)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.saveText.setText(if (oneDay!!.isNight) R.string.verse_of_night else R.string.verse_of_day)
                    binding.countText.text = oneDay!!.content
                    if (NumberUtils.String2Int(oneDay!!.to) > 0) {
                        val result =
                            (" " + resources.getString(R.string.home_content_title) + " ")
                        binding.titleHintText.text = String.format(
                            result,
                            oneDay!!.chapter,
                            oneDay!!.space,
                            oneDay!!.from,
                            oneDay!!.to
                        )
                    } else {
                        val result =
                            (resources.getString(R.string.home_content_title1) + " ")
                        binding.titleHintText.text =
                            String.format(result, oneDay!!.chapter, oneDay!!.space, oneDay!!.from)
                    }
                    // English builds add the translation label to the reference line.
                    if (LanguageUtils.isEnglish()) {
                        binding.titleHintText.text =
                            binding.titleHintText.text.toString() + " (NKJV)"
                    }
                    binding.titleHintText.visibility = View.VISIBLE
                    binding.saveIcon.visibility = View.VISIBLE
                    binding.titleText.visibility = View.GONE
                    // The fade-in is posted so it starts on the next frame, after the new text has
                    // been laid out.
                    binding.toolsLayout.post(
                        Runnable {
                            binding.toolsLayout.animate()
                                .alphaBy(0.0f)
                                .alpha(1.0f)
                                .setDuration(if (instant) 1 else 1000)
                                .setListener(null)
                                .start()
                        }
                    )
                }
            })
            .start()
        return
    }

    /**
     * The prayer page hides the next arrow and shows the title button in its place, with both
     * fading in from alpha 0.
     */
    fun showPrayPage() {
        if (null == prayBean) {
            return
        }
        binding.toolsLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.VISIBLE
        if (binding.bottomLayout.visibility == View.VISIBLE) {
            binding.bottomLayout.animate()
                .alphaBy(1.0f)
                .alpha(0.0f)
                .setDuration(1000)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.bottomLayout.visibility = View.GONE
                    }
                })
                .start()
        }
        binding.toolsLayout.animate()
            .alphaBy(1.0f)
            .alpha(0.0f)
            .setDuration(1000)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.saveText.setText(R.string.pray)
                    // Each whitespace character becomes one space, so "Lord,\n\nhear" becomes
                    // "Lord,  hear" with two spaces and no line breaks.
                    binding.countText.text =
                        Pattern.compile("\\s").matcher(prayBean!!.content).replaceAll(" ")
                    binding.titleHintText.visibility = View.GONE
                    binding.saveIcon.visibility = View.GONE
                    binding.titleText.visibility = View.VISIBLE
                    binding.imageLayout.visibility = View.VISIBLE
                    // Both alphas are reset to 0 so the fade-in starts from invisible even if a
                    // previous animation left them partly visible.
                    binding.toolsLayout.alpha = 0f
                    binding.titleText.alpha = 0f
                    binding.toolsLayout.animate()
                        .alphaBy(0.0f)
                        .alpha(1.0f)
                        .setDuration(1000)
                        .setListener(null)
                        .start()
                    binding.titleText.animate()
                        .alphaBy(0.0f)
                        .alpha(1.0f)
                        .setDuration(1000)
                        .setListener(null)
                        .start()
                }
            })
            .start()
        return
    }

    /**
     * With no saved thought, the content area is hidden and the input panel fades in; with a saved
     * thought, that text is shown as a normal page without the image row.
     */
    fun showThoughtPage() {
        if (binding.titleText.visibility == View.VISIBLE) {
            binding.titleText.animate()
                .alphaBy(1.0f)
                .alpha(0.0f)
                .setDuration(1000)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.saveIcon.animate()
                            .alphaBy(0.0f)
                            .alpha(1.0f)
                            .setDuration(1000)
                            .setListener(null)
                            .start()
                    }
                })
                .start()
        }
        val thoughts = thoughtText
        // thoughtText is set only by a non-empty submit, so in most cases this opens the input
        // panel.
        if (TextUtils.isEmpty(thoughts)) {
            binding.toolsLayout.animate()
                .alphaBy(1.0f)
                .alpha(0.0f)
                .setDuration(1000)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.toolsLayout.visibility = View.GONE
                        binding.bottomLayout.visibility = View.VISIBLE
                        binding.contentLayout.visibility = View.GONE
                        binding.bottomLayout.alpha = 0f
                        binding.bottomLayout.animate()
                            .alphaBy(0.0f)
                            .alpha(1.0f)
                            .setDuration(1000)
                            .setListener(null)
                            .start()
                    }
                })
                .start()
        } else {
            binding.toolsLayout.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            binding.toolsLayout.animate()
                .alphaBy(1.0f)
                .alpha(0.0f)
                .setDuration(1000)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.saveText.setText(R.string.pray_thought)
                        binding.countText.text = thoughts
                        binding.titleHintText.visibility = View.GONE
                        binding.saveIcon.visibility = View.VISIBLE
                        binding.titleText.visibility = View.GONE
                        binding.toolsLayout.animate()
                            .alphaBy(0.0f)
                            .alpha(1.0f)
                            .setDuration(1000)
                            .setListener(null)
                            .start()
                        binding.imageLayout.visibility = View.GONE
                    }
                })
                .start()
        }
        return
    }

    /**
     * Main-thread handler used only for the volume fade, so the fade steps run on the UI thread
     * beside the player calls.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Shared by playMusic, onStart and fadeOutRunnable; each restart sets it back to 1.0 before
     * the fade can lower it again.
     */
    var volume = 1.0f


    /**
     * Each run lowers the volume by 0.013 and schedules itself again 20 ms later. From 1.0, 76
     * runs leave 0.012, and the 77th goes below 0, is clamped to 0 and pauses: about 1.5 s in all.
     */
    val fadeOutRunnable: Runnable = object : Runnable {
        override fun run() {
            volume -= 0.013f
            if (volume < 0) volume = 0f
            mediaPlayer?.setVolume(volume, volume)
            // The pause happens only once the volume reaches exactly 0, which ends the repeating
            // chain.
            if (volume > 0) {
                // 控制淡出速度
                handler.postDelayed(this, 20)
            } else {
                mediaPlayer?.pause()
            }
        }
    }
}
