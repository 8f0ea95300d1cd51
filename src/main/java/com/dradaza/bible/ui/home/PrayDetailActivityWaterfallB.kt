/*
 * Shows the day's verse, meditation and prayer on one scrolling page, with looping background
 * music, share and copy actions and an Amen button. onCreate reads the three items from Utils,
 * rebuilds the verse text from DaoManager rows, and fills and themes the views. onStart builds a
 * fresh MediaPlayer and prepares a track asynchronously; onStop pauses it and onDestroy frees it.
 * Taps are dispatched by view id in onClick, and the meditation and prayer share actions build a
 * themed card in shareContent for NewShareContentDialog. Amen stores a clicked marker, reports it
 * and opens EncourageActivity, whose OK result closes this screen.
 */
package com.dradaza.bible.ui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bible.holybible.nkjv.dailyverse.R
import com.facebook.internal.CallbackManagerImpl
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.EventTracker
import com.dradaza.bible.RemoteConfigManager2
import com.dradaza.bible.api.request.pray.PrayerCountUpdateRequest
import com.dradaza.bible.api.request.pray.TrinityVerseUploadRequest
import com.dradaza.bible.dao.bible.ChapterContent
import com.dradaza.bible.dao.bible.DaoManager
import com.dradaza.bible.dao.bible.OneDay
import com.dradaza.bible.databinding.ScrollFormBinding
import com.dradaza.bible.databinding.ListItemBinding
import com.dradaza.bible.entity.pray.BgmsBean
import com.dradaza.bible.entity.pray.MeditateBean
import com.dradaza.bible.entity.pray.PrayBean
import com.dradaza.bible.entity.pray.PrayClicked
import com.dradaza.bible.manager.BgmManager
import com.dradaza.bible.ui.EncourageActivity
import com.dradaza.bible.ui.base.MVVMCommonActivity
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog
import com.dradaza.bible.ui.dialog.NewShareContentDialog
import com.dradaza.bible.utils.JsonPaserUtil
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.TaskService
import com.dradaza.bible.utils.ToastUtil
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.viewmodel.home.PrayBgViewModel
import java.util.Random

class PrayDetailActivityWaterfallB : MVVMCommonActivity<ScrollFormBinding, PrayBgViewModel>(), View.OnClickListener {

    lateinit var callbackManager: CallbackManagerImpl // Facebook SDK回调管理
    /**
     * Null until the first onStart. It is recreated on every onStart, paused in onStop, and
     * released both in onStart, before it is replaced, and in onDestroy.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * True between onStart and onStop. The prepared listener checks it so that a track which
     * finishes preparing after the screen has stopped is not started.
     */
    private var isScreenStarted = false
    /**
     * Request code for EncourageActivity. onActivityResult compares against it to decide whether
     * to close this screen.
     */
    val requestCode = 0x111
    /**
     * Read from Utils in onCreate. Its chapter and content are then overwritten from the database
     * rows when any rows are found.
     */
    var oneDay: OneDay? = null // 今日内容
    var pray: PrayBean? = null // 当前祷告对象
    var meditate: MeditateBean? = null // 当前默想对象
    var bgm: BgmsBean? = null // 当前背景音乐对象

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 初始化Facebook组件
        callbackManager = CallbackManagerImpl()

        // 从Utils里获取今日内容数据
        oneDay = Utils.getCurrentOneDay()
        // The query takes chapter_id, space and the from/to verse numbers, which are parsed with
        // NumberUtils.String2Int.
        if (oneDay != null) {
            val dao = DaoManager.getInstance()
            val contents: List<ChapterContent>? =
                dao.queryInChapterContent(oneDay!!.chapter_id, oneDay!!.space,
                    NumberUtils.String2Int(oneDay!!.from),
                    NumberUtils.String2Int(oneDay!!.to))

            // The chapter comes from the first row, and the content is every row's text joined
            // with no separator, in the order the query returns them. For example, rows "A." and
            // "B." give "A.B.". With no rows, the values from Utils are kept.
            if (contents != null && contents.size > 0) {
                val chapter = contents[0].chapter
                var text = ""
                for (i in contents.indices) {
                    text += contents[i].content
                }
                oneDay!!.chapter = chapter
                oneDay!!.content = text
            }
        }

        // 从Utils获取默想/祷告内容
        pray = Utils.getCurrentPray()
        // Either value may be null. Each page section is filled only when its object exists, and
        // the Amen and share handlers return early when it is null.
        meditate = Utils.getCurrentMeditate()

        // 设置各按钮点击事件
        binding!!.iconOne.setOnClickListener(this)
        binding!!.iconFive.setOnClickListener(this)
        binding!!.iconEight.setOnClickListener(this)
        binding!!.iconNine.setOnClickListener(this)
        binding!!.iconThree.setOnClickListener(this)
        binding!!.iconFour.setOnClickListener(this)
        binding!!.textTwo.setOnClickListener(this)
        binding!!.iconSix.setOnClickListener(this)
        binding!!.iconSeven.setOnClickListener(this)
        binding!!.titleText.setOnClickListener(this)

        // 随机设置头部图片
        val bgIndex = Random().nextInt(8) + 1
        // nextInt(8) yields 0 to 7, so bgIndex runs from 1 to 8 and names img_pray_header_1
        // through img_pray_header_8.
        var bgResId: Int = kotlin.jvm.internal.f.h("img_pray_header_$bgIndex")
        // A result of 0 falls back to header 1, so the header always has an image.
        if (bgResId == 0) {
            bgResId = R.drawable.img_pray_header_1
        }
        binding!!.iconTwo.setImageResource(bgResId)

        // 设置今日内容
        if (oneDay != null) {
            // The heading switches between the night and the day label on isNight.
            binding!!.textEight.text = getString(
                if (oneDay!!.isNight) R.string.verse_of_night else R.string.verse_of_day
            )
            binding!!.textSeven.text = oneDay!!.content

            // When the parsed end verse is zero or less, the single-verse format receives chapter,
            // space and from. Otherwise the range format also receives to. With from "5" and to
            // "0" the first branch runs; with to "8" the second does. The range title is padded
            // with a space on both sides, the single one only after.
            if (NumberUtils.String2Int(oneDay!!.to) <= 0) {
                val title =
                    resources.getString(R.string.home_content_title1) + " "
                val titleContent: String = String.format(
                    title, oneDay!!.chapter, oneDay!!.space, oneDay!!.from
                )
                binding!!.textSix.text = titleContent
            } else {
                val title = " " + resources.getString(R.string.home_content_title) + ' '
                val titleContent: String = String.format(
                    title, oneDay!!.chapter, oneDay!!.space, oneDay!!.from, oneDay!!.to
                )
                binding!!.textSix.text = titleContent
            }
        }

        // 设置默想内容
        if (meditate != null) {
            binding!!.textThree.text = getString(R.string.meditation)
            binding!!.labelOne.text = meditate!!.content
        }

        // 设置祷告内容
        if (pray != null) {
            binding!!.textFive.text = getString(R.string.pray)
            binding!!.textFour.text = pray!!.content
        }
        
        // 默想内容超过9行时折叠并显示“展开”按钮
        binding!!.labelOne.post {
            // This runs through post because lineCount is only meaningful once the text has been
            // laid out. More than nine lines clamps the text to nine and shows the expand control;
            // otherwise the control is hidden.
            if (binding!!.labelOne.lineCount > 9) {
                binding!!.labelOne.maxLines = 9
                binding!!.textTwo.visibility = View.VISIBLE
            } else {
                binding!!.textTwo.visibility = View.GONE
            }
        }

        // 设置背景颜色
        if (Utils.getCurrentMode() == 1) {
            // Mode 1 applies the light palette with a literal background colour; every other mode
            // value applies the dark palette. shareContent repeats the same split for the share
            // card.
            binding!!.scrollView.setBackgroundColor(Color.parseColor("#FFFBF5"))
            binding!!.textEight.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.viewOne.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis))
            binding!!.viewTwo.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis))
            binding!!.textSix.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis))
            binding!!.textSeven.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.iconEight.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.iconNine.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.layoutThree.setBackgroundResource(R.drawable.bg_quiz_question)
            binding!!.textThree.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.labelOne.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.iconThree.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.iconFour.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.layoutOne.setBackgroundResource(R.drawable.bg_quiz_question)
            binding!!.textFive.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.textFour.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.iconSix.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.iconSeven.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.layoutTwo.setBackgroundResource(R.drawable.bg_quiz_question)
        } else {
            binding!!.scrollView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))
            binding!!.textEight.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.viewOne.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark))
            binding!!.viewTwo.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark))
            binding!!.textSix.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark))
            binding!!.textSeven.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.iconEight.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.iconNine.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.layoutThree.setBackgroundResource(R.drawable.bg_quiz_question_dark)
            binding!!.textThree.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.labelOne.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.iconThree.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.iconFour.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.layoutOne.setBackgroundResource(R.drawable.bg_quiz_question_dark)
            binding!!.textFive.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.textFour.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.iconSix.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.iconSeven.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.layoutTwo.setBackgroundResource(R.drawable.bg_quiz_question_dark)
        }

        // 发送页面展示统计事件
        EventTracker.getInstance().sendSimpleEvent("pray_page_show")

        // Resets the scroll to the top through TaskService's main-thread runner, after the rest of
        // onCreate has filled the content.
        TaskService.getInstance().runInMainThread { binding!!.scrollView.scrollTo(0, 0) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A playing player is stopped before release. Any exception from either call is swallowed
        // so that destruction carries on.
        try {
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
            }
            if (mediaPlayer != null) {
                mediaPlayer!!.release()
            }
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
        isScreenStarted = true
        binding!!.frameTwo.visibility = View.VISIBLE

        // 初始化MediaPlayer
        if (mediaPlayer != null) {
            // Any player left from a previous start is stopped and released first, so at most one
            // player is held at a time.
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
            }
            mediaPlayer!!.release()
        }

        // The legacy STREAM_MUSIC stream type makes playback follow the media volume.
        mediaPlayer = MediaPlayer()
        mediaPlayer!!.setAudioAttributes(AudioAttributes.Builder()
            .setLegacyStreamType(AudioManager.STREAM_MUSIC)
            .build())

        // 设置准备监听器
        val preparedListener = MediaPlayer.OnPreparedListener { player ->
            player.isLooping = true
            // Looping is switched on once the track is prepared. Playback starts only if the
            // screen is still started; otherwise the track stays idle until the play control is
            // tapped.
            if (isScreenStarted) {
                playMusic()
            }
        }
        mediaPlayer!!.setOnPreparedListener(preparedListener)

        // 加载背景音乐
        try {
            // A random locally stored BGM is played from its nativePath. When none is returned,
            // the bundled asset is used through its file descriptor, offset and length, and use
            // closes the descriptor after setDataSource.
            bgm = BgmManager.pickRandomLocalBgm()
            if (bgm != null) {
                mediaPlayer!!.setDataSource(bgm!!.nativePath)
            } else {
                var afd = assets.openFd("pray/bgms/defaut_bgms.mp3")
                afd.use { mediaPlayer!!.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length) }
            }
            // Preparation is asynchronous. An exception from any loading step is printed, and the
            // play button is shown instead of the loading state.
            mediaPlayer!!.prepareAsync()
        } catch (e: Exception) {
            // On failure the control shows the music-off state, and the method returns before the
            // loading spinner is shown.
            e.printStackTrace()
            pauseMusic()
            return
        }
        // Until onPrepared fires, the spinner replaces the play icon. playMusic or pauseMusic
        // swaps them back.
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.iconFive.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        // The flag is cleared before pausing so that a preparation still pending cannot start
        // playback while the screen is hidden.
        isScreenStarted = false
        pauseMusic()
    }

    override fun onBackPressed() {
        // RESULT_OK is returned even when the user simply leaves. The quit event is still sent
        // after finish, because finish only schedules the close.
        setResult(RESULT_OK)
        finish()
        EventTracker.getInstance().sendSimpleEvent("NewPray_Quit")
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Each branch keys on the view id, not on the binding field that received the
            // listener.
            R.id.close_btn -> onBackPressed()

            // shareContent type 3 is the prayer card and type 2 the meditation card. Verse sharing
            // uses its own dialog setup below.
            R.id.pray_share_btn -> shareContent(3)

            R.id.pray_copy_btn -> {
                copyToClipboard(binding!!.textFour.text.toString())
                EventTracker.getInstance().sendSimpleEvent("pray_copy_pray")
            }

            R.id.meditation_share_btn -> shareContent(2)

            R.id.meditation_copy_btn -> {
                copyToClipboard(binding!!.labelOne.text.toString())
                EventTracker.getInstance().sendSimpleEvent("pray_copy_meditation")
            }

            R.id.verse_share_btn -> {
                // Verse sharing hands the page's oneDay straight to the dialog with shareStyle 2,
                // instead of building a card. The event reads the current day from Utils again and
                // adds oneday_id only when the id is positive.
                val dialog = NewShareContentDialog()
                dialog.oneDay = oneDay
                dialog.shareStyle = 2
                dialog.show(supportFragmentManager, "share_dailyverse")

                val oneDay = Utils.getCurrentOneDay()
                val params = Bundle()
                if (oneDay != null && oneDay.id > 0) {
                    params.putString("oneday_id", Utils.getCurrentOneDay().id.toString())
                }
                EventTracker.getInstance().sendEvent("pray_share_verse", params)
            }

            R.id.verse_copy_btn -> {
                copyToClipboard(binding!!.textSeven.text.toString())
                EventTracker.getInstance().sendSimpleEvent("pray_copy_verse")
            }

            R.id.amen_btn -> {
                // Without a prayer nothing is saved, reported or opened.
                if (pray == null) {
                    return
                }
                // The marker carries the morning or night period that matches the prayer. It is
                // saved as JSON under a key chosen by that same flag, and a count update of type 2
                // is then reported for the prayer id.
                val clicked = PrayClicked()
                val period = if (pray!!.isNight) Utils.getPrayNightPeriod() else Utils.getPrayMorningPeriod()
                clicked.period = period
                clicked.markClicked()
                SPUtil.getInstant().save(
                    if (pray!!.isNight) "pray_night_clicked_2"
                    else "pray_morning_clicked_2",
                    JsonPaserUtil.objectToJsonString(clicked)
                )
                PrayerCountUpdateRequest.report(commonHelper, 2, pray!!._id)

                // When the random probability is below the remote threshold, the feedback dialog
                // is shown and its event is sent. Both dialog buttons call openEncourageActivity,
                // so the user reaches EncourageActivity on either path.
                val remoteConfig = RemoteConfigManager2.getInstance()
                if (Utils.getProbability() < remoteConfig.getPrayMusicDialogProbability()) {
                    val dialog = CommonTitleMessageDialog()
                    dialog.setCancelable(false)
                    dialog.title = ""
                    dialog.message = getString(R.string.pray_like_music_tips)
                    dialog.titleRes = R.string.no_text
                    dialog.leftClickListener = View.OnClickListener { openEncourageActivity() }
                    dialog.positiveTextRes = R.string.yes
                    dialog.rightClickListener = View.OnClickListener { openEncourageActivity() }
                    dialog.showDialog(supportFragmentManager)
                    EventTracker.getInstance().sendSimpleEvent("NewPray_askForFeedback")
                } else {
                    openEncourageActivity()
                }

                // These locals shadow the fields and are re-read from Utils. Ids are added only
                // when positive. The Amen event and the TrinityVerse upload, kind 3, are sent only
                // when both the prayer and the current day exist.
                val params = Bundle()
                val oneDay = Utils.getCurrentOneDay()
                val pray = Utils.getCurrentPray()
                val meditate = Utils.getCurrentMeditate()
                if (oneDay != null && oneDay.id > 0) {
                    params.putString("oneday_id", Utils.getCurrentOneDay().id.toString())
                }
                if (pray != null && pray._id > 0) {
                    params.putString("pray_id", Utils.getCurrentPray()._id.toString())
                }
                if (meditate != null && meditate._id > 0) {
                    params.putString("meditate_id", Utils.getCurrentMeditate()._id.toString())
                }
                if (pray != null && Utils.getCurrentOneDay() != null) {
                    params.putString("abTest", Utils.getCurrentOneDay().abTest)
                    EventTracker.getInstance().sendEvent("NewPray_Amen", params)
                    TrinityVerseUploadRequest.submitTrinityVerse(
                        "NewPray_Amen",
                        pray.uba,
                        pray._id.toLong(),
                        Utils.getCurrentOneDay().abTest,
                        3
                    )
                }
            }

            R.id.meditation_show_more_btn -> {
                // The collapse state is read from lineCount rather than a stored flag. Nine lines
                // or fewer lifts the limit and shows "show less"; more than nine clamps back to
                // nine and shows "show more".
                if (binding!!.labelOne.lineCount <= 9) {
                    binding!!.labelOne.maxLines = Integer.MAX_VALUE
                    binding!!.textTwo.setText(R.string.show_less)
                } else {
                    binding!!.labelOne.maxLines = 9
                    binding!!.textTwo.setText(R.string.show_more)
                    // 折叠后让默想区域回到可见范围
                    binding!!.layoutOne.post {
                        // Asks for the whole of layoutOne to be brought on screen. This is posted
                        // so that it runs after the clamp has changed the height.
                        binding!!.layoutOne.requestRectangleOnScreen(
                            Rect(0, 0, binding!!.layoutOne.width, binding!!.layoutOne.height)
                        )
                    }
                }
            }

            R.id.play_btn -> {
                // Toggles on the player's current state. With no player, playMusic skips start
                // through the safe call and only updates the controls.
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    pauseMusic()
                } else {
                    playMusic()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pray_detail_waterfall_b_layout
    }

    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        // Results are forwarded to the Facebook callback manager before the local request-code
        // check.
        callbackManager.onActivityResult(requestCode, resultCode, data)

        // 从EncourageActivity返回
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            // When EncourageActivity returns RESULT_OK under this screen's request code, this
            // screen also closes with RESULT_OK.
            setResult(RESULT_OK)
            finish()
        }
    }

    fun pauseMusic() {
        // A null player skips the pause. Either way the spinner is hidden and the music-off icon
        // is shown.
        mediaPlayer?.pause()
        binding!!.progressBar.visibility = View.GONE
        binding!!.iconFive.visibility = View.VISIBLE
        binding!!.iconFive.setImageResource(R.drawable.btn_music_off_2)
    }

    fun playMusic() {
        // A null player skips the start. Either way the spinner is hidden and the music-on icon is
        // shown.
        mediaPlayer?.start()
        binding!!.progressBar.visibility = View.GONE
        binding!!.iconFive.visibility = View.VISIBLE
        binding!!.iconFive.setImageResource(R.drawable.btn_music_on_2)
    }

    /**
     * @param type 分享类型：1 经文，2 默想，3 祷告
     */
    fun shareContent(type: Int) {
        // The analytics params read the current items from Utils, not the page fields, and include
        // each id only when it is positive.
        val params = Bundle()
        val oneDay = Utils.getCurrentOneDay()
        val pray = Utils.getCurrentPray()
        val meditate = Utils.getCurrentMeditate()
        if (oneDay != null && oneDay.id > 0) {
            params.putString("oneday_id", Utils.getCurrentOneDay().id.toString())
        }
        if (pray != null && pray._id > 0) {
            params.putString("pray_id", Utils.getCurrentPray()._id.toString())
        }
        if (meditate != null && meditate._id > 0) {
            params.putString("meditate_id", Utils.getCurrentMeditate()._id.toString())
        }
        val dialog = NewShareContentDialog()
        // An empty OneDay is handed to the dialog, while the card view passed as rootView carries
        // the visible content.
        val bean = OneDay()
        val contentBinding = DataBindingUtil.inflate<ListItemBinding>(layoutInflater,
            R.layout.view_pray_share_layout, null, false, null)

        // The card reuses the page's randomly chosen header image.
        val bgDrawable = binding!!.iconTwo.drawable
        contentBinding.icon.setImageDrawable(bgDrawable)

        when(type) {
            1 -> {
                // Type 1 shows the reference block and formats it the same way onCreate does: a
                // single verse when to parses to zero or less, a range otherwise.
                if (this.oneDay == null) return

                contentBinding.contentLayout.visibility = View.VISIBLE
                contentBinding.toDay.text = getString(
                    if (this.oneDay!!.isNight) R.string.verse_of_night else R.string.verse_of_day
                )
                contentBinding.subTitle.text = this.oneDay!!.content

                val reference: String
                if (NumberUtils.String2Int(this.oneDay!!.to) <= 0) {
                    val refFormat = resources.getString(R.string.home_content_title1) + " "
                    reference = String.format(refFormat, this.oneDay!!.chapter, this.oneDay!!.space, this.oneDay!!.from)
                } else {
                    val refFormat = " " + resources.getString(R.string.home_content_title) + ' '
                    reference = String.format(refFormat, this.oneDay!!.chapter, this.oneDay!!.space, this.oneDay!!.from, this.oneDay!!.to)
                }
                contentBinding.title.text = reference

                EventTracker.getInstance().sendEvent("pray_share_verse", params)
            }

            2 -> {
                // When its page field is null, each branch returns before the dialog is shown and
                // before any event is sent.
                if (this.meditate == null) return

                contentBinding.contentLayout.visibility = View.GONE
                contentBinding.toDay.text = getString(R.string.meditation)
                contentBinding.subTitle.text = this.meditate!!.content

                EventTracker.getInstance().sendEvent("pray_share_meditation", params)

                // The displayed text comes from the field, but the upload uses the local meditate
                // read from Utils, with kind 2. The prayer branch below does the same with kind 3.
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
            3 -> {
                if (this.pray == null) return

                contentBinding.contentLayout.visibility = View.GONE
                contentBinding.toDay.text = getString(R.string.pray)
                contentBinding.subTitle.text = this.pray!!.content

                EventTracker.getInstance().sendEvent("pray_share_pray", params)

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

        // 根据主题设置颜色
        if (Utils.getCurrentMode() == 1) {
            contentBinding.root.setBackgroundColor(Color.parseColor("#FFFBF5"))
            contentBinding.toDay.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            contentBinding.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis))
            contentBinding.divider2.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis))
            contentBinding.title.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis))
            contentBinding.subTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
        } else {
            contentBinding.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))
            contentBinding.toDay.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            contentBinding.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark))
            contentBinding.divider2.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark))
            contentBinding.title.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark))
            contentBinding.subTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
        }

        // All three types are shown with shareStyle 6 and the tag "share_pray".
        dialog.rootView = contentBinding.root
        dialog.oneDay = bean
        dialog.shareStyle = 6
        dialog.show(supportFragmentManager, "share_pray")
    }

    /**
     * The clip is created with a null label, and a toast confirms each copy.
     */
    fun copyToClipboard(content: String) {
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(null, content))
        ToastUtil.showMessage(this, R.string.global_copied)
    }

    fun openEncourageActivity() {
        // The launch passes "from" = "pray" and uses requestCode 0x111, which onActivityResult
        // checks before closing this screen.
        val intent = Intent(this, EncourageActivity::class.java)
        intent.putExtra("from", "pray")
        currentActivity.startActivityForResult(intent, requestCode)
    }
}
