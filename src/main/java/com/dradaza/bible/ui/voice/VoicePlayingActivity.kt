/*
 * Shows the full-screen player for the app's audio playback, which has two modes: mode 1 plays
 * items from the VoiceManager playlist and mode 2 reads a Bible chapter aloud. The activity binds
 * to VoicePlaybackManager in onCreate, registers PlaybackReceiver for playback broadcasts, and may
 * start one network request for the opened item's details. refreshUi and updatePlayButtons redraw
 * the screen from the manager's current state. They run on service connection, on every broadcast
 * and after each button press. ProgressUpdater reposts itself to move the seek bar and the elapsed
 * time. The activity also loads two interstitial ads, which onActivityResult shows when matching
 * results come back.
 */
package com.dradaza.bible.ui.voice

import com.dradaza.bible.ActivityStack
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.bible.holybible.nkjv.dailyverse.R
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.facebook.internal.CallbackManagerImpl
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.EventTracker
import com.dradaza.bible.api.ApiRequest
import com.dradaza.bible.api.request.voice.SpeechDetailGetRequest
import com.dradaza.bible.api.request.voice.SpeechProfileGetRequest
import com.dradaza.bible.dao.bible.DaoManager
import com.dradaza.bible.dao.bible.OneDay
import com.dradaza.bible.dao.voice.VoiceDaoModel
import com.dradaza.bible.databinding.AudioPlayerBinding2
import com.dradaza.bible.entity.ShareContentBean
import com.dradaza.bible.manager.admanager.interstitial.InterstitialAdManager
import com.dradaza.bible.ui.MainActivity
import com.dradaza.bible.ui.base.BaseActivity
import com.dradaza.bible.ui.dialog.BibleVoiceSelectHKTWDialog
import com.dradaza.bible.ui.dialog.RemoveAdDialog
import com.dradaza.bible.ui.dialog.ShareDialog
import com.dradaza.bible.utils.LogUtils
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.TimeUtils
import com.dradaza.bible.utils.ToastUtil
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.voice.VoiceManager
import com.dradaza.bible.voice.VoicePlaybackManager
import com.dradaza.bible.voice.mediaplayer.MediaPlayer2
import kotlin.jvm.internal.f
import java.util.Vector

/**
 * Every playback action goes through the static VoicePlaybackManager or the bound service, so this
 * class keeps almost no playback state of its own, and its UI is rebuilt from that shared state
 * each time.
 */
class VoicePlayingActivity : BaseActivity(), View.OnClickListener {
    /**
     * The three ids come from intent extras in onCreate and are used only to choose and fill the
     * detail request.
     */
    var speechTypeId: String? = null
    var speechProfileId: String? = null
    var detailsId: String? = null

    /**
     * Passed to VoicePlaybackManager.bind as mode 2 when true and mode 1 when false.
     */
    var isVoiceBible = false
    lateinit var binding: AudioPlayerBinding2
    var playbackConnection: VoicePlaybackManager.PlaybackConnection? = null
    lateinit var playlist: VoiceManager
    /**
     * Created on first use by the index button, then reused, so repeated taps show the same dialog
     * instance.
     */
    var playingListDialog: PlayingListDialog? = null
    var receiver: PlaybackReceiver? = null
    var callbackManager: CallbackManagerImpl? = null
    var shareAdManager: InterstitialAdManager? = null
    var playingAdManager: InterstitialAdManager? = null

    /**
     * Used for the 500 ms click re-enable callbacks. onDestroy clears it and sets it to null, so
     * callbacks posted after that are skipped by the safe call.
     */
    var handler: Handler? = Handler()
    /**
     * Decremented and restored by ProgressUpdater on each tick. The tick reposts itself only while
     * the decremented value is negative.
     */
    var tickCount = 0

    /**
     * Request code 4097 runs the share-ad path and 4098 the playing-ad path. Both need RESULT_OK,
     * and both do nothing if onCreate has not yet built the matching manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && 4097 == requestCode) {
            if (shareAdManager != null) {
                // The else branch runs when the ad was shown, and also when it failed while the
                // mode is not 1. In that second case "share_ad_show" is logged even though no ad
                // appeared.
                if (!shareAdManager!!.showInterstitialAd() && VoicePlaybackManager.getPlayMode() == 1) {
                    EventTracker.getInstance().sendSimpleEvent("share_ad_show_failed")
                    // Only for a failed ad in playlist mode: the remove-ad offer is shown only
                    // when Utils.getProbability() returns less than 0.5f.
                    if (Utils.getProbability() < 0.5f) {
                        val removeAdDialog = RemoveAdDialog()
                        removeAdDialog.source = "share"
                        removeAdDialog.show(supportFragmentManager, "RemoveAdDialog")
                    }
                } else {
                    EventTracker.getInstance().sendSimpleEvent("share_ad_show")
                }
            }
        } else if (resultCode == Activity.RESULT_OK && 4098 == requestCode) {
            if (playingAdManager != null) {
                playingAdManager!!.showInterstitialAd()
            }
        }
    }

    /**
     * Returns to reading. If no live MainActivity is found in the stack, it starts one positioned
     * at the current chapter and verse. Otherwise it reports RESULT_OK to the caller. Either way
     * it finishes with a top-to-bottom exit animation.
     */
    override fun onBackPressed() {
        val activityStack = ActivityStack.getInstance()
        val actives = activityStack.activities as Vector<*>?
        var isFinish = true
        if (actives != null) {
            // Walks from the newest activity to the oldest and stops at the first MainActivity. If
            // none is present, isFinish stays true.
            for (i in actives.size - 1 downTo 0) {
                val classs = MainActivity::class.java
                val activity = (activityStack.activities as Vector<*>).elementAt(i) as FragmentActivity
                if ((classs == activity::class.java)) {
                    isFinish = activity.isFinishing
                    break
                }
            }
        }
        if (isFinish) {
            // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity. The
            // OneDay extra carries the chapter id and verse position that playback reached, so
            // reading can resume there.
            val intent = Intent(this, MainActivity::class.java)

            val oneDay = OneDay()
            oneDay.chapter_id = VoicePlaybackManager.getChapterId().toLong()
            oneDay.space = VoicePlaybackManager.getSpace()
            intent.putExtra("goto_read_one_day_bean", oneDay)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        } else {
            setResult(Activity.RESULT_OK)
        }
        finish()
        overridePendingTransition(R.anim.activity_none_anim_200, R.anim.up_to_bottom_anim)
    }

    /**
     * Setup order matters. The binding must exist before refreshUi runs, and refreshUi needs
     * playlist to be set. The receiver is registered after the first refresh, so later broadcasts
     * update a screen that is already filled in.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        speechTypeId = intent.getStringExtra("speech_type_id")
        speechProfileId = intent.getStringExtra("speech_profile_id")
        detailsId = intent.getStringExtra("details_id")
        isVoiceBible = intent.getBooleanExtra("is_voice_bible", false)
        // Handed to ShareDialog in showShareDialog and fed every onActivityResult, so results from
        // share flows reach it.
        callbackManager = CallbackManagerImpl()

        // bind to the voice service
        playbackConnection = VoicePlaybackManager.bind(
                this,
                serviceConnection,
                if (isVoiceBible) 2 else 1
        )
        playlist = VoiceManager.getInstance()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_playing_layout)

        binding.imageNext.setOnClickListener(this)
        binding.imageDown.setOnClickListener(this)
        binding.imageLove.setOnClickListener(this)
        binding.itemView.setOnClickListener(this)
        binding.title.setOnClickListener(this)

        // The status bar was made transparent above, so the root view is padded by its height to
        // keep content out from under it.
        binding.root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        binding.progressLayout.leftIcon.setOnClickListener(
                BackClickListener(
                        this
                )
        )
        binding.progressLayout.subtitleText.setText(R.string.audio_player_playing)
        binding.progressLayout.iconTwo.visibility = View.VISIBLE
        binding.progressLayout.iconTwo.setImageResource(R.drawable.icon_share_black)
        binding.progressLayout.iconTwo.setOnClickListener(
                ShareClickListener(
                        this
                )
        )

        // Fills the screen from whatever VoicePlaybackManager already holds. The service
        // connection calls refreshUi again once it connects.
        refreshUi()

        binding.seekProgress?.setOnSeekBarChangeListener(ProgressSeekListener())

        // Any mode value other than 1 gets the dark palette and night icons, and mode 1 gets the
        // light ones. The two branches set the same set of views, so a view added to one branch
        // must also be added to the other.
        if (Utils.getCurrentMode() != 1) {
            binding.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))

            binding.progressLayout.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_trans_white_8))
            binding.progressLayout.leftIcon.setImageResource(R.drawable.icon_back_dark)
            binding.progressLayout.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.progressLayout.iconTwo.setImageResource(R.drawable.icon_share_white)
            binding.progressLayout.iconThree.setImageResource(R.drawable.icon_voice_playing_right_menu_night)
            binding.progressLayout.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.tipText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.controlText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.durationTime.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.currentTime.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.author.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))

            binding.seekProgress.progressDrawable =
                    f.g(R.drawable.layer_voice_progress_bg_dark)
            binding.infoText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))

            binding.coverBg.setImageResource(R.drawable.icon_voice_playing_right_menu_night)
            binding.itemView.setBackgroundResource(R.drawable.btn_cn_hk_tw_select_dark)
            binding.imageShare.setImageResource(R.drawable.icon_switch_voice_dark)

            binding.subTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.title.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.title.setBackgroundResource(R.drawable.btn_cn_hk_tw_select_dark)

            binding.book.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.rollVerses.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
        } else {
            binding.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white))

            binding.progressLayout.leftIcon.setImageResource(R.drawable.icon_back)
            binding.progressLayout.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
            binding.progressLayout.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.progressLayout.iconTwo.setImageResource(R.drawable.icon_share_black)
            binding.progressLayout.iconThree.setImageResource(R.drawable.icon_voice_playing_right_menu)
            binding.progressLayout.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.tipText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.controlText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.durationTime.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.currentTime.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.author.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))

            binding.seekProgress.progressDrawable =
                    f.g(R.drawable.layer_voice_progress_bg)
            binding.infoText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))

            binding.coverBg.setImageResource(R.drawable.icon_voice_playing_right_menu)
            binding.itemView.setBackgroundResource(R.drawable.btn_cn_hk_tw_select)
            binding.imageShare.setImageResource(R.drawable.icon_switch_voice)

            binding.subTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.title.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.title.setBackgroundResource(R.drawable.btn_cn_hk_tw_select)

            binding.book.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.rollVerses.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
        }
        //register receiver
        if (receiver == null) {
            receiver = PlaybackReceiver()
        }
        val ft = IntentFilter()
        ft.addAction("com.offine.bible.voice.play.new")
        ft.addAction("com.offine.bible.voice.play")
        ft.addAction("com.offine.bible.voice.pause")
        ft.addAction("com.offine.bible.voice.stop")
        ft.addAction("com.offine.bible.voice.prepared")
        ft.addAction("com.offine.bible.voice.next")
        ft.addAction("com.offine.bible.voice.error")
        // Adding the package name as a category means a broadcast must carry that category to
        // match this filter.
        ft.addCategory(packageName)
        registerReceiver(receiver, ft)

        //fetch details
        if (NumberUtils.String2Int(speechProfileId) > 0 || NumberUtils.String2Int(detailsId) > 0) {
            var request: ApiRequest? = null
            if (NumberUtils.String2Int(detailsId) > 0) {
                val speechDetailGetRequest = SpeechDetailGetRequest()
                speechDetailGetRequest.speech_type_id = speechTypeId
                speechDetailGetRequest.details_id = detailsId

                request = speechDetailGetRequest
            } else if (NumberUtils.String2Int(speechProfileId) > 0) {
                val speechProfileGetRequet = SpeechProfileGetRequest()
                speechProfileGetRequet.speech_type_id = speechTypeId
                speechProfileGetRequet.speech_profile_id = speechProfileId

                request = speechProfileGetRequet
            }
            if (request != null) {
                commonHelper.enqueue(request, VoiceFetchCallback(this))
            }
        }

        // Both ad managers start loading here, so an ad may already be loaded by the time
        // onActivityResult asks to show it.
        shareAdManager = InterstitialAdManager(this, "224222")
        shareAdManager!!.loadInterstitialAd()
        EventTracker.getInstance().sendSimpleEvent("share_ad_request")

        playingAdManager = InterstitialAdManager(this, "226264")
        playingAdManager!!.loadInterstitialAd()

    }

    /**
     * Releases everything onCreate set up: the service binding, the broadcast receiver and any
     * pending handler callbacks. Without this, the service connection and receiver would outlive
     * the activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (playbackConnection != null) {
            VoicePlaybackManager.unbind(playbackConnection)
        }
        receiver?.let { unregisterReceiver(it) }
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    /**
     * Restarts the progress loop after a pause, because the loop stops rescheduling itself while
     * the activity is paused.
     */
    override fun onResume() {
        super.onResume()
        val seekBar = binding.seekProgress
        seekBar?.postDelayed(progressUpdater, 10)
    }


    /**
     * Only connection matters. Once the service is reachable, the screen is redrawn from its
     * state, and disconnection is ignored.
     */
    private inner class PlaybackServiceConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            refreshUi()
        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }

    var serviceConnection: ServiceConnection = PlaybackServiceConnection()


    /**
     * Copies the playback position in milliseconds into the seek bar, whose max is the duration
     * set in refreshUi. It shows the elapsed time as whole seconds, so 65400 ms becomes 65 s
     * before formatting.
     */
    private inner class ProgressUpdater : Runnable {
        override fun run() {
            val pos = VoicePlaybackManager.getPosition()

            binding.seekProgress.progress = pos.toInt()
            if (!isFinishing) {
                binding.currentTime.setText(
                    TimeUtils.makeShortTimeString(
                        currentActivity,
                        pos / 1000L
                    )
                )
            }

            // schedule the next update while the activity is not paused
            if (--tickCount < 0 && !isPaused) {
                // Undoes the decrement before reposting, so tickCount is the same at the start of
                // every running tick and the loop continues every 250 ms.
                tickCount++
                binding.seekProgress.postDelayed(progressUpdater, 250)
            }
        }
    }

    var progressUpdater: Runnable = ProgressUpdater()


    /**
     * Rebuilds the header, cover, next-track preview and seek bar from VoicePlaybackManager. It
     * stops early if the activity is finishing, or if it is in playlist mode with no current item.
     * In those cases the buttons and progress are not refreshed.
     */
    fun refreshUi() {
        if (isFinishing) {
            return
        }

        var title = ""

        if (VoicePlaybackManager.getPlayMode() == 1) {
            val voicePlaying = playlist.getCurrentVoice()
            if (voicePlaying == null) {
                return
            }

            // The speech_type_id values 1 to 4 map to fixed labels. Any other value leaves the tip
            // text empty.
            if (voicePlaying.speech_type_id == 1) //Audio passage
            {
                title = resources.getString(R.string.audio_passage)
            } else if (voicePlaying.speech_type_id == 2) //Audio album
            {
                title = resources.getString(R.string.audio_album)
            } else if (voicePlaying.speech_type_id == 3) //Audio books
            {
                title = resources.getString(R.string.audio_books)
            } else if (voicePlaying.speech_type_id == 4) //Audio plan
            {
                title = resources.getString(R.string.audio_plan)
            }
            binding.tipText.visibility = View.VISIBLE
            binding.durationTime.visibility = View.VISIBLE
            binding.tipText.text = title
            binding.controlText.text = voicePlaying.collection_name
            binding.durationTime.text = voicePlaying.speech_name

            binding.itemView.visibility = View.GONE
            binding.title.visibility = View.GONE
            com.bumptech.glide.Glide.with(this).load(voicePlaying.cover_img)
                    .placeholder(R.drawable.image_placehoder_gray).into(binding.coverView)

            (binding.layoutList.layoutParams as RelativeLayout.LayoutParams).topMargin =
                    (ScreenUtils.getScreenHeight() * 0.35f).toInt() - SizeUtils.dp2px(100f) - BarUtils.getStatusBarHeight()

        } else if (VoicePlaybackManager.getPlayMode() == 2) {
            // The chapter row is looked up by the manager's chapter id, and the header reads its
            // chapter text followed by the verse position. If the lookup returns nothing, the
            // header is blank.
            val book = DaoManager.getInstance()
                    .queryInBookChapter(VoicePlaybackManager.getChapterId().toLong())
            binding.tipText.visibility = View.GONE
            binding.durationTime.visibility = View.GONE
            binding.tipText.text = ""
            if (book != null && book.size > 0) {
                binding.controlText.text =
                        book[0].chapter + " " + VoicePlaybackManager.getSpace()
            } else {
                binding.controlText.text = ""
            }
            binding.durationTime.text = ""
            binding.coverView.setImageResource(R.drawable.img_bible_voice_default_image)

            binding.title.visibility = View.VISIBLE
            binding.itemView.visibility = View.GONE

            // The subtitle label follows the stored area-type preference, which defaults to
            // "cn_tw" when unset. Any other stored value gets the second label.
            val voiceTypeStr = SPUtil.getInstant()
                    .get("bible_voice_cn_area_type", "cn_tw") as String
            if (voiceTypeStr == "cn_tw") {
                binding.subTitle.text = "國語朗讀"
            } else {
                binding.subTitle.text = "粵語朗讀"
            }

            (binding.layoutList.layoutParams as RelativeLayout.LayoutParams).topMargin =
                    (ScreenUtils.getScreenHeight() * 0.4f).toInt() - SizeUtils.dp2px(100f) - BarUtils.getStatusBarHeight()
        }

        updatePlayButtons()

        if (VoicePlaybackManager.getPlayMode() == 1) {
            // entity after the current one, if the playlist has one
            val nextIndex = playlist.currentIndex + 1
            // Bounds-checked so the preview never reads past the list. For example, with
            // currentIndex 2 and three items, nextIndex is 3, which gives null and hides the
            // preview.
            val nextEntity: VoiceDaoModel? =
                    if (nextIndex >= 0 && nextIndex < playlist.voiceList.size) playlist.voiceList[nextIndex] else null
            if (playlist.isLast() || nextEntity == null) {
                binding.layoutControl.visibility = View.INVISIBLE
            } else {
                binding.layoutControl.visibility = View.VISIBLE
                binding.book.text = getString(R.string.audio_player_next_track) + ":"
                binding.rollVerses.text =
                        nextEntity.collection_name + "," + nextEntity.speech_name
                com.bumptech.glide.Glide.with(this).load(nextEntity.cover_img).placeholder(R.drawable.image_placehoder_gray).into(
                    binding.imageBack
                )
            }
        } else if (VoicePlaybackManager.getPlayMode() == 2) {
            binding.layoutControl.visibility = View.GONE
        }


        // Removing pending callbacks before posting keeps this path from stacking a second
        // progress loop on top of one already running.
        binding.seekProgress.max = VoicePlaybackManager.getDuration()
        binding.seekProgress.removeCallbacks(progressUpdater)
        binding.seekProgress.postDelayed(progressUpdater, 10)
    }

    /**
     * Handles each button by view id, then redraws where state changed. The ids named here are
     * matched against whichever bound views had this listener set.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.play_or_pause_btn) {
            if (VoicePlaybackManager.isPlaying()) {
                VoicePlaybackManager.pause()
            } else {
                // A position of 0 is treated as a fresh start.
                val first =
                        if (VoicePlaybackManager.getPosition() == 0L) true else false

                // A fresh start in Bible mode asks the manager to play from the stored chapter id
                // and verse position, rather than resuming.
                if (VoicePlaybackManager.getPlayMode() == 2 && first) {
                    val startPosInChapter =
                            VoicePlaybackManager.getChapterId()
                    val position = VoicePlaybackManager.getSpace()
                    VoicePlaybackManager.playBible(startPosInChapter, position)
                } else if (VoicePlaybackManager.getPlayMode() == 1 && first) {
                    VoicePlaybackManager.play()
                } else {
                    VoicePlaybackManager.play()
                }
            }
            refreshUi()
        } else if (v.id == R.id.next_btn) {
            // Blocks repeat taps for 500 ms so the service does not receive several skip requests
            // from one burst of taps.
            binding.imageDown.isClickable = false
            handler?.postDelayed({
                if (isFinishing) return@postDelayed
                binding.imageDown.isClickable = true
            }, 500L)

            // The skip is sent only while the service reference still resolves. If it does not,
            // the tap just redraws the current state.
            if (VoicePlaybackManager.serviceBinder != null && VoicePlaybackManager.serviceBinder.serviceRef.get() != null) {
                VoicePlaybackManager.serviceBinder.serviceRef.get()!!.playNext()
            }
            refreshUi()
        } else if (v.id == R.id.pre_btn) {
            binding.imageLove.isClickable = false
            handler?.postDelayed({
                if (isFinishing) return@postDelayed
                binding.imageLove.isClickable = true
            }, 500L)

            if (VoicePlaybackManager.serviceBinder != null && VoicePlaybackManager.serviceBinder.serviceRef.get() != null) {
                VoicePlaybackManager.serviceBinder.serviceRef.get()!!.playPrevious()
            }
            refreshUi()
        } else if (v.id == R.id.bible_index_btn) {
            // Playlist mode shows the reused list dialog, and any exception from showing it is
            // logged rather than thrown. Bible mode builds a new index dialog each time and logs
            // the click.
            if (VoicePlaybackManager.getPlayMode() == 1) {
                if (playingListDialog == null) {
                    playingListDialog = PlayingListDialog()
                }
                try {
                    playingListDialog?.showDialog(supportFragmentManager)
                } catch (e: Exception) {
                    LogUtils.e(e.message, e)
                }
            } else {
                PlayingBibleIndexDialog().showDialog(supportFragmentManager)
                EventTracker.getInstance().sendSimpleEvent("audio_player_click_index")
            }
        } else if (v.id == R.id.voice_speed_btn) {
            val playingSpeedSetDialog = PlayingSpeedSetDialog()
            playingSpeedSetDialog.seekBarListener =
                    object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(
                                seekBar: SeekBar?,
                                progress: Int,
                                fromUser: Boolean
                        ) {

                            // The slider position indexes PlayingSpeedSetDialog.speeds, so the
                            // dialog's slider range must match that array's size.
                            val factor = PlayingSpeedSetDialog.speeds[progress]
                            if (VoicePlaybackManager.serviceBinder != null && VoicePlaybackManager.serviceBinder.serviceRef.get() != null) {
                                val player = VoicePlaybackManager.serviceBinder.serviceRef.get()!!.player
                                // Below API 23, the player's volume field is held at 1.0f whatever
                                // speed was chosen. That field is the value passed to setSpeed.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                    player.volume = 1.0f
                                } else {
                                    player.volume = factor
                                }

                                // The new value goes to the media player right away only while
                                // audio is playing. Otherwise only the stored field changes.
                                if (player.isVoicePlaying()) {
                                    (player.mediaPlayer as MediaPlayer2).setSpeed(player.volume)
                                }

                            }
                            updateSpeedLabel()
                            EventTracker.getInstance().sendSimpleEvent("listening_click_confirm")
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        }
                    }

            playingSpeedSetDialog.showIfNotAdded(supportFragmentManager)
            EventTracker.getInstance().sendSimpleEvent("listening_click_speed")
        } else if (v.id == R.id.btn_hk_tw_select) {
            val dialog = BibleVoiceSelectHKTWDialog()
            dialog.setListener {
                dialog.dismiss()
            }
            dialog.showDialog(supportFragmentManager)
            // Playback is paused while the reading-voice choice dialog is open.
            if (VoicePlaybackManager.isPlaying()) {
                VoicePlaybackManager.pause()
            }
        } else if (v.id == R.id.btn_goto_read) {
            onBackPressed()
        }
    }

    /**
     * Sets the play button state, the total-time text and which skip buttons are enabled. It also
     * reattaches the click listener on coverBg each time.
     */
    fun updatePlayButtons() {
        // Play state 1 shows the loading indicator in place of the play/pause button. Otherwise
        // the icon follows isPlaying.
        if (VoicePlaybackManager.getPlayState() == 1) {
            binding.itemProgress.visibility = View.VISIBLE
            binding.imageNext.visibility = View.GONE
        } else if (VoicePlaybackManager.isPlaying()) {
            binding.imageNext.setImageResource(R.drawable.icon_voice_player_detail_pause)
            binding.itemProgress.visibility = View.GONE
            binding.imageNext.visibility = View.VISIBLE
        } else {
            binding.imageNext.setImageResource(R.drawable.icon_voice_player_detail_play)
            binding.itemProgress.visibility = View.GONE
            binding.imageNext.visibility = View.VISIBLE
        }

        updateSpeedLabel()
        binding.coverBg.setOnClickListener(this)

        if (VoicePlaybackManager.getPlayMode() == 1) {
            val voicePlaying = playlist.getCurrentVoice()

            var pre_next_text: String? = ""

            // Before the player knows its length, shown as a duration of 0, the item's own
            // speech_during text is shown. After that, the duration is shown in whole seconds, so
            // 185000 ms becomes 185 s.
            if (VoicePlaybackManager.getDuration() == 0 && voicePlaying != null) {
                pre_next_text = voicePlaying.speech_during
            } else {
                pre_next_text =
                        TimeUtils.makeShortTimeString(this, (VoicePlaybackManager.getDuration() / 1000).toLong())
            }
            binding.author.text = pre_next_text

            // Both skip buttons are re-enabled with theme icons first, and the checks below
            // disable them again. Without this reset, a button disabled for a previous item would
            // stay disabled.
            binding.imageLove.isEnabled = true
            binding.imageDown.isEnabled = true

            binding.imageLove.setImageResource(if (Utils.getCurrentMode() != 1) R.drawable.icon_voice_pre_night else R.drawable.icon_voice_pre)
            binding.imageDown.setImageResource(if (Utils.getCurrentMode() != 1) R.drawable.icon_voice_next_night else R.drawable.icon_voice_next)

            // Previous is disabled at index 0 or below, and next is disabled when the playlist
            // reports its last item.
            if (playlist.currentIndex <= 0) {
                binding.imageLove.isEnabled = false
                binding.imageLove.setImageResource(R.drawable.icon_voice_pre_disable)
            }
            if (playlist.isLast()) {
                binding.imageDown.isEnabled = false
                binding.imageDown.setImageResource(R.drawable.icon_voice_next_disable)
            }
        } else if (VoicePlaybackManager.getPlayMode() == 2) {

            // With no known duration in Bible mode, the total-time text is left as it was.
            if (VoicePlaybackManager.getDuration() > 0) {


                binding.author.text =
                        TimeUtils.makeShortTimeString(this, (VoicePlaybackManager.getDuration() / 1000).toLong())
            }

            binding.imageLove.isEnabled = true
            binding.imageDown.isEnabled = true

            binding.imageLove.setImageResource(if (Utils.getCurrentMode() != 1) R.drawable.icon_voice_pre_night else R.drawable.icon_voice_pre)
            binding.imageDown.setImageResource(if (Utils.getCurrentMode() != 1) R.drawable.icon_voice_next_night else R.drawable.icon_voice_next)

            // Previous is disabled when both the chapter id and the verse position are 1 or less.
            // Next is disabled when the chapter id is at least 66 and the position at least 22.
            // Because of the else-if, at most one of the two is disabled per call.
            if (VoicePlaybackManager.getChapterId() <= 1 &&
                    VoicePlaybackManager.getSpace() <= 1
            ) {
                binding.imageLove.isEnabled = false
                binding.imageLove.setImageResource(R.drawable.icon_voice_pre_disable)
            } else if (VoicePlaybackManager.getChapterId() >= 66 &&
                    VoicePlaybackManager.getSpace() >= 22
            ) {
                binding.imageDown.isEnabled = false
                binding.imageDown.setImageResource(R.drawable.icon_voice_next_disable)
            }
        }
    }

    /**
     * Below API 23 the speed label is hidden. From API 23 on, it is shown and tappable, reading
     * the manager's speed followed by "x", for example "1.5x".
     */
    fun updateSpeedLabel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.infoText.visibility = View.INVISIBLE
        } else {
            binding.infoText.visibility = View.VISIBLE
            binding.infoText.setOnClickListener(this)
            binding.infoText.text = VoicePlaybackManager.getSpeed().toString() + "x"
        }
    }

    /**
     * Maps each playback broadcast to a redraw. It ignores intents with no action, and does
     * nothing once the activity is finishing.
     */
    inner class PlaybackReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, data: Intent?) {
            if (data == null) return
            if (data.action == null) return

            if (this@VoicePlayingActivity.isFinishing) return
            // A new item gets a full refresh, then the loading indicator is forced on. This
            // overrides the button state that refreshUi just set, until "prepared" arrives.
            if (data.action == "com.offine.bible.voice.play.new") {
                refreshUi()
                binding.itemProgress.visibility = View.VISIBLE
                binding.imageNext.visibility = View.GONE
            } else if (data.action == "com.offine.bible.voice.play") {
                updatePlayButtons()

            } else if (data.action == "com.offine.bible.voice.pause") {
                updatePlayButtons()
            } else if (data.action == "com.offine.bible.voice.stop") {
                updatePlayButtons()
            } else if (data.action == "com.offine.bible.voice.prepared") {
                // Once prepared, the duration is known, so a full refresh sets the seek bar max,
                // and the play button replaces the loading indicator.
                refreshUi()
                binding.itemProgress.visibility = View.GONE
                binding.imageNext.visibility = View.VISIBLE
            } else if (data.action == "com.offine.bible.voice.next") {
                updatePlayButtons()
            } else if (data.action == "com.offine.bible.voice.error") {
                updatePlayButtons()
                binding.itemProgress.visibility = View.GONE
                binding.imageNext.visibility = View.VISIBLE
                // The error toast appears only while the activity is at least started. The button
                // reset above still runs when it is in the background.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    ToastUtil.showMessage(this@VoicePlayingActivity, R.string.service_busy_error)
                }
            } else if (data.action == "com.offine.bible.voice.end") {
                updatePlayButtons()
            }
        }
    }

    companion object {

        const val defaultArg = 0

        @JvmStatic
        fun showShareDialog(currentActivity: VoicePlayingActivity, url: String?) {
            val shareDialog = ShareDialog(currentActivity.callbackManager, currentActivity)
            if (VoicePlaybackManager.getPlayMode() == 2) {
                val shareContentBean = ShareContentBean()
                val book = DaoManager.getInstance().queryInBookChapter(VoicePlaybackManager.getChapterId().toLong())

                // If the chapter lookup is empty, the shared content is blank.
                shareContentBean.setContent(if (book != null && book.size > 0) book[0].chapter + " " + VoicePlaybackManager.getSpace() else "")

                shareDialog.shareSource = "more"
                shareContentBean.setExtraText("\nhttps://www.app-share.example/h5/")
                shareContentBean.setLink("https://www.app-share.example/h5/")
                shareContentBean.setLinkKey("account_sharing_link")

                shareDialog.shareContent = shareContentBean
            } else {
                shareDialog.shareSource = "voice"
                val shareContentBean = ShareContentBean()
                // The title and content are read from the views, so they are only correct after
                // refreshUi has filled them for the current item.
                shareContentBean.setTitle(currentActivity.binding.controlText.getText().toString())
                shareContentBean.setContent(currentActivity.binding.durationTime.getText().toString())

                shareContentBean.setLink(url)
                shareContentBean.setExtraText("#ScriptureAudioApp")

                shareDialog.shareContent = shareContentBean
            }
            shareDialog.show()
        }
    }

}
