/*
 * Shows the day's verse, a meditation and a prayer over a background image, with looping
 * background music and an Amen action. onCreate reads the current OneDay, PrayBean and
 * MeditateBean from Utils and rebuilds the verse text from DAO chapter rows. It then binds the
 * views, themes them and prepares the MediaPlayer asynchronously. onStart and onStop resume and
 * pause the music, and onClick routes every tap. Amen either plays an in-page animation sequence,
 * when f.m() is true, or leads to EncourageActivity; an OK result from that screen finishes this
 * one with RESULT_OK. The mutable state these paths share is mediaPlayer, musicVolume, amenClicked
 * and canNavigateBack.
 */
package com.dradaza.bible.ui.home

import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.utils.LanguageUtils
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import com.bible.holybible.nkjv.dailyverse.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.facebook.internal.CallbackManagerImpl
import com.dradaza.bible.EventTracker
import com.dradaza.bible.RemoteConfigManager2
import com.dradaza.bible.api.request.pray.PrayerCountUpdateRequest
import com.dradaza.bible.api.request.pray.TrinityVerseUploadRequest
import com.dradaza.bible.dao.bible.ChapterContent
import com.dradaza.bible.dao.bible.DaoManager
import com.dradaza.bible.dao.bible.OneDay
import com.dradaza.bible.dao.collect.Verse
import com.dradaza.bible.dao.collect.VerseCollectManager
import com.dradaza.bible.databinding.HomeContentBinding
import com.dradaza.bible.entity.img.OneDayImage
import com.dradaza.bible.entity.pray.BgmsBean
import com.dradaza.bible.entity.pray.MeditateBean
import com.dradaza.bible.entity.pray.PrayBean
import com.dradaza.bible.entity.pray.PrayClicked
import com.dradaza.bible.image.BackgroundImageTarget
import com.dradaza.bible.manager.BgmManager
import com.dradaza.bible.manager.OneDayImageManager
import com.dradaza.bible.ui.EncourageActivity
import com.dradaza.bible.ui.base.MVVMCommonActivity
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog
import com.dradaza.bible.ui.dialog.NewShareContentDialog
import com.dradaza.bible.utils.JsonPaserUtil
import com.dradaza.bible.utils.MyEnvironment
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.TaskService
import com.dradaza.bible.utils.ToastUtil
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.viewmodel.home.PrayBgViewModel

import java.io.File

/**
 * The activity is its own click listener, and onClick tells the views apart by id. The clickable
 * binding views are registered in onCreate.
 */
class PrayDetailActivityWaterfallC : MVVMCommonActivity<HomeContentBinding, PrayBgViewModel>(), View.OnClickListener {

    /**
     * Created and configured in onCreate and released in onDestroy. Every other access goes
     * through null-safe calls or the playing check.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set in onCreate. onActivityResult forwards every result to it, so it must exist before any
     * result can arrive.
     */
    private lateinit var mCallbackManager: CallbackManagerImpl
    /**
     * onCreate overwrites its chapter and content with text built from the DAO rows. The collect
     * and share handlers dereference it with !!, so they assume a day was found.
     */
    var currentOneDay: OneDay? = null
    private var currentPray: PrayBean? = null
    private var currentMeditate: MeditateBean? = null
    var currentBgm: BgmsBean? = null
    /**
     * Set by an Amen tap and cleared on the next onStart. While it is true, onStop leaves the
     * player as it is.
     */
    private var amenClicked = false
    /**
     * The request code used to open EncourageActivity; onActivityResult checks for it before
     * finishing.
     */
    private val encourageRequestCode = 273
    /**
     * Cleared only by the animated Amen path, and no code in this class sets it back. After that,
     * back presses do nothing, and only the firstIcon and labelView listeners can finish the page.
     */
    var canNavigateBack = true

    /**
     * Limits the selection menu of a selectable text view to Copy and Select All. source 1 marks
     * the meditation text and any other value the prayer text, and it picks which copy event is
     * logged.
     */
    private class CopyActionModeCallback(private val source: Int) : ActionMode.Callback {
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            if (menu != null) {
                // Walks from the last item down, because removing an item shifts the later
                // indices; an upward walk would skip the item after each removal.
                for (i in menu.size() - 1 downTo 0) {
                    val item = menu.getItem(i)
                    if (item.itemId != android.R.id.copy && item.itemId != android.R.id.selectAll) {
                        menu.removeItem(item.itemId)
                    }
                }
            }
            return true
        }

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = true

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            if (item != null && item.itemId == android.R.id.copy) {
                EventTracker.getInstance().sendSimpleEvent(
                    if (1 == source) "DXD_Meditation_Copy" else "DXD_Pray_Copy"
                )
            }
            // Returning false leaves the copy itself to the system, so this callback only logs the
            // event.
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) = Unit
    }

    /**
     * Used only to post and remove idleRunnable around onStart and onStop.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // Posted on start and removed on stop; it does no work itself.
    private val idleRunnable = Runnable { }

    override fun getLayoutId(): Int = R.layout.activity_pray_detail_waterfall_c_layout

    override fun isTitleBarEnabled(): Boolean = false

    override fun isFullScreen(): Boolean = true

    /**
     * Set to full volume (1.0) by playMusic and lowered in steps by fadeOutRunnable.
     */
    private var musicVolume = 1.0f
    /**
     * A separate handler that carries only the fade-out steps.
     */
    private val fadeHandler = Handler(Looper.getMainLooper())

    /**
     * The steps in onCreate run in a fixed order. The data is loaded first, then the views are
     * bound and themed, and the player is prepared last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCallbackManager = CallbackManagerImpl()

        // 初始化数据
        currentOneDay = Utils.getCurrentOneDay()

        // When the query returns rows, the verse text is every row's content joined in list order
        // with no separator, and the chapter name comes from the first row. A null or empty result
        // keeps the values stored on the OneDay.
        currentOneDay?.let {
            val list: List<ChapterContent>? = DaoManager.getInstance().queryInChapterContent(
                    it.chapter_id,
                    it.space,
                    NumberUtils.String2Int(it.from),
                    NumberUtils.String2Int(it.to)
            )
            if (list != null && list.isNotEmpty()) {
                var content = ""
                var chapterContent: ChapterContent
                val chapter = list[0].chapter
                var i = 0
                val size = list.size
                while (i < size) {
                    chapterContent = list[i]
                    content += chapterContent.content
                    i++
                }
                it.chapter = chapter
                it.content = content
            }
        }
        currentPray = Utils.getCurrentPray()
        currentMeditate = Utils.getCurrentMeditate()

        // The listeners are registered on binding views, while onClick compares against R.id
        // names. A tap reaches a branch only when the view's id matches one of those names.
        binding.leftIcon.setOnClickListener(this)

        binding.sixthIcon.setOnClickListener(this)
        binding.fifthIcon.setOnClickListener(this)
        binding.thirdFrame.setOnClickListener(this)
        binding.fourthFrame.setOnClickListener(this)
        binding.thirdIcon.setOnClickListener(this)
        binding.fourthIcon.setOnClickListener(this)
        binding.secondIcon.setOnClickListener(this)
        // A verse kept before shows the filled heart, as a tap that keeps it does.
        currentOneDay?.let {
            if (VerseCollectManager.getInstance().isCollected(Verse.fromOneDay(it))) binding.secondIcon.setImageResource(R.drawable.home_btn_like_h)
        }
        binding.sixthText.setOnClickListener(this)
        binding.titleView.setOnClickListener(this)

        // 显示内容初始化
        binding.constraintLayout.visibility = View.GONE
        binding.firstLinearLayout.visibility = View.VISIBLE

        // Runs before the Glide request, so that the local background image can serve as that
        // request's placeholder.
        applyBackgroundImage()

        // 每日经文图片（线上图片）
        currentOneDay?.let {
            val imageUrl = it.imageUrl
            if (!imageUrl.isNullOrEmpty()) {
                // The online image loads at its original size into thirdLinearLayout's background.
                // Until it arrives, the background set just above stays in view, or a gray
                // placeholder if none was set.
                val request = Glide.with(this)
                        .load(it.imageUrl)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .placeholder(
                                binding.thirdLinearLayout.background
                                        ?: getDrawable(R.drawable.image_placehoder_gray)
                        )
                        .listener(ThemeColorRequestListener(this))
                request.into(
                        BackgroundImageTarget(binding.thirdLinearLayout)
                )

            }
        }

        binding.run {
            currentOneDay?.let {
                tenthText.text = getString(if (it.isNight) R.string.verse_of_night else R.string.verse_of_day)
                eleventhText.text = it.content
            }

            // The reference line has two formats. When `to` parses to 0 or less, the single-verse
            // format gets three arguments (chapter, space, from). Otherwise the range format gets
            // a fourth, `to`. For example, from "3" and to "0" choose home_content_title1.
            if (currentOneDay != null) {
                if (NumberUtils.String2Int(currentOneDay!!.to) <= 0) {
                    val messageTitle = resources.getString(R.string.home_content_title1) + " "
                    twelfthText.text = String.format(
                            messageTitle,
                            currentOneDay!!.chapter,
                            currentOneDay!!.space,
                            currentOneDay!!.from
                    )
                } else {
                    val messageTitle = " " + resources.getString(R.string.home_content_title) + " "
                    twelfthText.text = String.format(
                            messageTitle,
                            currentOneDay!!.chapter,
                            currentOneDay!!.space,
                            currentOneDay!!.from,
                            currentOneDay!!.to
                    )
                }
            }

            currentMeditate?.let {
                seventhText.text = getString(R.string.meditation)
                fifthText.text = it.content
                // The meditation becomes selectable only when f.r() returns true, and its menu is
                // then limited by the callback with source 1.
                if (kotlin.jvm.internal.f.r()) {
                    fifthText.setTextIsSelectable(true)
                    fifthText.customSelectionActionModeCallback = CopyActionModeCallback(1)
                }
            }

            currentPray?.let {
                ninthText.text = getString(R.string.pray)
                eighthText.text = it.content
                if (kotlin.jvm.internal.f.r()) {
                    eighthText.setTextIsSelectable(true)
                    eighthText.customSelectionActionModeCallback = CopyActionModeCallback(2)
                }
            }

            // Posted so that it runs after layout, when lineCount is known. "Show more" appears
            // only when the meditation needs more than 9 lines, the same limit the toggle in
            // onClick uses.
            binding.sixthText.post(
                    Runnable {
                        val lineCount = binding.fifthText.lineCount
                        if (lineCount > 9) {
                            binding.sixthText.visibility = View.VISIBLE
                        } else {
                            binding.sixthText.visibility = View.GONE
                        }
                    }
            )
        }

        // The player is built once per activity; the check keeps an existing instance.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        val attrs = AudioAttributes.Builder()
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .build()
        mediaPlayer!!.setAudioAttributes(attrs)
        // Playback starts only after prepareAsync completes, through this listener.
        mediaPlayer!!.setOnPreparedListener { _ ->
            playMusic()
        }
        try {
            // A downloaded track is played when BgmManager returns one; otherwise the bundled
            // asset is the source.
            currentBgm = BgmManager.pickRandomLocalBgm()
            if (currentBgm != null) {
                mediaPlayer!!.setDataSource(currentBgm!!.nativePath)
            } else {
                val afd = assets.openFd("pray/bgms/defaut_bgms.mp3")
                mediaPlayer!!.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                // MediaPlayer lets the caller close the descriptor once setDataSource returns.
                afd.close()
            }
            mediaPlayer!!.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.run {
            // The spinner stays visible until playMusic or setMusicPlaying swaps it for the music
            // icon.
            progressBar.visibility = View.VISIBLE
            fifthIcon.visibility = View.GONE
            sixthIcon.visibility = View.GONE
        }

        // Only when the stored "TestDXDQuitButton" value is 1 does leftIcon appear, and only after
        // the page has scrolled more than 20 px.
        if (SPUtil.getInstant().get("TestDXDQuitButton", 0) == 1) {
            binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > 20) {
                    binding.leftIcon.visibility = View.VISIBLE
                } else {
                    binding.leftIcon.visibility = View.GONE
                }
            }
        }

        // Mode 1 selects the light palette for the Amen overlay views; any other mode selects the
        // dark one.
        if (Utils.getCurrentMode() == 1) {
            binding.apply {
                firstIcon.setImageResource(R.drawable.icon_back)
                separatorView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white))
                separatorView.setBackgroundResource(R.drawable.img_pray_enencourage_light)
                fourthText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
                thirdText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis))
                secondText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis))
                roundLayout.setBackgroundColor(Color.parseColor("#FFFBF5"))
                seventhText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
                fifthText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
                ninthText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
                eighthText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            }
        } else {
            binding.apply {
                firstIcon.setImageResource(R.drawable.icon_back_dark)
                separatorView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))
                separatorView.setBackgroundResource(R.drawable.img_pray_enencourage_light_dark)
                fourthText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
                thirdText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark))
                secondText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark))
                roundLayout.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))
                seventhText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
                fifthText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
                ninthText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
                eighthText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            }
        }

        EventTracker.getInstance().sendSimpleEvent("pray_page_show")

        // When f.m() is false, firstFrame, the frame the animated Amen path uses, is hidden. The
        // hiding is posted through TaskService's main-thread runner.
        if (!kotlin.jvm.internal.f.m()) {
            TaskService.getInstance().runInMainThread {
                binding.firstFrame.visibility = View.GONE
            }
        }
    }

    /**
     * Only RESULT_OK for the encourage request code finishes this page, passing OK back. Other
     * results leave the page open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mCallbackManager.onActivityResult(requestCode, resultCode, data)

        if (RESULT_OK == resultCode) {
            if (requestCode == encourageRequestCode) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Blocked entirely while canNavigateBack is false. "NewPray_Quit" is logged only while
     * firstFrame isn't visible.
     */
    override fun onBackPressed() {
        if (!canNavigateBack) return
        if (binding.firstFrame.visibility != View.VISIBLE) {
            EventTracker.getInstance().sendSimpleEvent("NewPray_Quit")
        }
        setResult(RESULT_OK)
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Goes through onBackPressed, so the same canNavigateBack gate applies.
            R.id.close_btn -> {
                onBackPressed()
            }

            R.id.play_btn -> {
                // Toggles the music. A pause goes through setMusicPlaying(false), which pauses at
                // once without fading.
                if (mediaPlayer?.isPlaying == true) {
                    setMusicPlaying(false)
                    EventTracker.getInstance().sendSimpleEvent("DXD_voice_Voice_Stop")
                } else {
                    playMusic()
                }
            }

            // Toggles the verse's saved state. The lookup key is chapter_id, space, the parsed
            // from and to, and imageUrl. With no match the verse is saved and the heart filled;
            // with a match that record is deleted.
            R.id.iv_home_collect_new -> {
                val instance = VerseCollectManager.getInstance()

                val verseId = currentOneDay?.id
                val dbVerse = instance.getOneVerse(
                        currentOneDay!!.chapter_id,
                        currentOneDay!!.space,
                        NumberUtils.String2Int(currentOneDay!!.from),
                        NumberUtils.String2Int(currentOneDay!!.to),
                        currentOneDay!!.imageUrl
                )

                if (null == dbVerse) {
                    VerseCollectManager.getInstance()
                            .saveCollectVerse(Verse.fromOneDay(currentOneDay!!))
                    binding.secondIcon.setImageResource(R.drawable.home_btn_like_h)
                    // The saved-verses tip shows for 2000 ms, once per install, because the stored
                    // flag is set right after.
                    if (!SPUtil.getInstant().get("is_showed_collect_tips", false)) {

                        binding.fourthView.visibility = View.VISIBLE
                        binding.fourthView.findViewById<TextView>(com.bible.holybible.nkjv.dailyverse.R.id.text)!!.setText(R.string.Saved_Verses_More)
                        binding.fourthView.postDelayed({ binding.fourthView.visibility = View.GONE }, 2000)

                        SPUtil.getInstant().save("is_showed_collect_tips", true)
                    }
                } else {
                    VerseCollectManager.getInstance().deleteCollectedVerse(dbVerse)
                    binding.secondIcon.setImageResource(R.drawable.home_btn_like_n)
                }

                val eventTracker = EventTracker.getInstance()
                eventTracker.sendEventWithParam(
                        "Favorites_Saved_Click_DXD",
                        "verseId",
                        verseId.toString()
                )
            }

            // The event parameters are re-read from Utils, not taken from the fields, and each id
            // is added only when it is above 0.
            R.id.iv_home_share_btn, R.id.iv_home_share_new -> {
                val bundle = Bundle()
                val oneDay = Utils.getCurrentOneDay()
                val pray = Utils.getCurrentPray()
                val meditate = Utils.getCurrentMeditate()
                if (oneDay != null && oneDay.id > 0) {
                    bundle.putString("oneday_id", Utils.getCurrentOneDay().id.toString())
                }
                if (pray != null && pray._id > 0) {
                    bundle.putString("pray_id", Utils.getCurrentPray()._id.toString())
                }
                if (meditate != null && meditate._id > 0) {
                    bundle.putString("meditate_id", Utils.getCurrentMeditate()._id.toString())
                }
                EventTracker.getInstance().sendEvent("pray_share_verse", bundle)
                val shareContentDialog = NewShareContentDialog()
                shareContentDialog.oneDay = currentOneDay
                // Style 2 is used when the day has no image URL, and style 7 otherwise.
                shareContentDialog.shareStyle =
                        if (currentOneDay!!.imageUrl.isNullOrEmpty()) 2
                        else 7

                shareContentDialog.show(
                        supportFragmentManager, "share_dailyverse"
                )
            }

            R.id.meditation_show_more_btn -> {
                // Switches between the 9-line limit and no limit. The label is flipped to match,
                // which is why the first tap expands.
                if (binding.fifthText.maxLines == 9) {
                    binding.fifthText.maxLines = Integer.MAX_VALUE
                    binding.sixthText.setText(R.string.show_less)
                } else {
                    binding.fifthText.maxLines = 9
                    binding.sixthText.setText(R.string.show_more)
                    binding.secondLinearLayout.post(
                            Runnable {
                                // 缩回时内容自动置顶
                                binding.scrollView.smoothScrollTo(0, 0)
                            }
                    )
                }
            }

            R.id.meditation_copy_btn -> {
                copyToClipboard(binding.fifthText.text.toString())
                EventTracker.getInstance().sendSimpleEvent("pray_copy_meditation")
            }

            R.id.pray_copy_btn -> {
                copyToClipboard(binding.eighthText.text.toString())
                EventTracker.getInstance().sendSimpleEvent("pray_copy_pray")
            }

            R.id.iv_home_copy_btn, R.id.iv_home_copy_new -> {
                copyToClipboard(binding.eleventhText.text.toString())
                EventTracker.getInstance().sendSimpleEvent("pray_copy_verse")
            }

            R.id.amen_btn -> {
                // Does nothing when no prayer is loaded.
                val pray = currentPray ?: return
                amenClicked = true
                setMusicPlaying(true)
                val prayClicked = PrayClicked()
                // The click is stored under a night or morning key, chosen by the prayer's
                // isNight, and stamped with the period for that time of day.
                prayClicked.period = if (pray.isNight) Utils.getPrayNightPeriod() else Utils.getPrayMorningPeriod()
                prayClicked.markClicked()
                SPUtil.getInstant().save(
                        if (pray.isNight) "pray_night_clicked_2" else "pray_morning_clicked_2",
                        JsonPaserUtil.objectToJsonString(prayClicked)
                )
                // Reports the prayer count for this prayer's id with type 2.
                PrayerCountUpdateRequest.report(
                        commonHelper,
                        2,
                        pray._id
                )
                // The animated path. It locks back navigation, disables the texts and plays the
                // animation. After that, firstIcon and labelView are the only ways out, and each
                // finishes with RESULT_OK.
                if (kotlin.jvm.internal.f.m()) {
                    canNavigateBack = false
                    binding.run {
                        fifthText.isEnabled = false
                        eighthText.isEnabled = false
                        titleView.setClickable(false)
                        animationView.visibility = View.VISIBLE
                        animationView.playAnimation()
                        firstIcon.setOnClickListener(
                                View.OnClickListener {
                                    setResult(RESULT_OK)
                                    finish()
                                }
                        )
                        labelView.setOnClickListener(
                                View.OnClickListener {
                                    setResult(RESULT_OK)
                                    finish()
                                }
                        )
                        // 动画开始
                        val randomNumber = (1..7).random()
                        firstText.text = getString(
                                com.dradaza.bible.utils.Utils.getApp().resources.getIdentifier(
                                        "DXD_encourage_$randomNumber",
                                        "string",
                                        com.dradaza.bible.utils.Utils.getApp().packageName
                                )
                        )
                        EventTracker.getInstance().sendEventFrom("DXD_encourage_words", randomNumber.toString())
                        secondText.text = Utils.getCurrentDate()
                        dividerView.visibility = View.VISIBLE
                        // The fades are staggered in time. The divider fades over 0–1200 ms, the
                        // separator from 800 ms for 500 ms, firstIcon and labelView from 1300 ms
                        // for 1200 ms, and fourthText and thirdText from 1500 ms for 1000 ms. Each
                        // fades from its current alpha to 1.
                        dividerView.animate()
                                .alphaBy(0f)
                                .alpha(1f)
                                .setDuration(1200)
                                .start()

                        separatorView.animate()
                                .alphaBy(0f)
                                .alpha(1f)
                                .setDuration(500)
                                .setStartDelay(800)
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationStart(animation: Animator) {
                                        separatorView.visibility = View.VISIBLE
                                    }
                                })
                                .start()

                        firstFrame.postDelayed({
                            firstIcon.visibility = View.VISIBLE
                            firstIcon.animate()
                                    .alphaBy(0f)
                                    .alpha(1f)
                                    .setDuration(1200)
                                    .setListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationStart(animation: Animator) {
                                            firstIcon.visibility = View.VISIBLE
                                        }
                                    })
                                    .start()

                            labelView.visibility = View.VISIBLE
                            labelView.animate()
                                    .alphaBy(0f)
                                    .alpha(1f)
                                    .setDuration(1200)
                                    .setListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationStart(animation: Animator) {
                                            labelView.visibility = View.VISIBLE
                                        }
                                    })
                                    .start()
                        }, 1300)

                        firstFrame.postDelayed({
                            fourthText.visibility = View.VISIBLE
                            fourthText.animate()
                                    .alphaBy(0f)
                                    .alpha(1f)
                                    .setDuration(1000)
                                    .setListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationStart(animation: Animator) {
                                            fourthText.visibility = View.VISIBLE
                                        }
                                    })
                                    .start()

                            thirdText.visibility = View.VISIBLE
                            thirdText.animate()
                                    .alphaBy(0f)
                                    .alpha(1f)
                                    .setDuration(1000)
                                    .setListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationStart(animation: Animator) {
                                            thirdText.visibility = View.VISIBLE
                                        }
                                    })
                                    .start()
                        }, 1500)
                    }
                } else {
                    // A dialog appears only when Utils' probability value falls below the
                    // remote-config threshold. It can't be cancelled, and both of its buttons open
                    // the encourage screen.
                    if (Utils.getProbability() < RemoteConfigManager2.getInstance().prayMusicDialogProbability) {
                        val commonTitleMessageDialog = CommonTitleMessageDialog()
                        commonTitleMessageDialog.setCancelable(false)
                        commonTitleMessageDialog.title = ""
                        commonTitleMessageDialog.message = getString(R.string.pray_like_music_tips)
                        commonTitleMessageDialog.titleRes = R.string.no_text
                        commonTitleMessageDialog.rightClickListener =
                                View.OnClickListener { openEncourageScreen() }
                        commonTitleMessageDialog.positiveTextRes = R.string.yes
                        commonTitleMessageDialog.leftClickListener =
                                View.OnClickListener { openEncourageScreen() }
                        commonTitleMessageDialog.showDialog(supportFragmentManager)
                        EventTracker.getInstance().sendSimpleEvent("NewPray_askForFeedback")
                    } else {
                        openEncourageScreen()
                    }
                }

                // Logs and uploads the Amen only when both a day and a prayer are current. The
                // upload carries the day's uba and abTest, the prayer id and type 3.
                if (Utils.getCurrentOneDay() != null && Utils.getCurrentPray() != null) {
                    // 发送Amen的用户行为埋点
                    val bundle = Bundle()
                    bundle.putString(
                            "abTest",
                            Utils.getCurrentOneDay().abTest
                    )
                    bundle.putString(
                            "uuid",
                            MyEnvironment.getDeviceId(this@PrayDetailActivityWaterfallC)
                    )
                    bundle.putString(
                            "content_id",
                            Utils.getCurrentOneDay().id.toString()
                    )
                    bundle.putString(
                            "language_type",
                            LanguageUtils.getLanguage()
                    )
                    EventTracker.getInstance().sendEvent("NewPray_Amen", bundle)
                    TrinityVerseUploadRequest.submitTrinityVerse(
                            "NewPray_Amen",
                            Utils.getCurrentOneDay().uba,
                            Utils.getCurrentPray()._id.toLong(),
                            Utils.getCurrentOneDay()
                                    .abTest,
                            3
                    )
                }
            }
        }
    }

    /**
     * Stops the player if it is playing, then releases it. Any exception is logged instead of
     * crashing the teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (mediaPlayer != null && mediaPlayer!!.isPlaying == true) {
                mediaPlayer!!.stop()
            }
            mediaPlayer?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()

        // fifthFrame is made visible each time the activity starts.
        binding.fifthFrame.visibility = View.VISIBLE

        // Resumes music that onStop paused; the isPlaying check in playMusic stops it from
        // restarting a track already playing. The music plays again, so the next onStop pauses it
        // even after an Amen.
        amenClicked = false
        playMusic()

        mainHandler.postDelayed(idleRunnable, 1000)
    }

    override fun onStop() {
        super.onStop()
        // After an Amen, the player is left in whatever state setMusicPlaying(true) put it in.
        if (!amenClicked) {
            setMusicPlaying(false)
        }
        mainHandler.removeCallbacks(idleRunnable)
    }

    /**
     * The text is copied as plain text with no label, then a toast confirms it.
     */
    private fun copyToClipboard(content: String?) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, content))
        ToastUtil.showMessage(this, R.string.global_copied)
    }

    // Pauses the music; with playing set and the fade enabled it fades out first.
    private fun setMusicPlaying(playing: Boolean) {
        // Both branches set the icon to "music off" and hide the spinner at once, even while a
        // fade is still running.
        if (kotlin.jvm.internal.f.p() && playing) {
            fadeOutRunnable.run()
        } else {
            mediaPlayer?.pause()
        }
        binding.run {
            progressBar.visibility = View.GONE
            fifthIcon.visibility = View.VISIBLE
            fifthIcon.setImageResource(R.drawable.btn_music_off_2)
        }
    }

    /**
     * Each run lowers the volume by 0.013 and posts itself again 20 ms later. At full volume, the
     * 77th step drops below 0, is clamped to 0 and pauses the player, roughly 1.5 s after the fade
     * begins.
     */
    private val fadeOutRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                musicVolume -= 0.013f
                if (musicVolume < 0) {
                    musicVolume = 0f
                }
                applyMusicVolume(musicVolume)
                if (musicVolume > 0) {
                    fadeHandler.postDelayed(this, 20)
                } else {
                    mediaPlayer?.pause()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Changes the volume only while the player is playing; otherwise the call does nothing. Errors
     * are logged.
     */
    private fun applyMusicVolume(volume: Float) {
        try {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.setVolume(volume, volume)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens EncourageActivity with "from" = "pray" through currentActivity, using the request code
     * that onActivityResult checks.
     */
    fun openEncourageScreen() {
        val intent = Intent(this, EncourageActivity::class.java)
        intent.putExtra("from", "pray")
        currentActivity.startActivityForResult(intent, encourageRequestCode)
    }

    // 播放音乐
    private fun playMusic() {
        // The early return stops onStart and the prepared listener from restarting a track that is
        // already playing.
        if (mediaPlayer?.isPlaying == true) {
            return
        }
        mediaPlayer?.start()
        // Restores full volume, undoing any fade left from an Amen.
        musicVolume = 1.0f
        applyMusicVolume(musicVolume)
        binding.run {
            progressBar.visibility = View.GONE
            fifthIcon.visibility = View.VISIBLE
            fifthIcon.setImageResource(R.drawable.btn_music_on_2)
        }
    }

    fun applyBackgroundImage() {
        // Does nothing once the activity is finishing or destroyed. It also stops before any
        // recolouring when there is no image for today.
        if (isDestroyed || isFinishing) {
            return
        }
        val todayImage: OneDayImage = OneDayImageManager.getTodayImage() ?: return
        // Background sources are tried in order: a decoded file when its path exists, then a
        // resource found from resName through f.h, then one of two bundled images chosen by f.C().
        if (!todayImage.path.isNullOrEmpty() && File(todayImage.path).exists()) {
            binding.thirdLinearLayout.background = BitmapDrawable(resources, BitmapFactory.decodeFile(todayImage.path))
        } else {
            if (!todayImage.resName.isNullOrEmpty()) {
                binding.thirdLinearLayout.setBackgroundResource(kotlin.jvm.internal.f.h(todayImage.resName))
            } else {
                binding.thirdLinearLayout.setBackgroundResource(if (kotlin.jvm.internal.f.C()) R.drawable.img_home_image_1_b else R.drawable.img_home_image_1)
            }
        }

        // view_type 1 turns the verse texts, divider lines and round images white; any other value
        // uses the high-emphasis colour.
        if (todayImage.view_type == 1) {
            // white
            binding.run {
                tenthText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
                secondView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white))
                thirdView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white))
                twelfthText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
                eleventhText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
                firstRoundImage.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_white))
                secondRoundImage.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_white))
            }
        } else {
            // black
            binding.run {
                tenthText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
                secondView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
                thirdView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
                twelfthText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
                eleventhText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
                firstRoundImage.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
                secondRoundImage.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            }
        }
    }
    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
