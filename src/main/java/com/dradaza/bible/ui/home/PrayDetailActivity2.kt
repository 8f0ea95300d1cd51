/*
 * Runs a full-screen three-step devotional page that shows the day's verse, a meditation and a
 * prayer, and the user slides between them. currentStep (1 to 3) drives which text is shown, which
 * indicator dot is highlighted and which analytics event copy and share send. onCreate loads the
 * three texts, prepares looping-free background music and picks a background image that decides
 * light or dark styling, then shows the verse. Each step change goes through showPrayPart and
 * hideHelpTipThen, which fade the current text out before the matching show method fades the new
 * one in through chained animator listeners.
 */
package com.dradaza.bible.ui.home

import com.dradaza.bible.utils.ColorAndMarketUtils
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.bible.holybible.nkjv.dailyverse.R
import com.facebook.internal.CallbackManagerImpl
import com.dradaza.bible.EventTracker
import com.dradaza.bible.RemoteConfigManager2
import com.dradaza.bible.api.request.pray.PrayerCountUpdateRequest
import com.dradaza.bible.dao.bible.DaoManager
import com.dradaza.bible.dao.bible.OneDay
import com.dradaza.bible.databinding.PrayLayerBinding
import com.dradaza.bible.entity.pray.BgmsBean
import com.dradaza.bible.entity.pray.MeditateBean
import com.dradaza.bible.entity.pray.PrayBean
import com.dradaza.bible.entity.pray.PrayClicked
import com.dradaza.bible.image.BackgroundImageTarget
import com.dradaza.bible.manager.BgmManager
import com.dradaza.bible.ui.AlphaAnimatorListener
import com.dradaza.bible.ui.EncourageActivity
import com.dradaza.bible.ui.base.MVVMCommonActivity
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog
import com.dradaza.bible.ui.dialog.NewShareContentDialog
import com.dradaza.bible.utils.JsonPaserUtil
import com.dradaza.bible.utils.LogUtils
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.ToastUtil
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.viewmodel.home.PrayBgViewModel
import com.dradaza.bible.views.PrayLayerLayout
import java.io.File
import java.util.regex.Pattern

class PrayDetailActivity2 : MVVMCommonActivity<PrayLayerBinding, PrayBgViewModel>(), View.OnClickListener {
    /**
     * Request code used to launch EncourageActivity; onActivityResult matches on it to close this
     * page when that screen returns RESULT_OK.
     */
    val encourageRequestCode = 273

    companion object {
        /**
         * Starting value of currentStep, meaning no step shown yet; onCreate moves it to 1 after
         * the observer is attached.
         */
        const val DEFAULT_INT = 0
    }

    lateinit var mMediaPlayer: MediaPlayer
    lateinit var mCallbackManager: CallbackManagerImpl
    var oneDay: OneDay? = null
    var prayBean: PrayBean? = null
    var meditateBean: MeditateBean? = null

    var bgmsBean: BgmsBean? = null

    /**
     * Stays true unless a downloaded background image is actually used and its type is not 2;
     * every icon and text colour choice branches on it.
     */
    var isLightMode = true

    /**
     * Observable so the callback registered in onCreate can recolour the three indicator dots on
     * every set, including the transient out-of-range values set in showPrayPart.
     */
    val currentStep = ObservableInt(DEFAULT_INT)

    /**
     * Step 2: does nothing if no meditation was loaded, so the previous text stays faded out and
     * only the dot changes.
     */
    fun showMeditation() {
        if (meditateBean != null) {
            binding.llPrayBody.visibility = View.VISIBLE
            binding.layoutTop.visibility = View.VISIBLE
            binding.titleView.visibility = View.GONE
            binding.tvPrayHint.visibility = View.GONE

            // Both views start transparent so the title fade-in, and whatever PrayFadeInListener
            // chains after it, reveal them in order.
            binding.tvColorName.alpha = 0f
            binding.tvPrayTime.alpha = 0f
            binding.tvColorName.setText(R.string.meditation)
            binding.tvPrayTime.text = this.meditateBean!!.content
            binding.tvPrayHint.text = ""

            // alphaBy(0f) is immediately replaced by alpha(1f), so the title animates from its
            // current alpha 0 to 1 over one second.
            binding.tvColorName.animate()
                .alphaBy(0f)
                .alpha(1f)
                .setStartDelay(1)
                .setDuration(1000)
                .setListener(PrayFadeInListener(this))
                .start()

        }
    }

    /**
     * Step 3: same layout as the meditation step, but the body is the prayer text and a different
     * end listener drives the follow-up fade.
     */
    fun showPray() {
        if (prayBean != null) {
            binding.llPrayBody.visibility = View.VISIBLE
            binding.layoutTop.visibility = View.VISIBLE
            binding.titleView.visibility = View.GONE
            binding.tvPrayHint.visibility = View.GONE

            binding.tvColorName.alpha = 0f
            binding.tvPrayTime.alpha = 0f
            binding.tvColorName.setText(R.string.pray)
            // Every single whitespace character, including newlines, becomes one space, so
            // "Lord,\nhear" shows as "Lord, hear" and "\r\n" becomes two spaces.
            binding.tvPrayTime.text = Pattern.compile("\\s").matcher(this.prayBean!!.content).replaceAll(" ")

            binding.tvColorName.animate()
                .alphaBy(0f)
                .alpha(1f)
                .setStartDelay(1)
                .setDuration(1000)
                .setListener(PrayFadeInWithTextListener(this))
                .start()

        }
    }

    /**
     * The callback manager is fed every result first; only a RESULT_OK from the encourage screen
     * with code 273 also ends this page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mCallbackManager.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == encourageRequestCode) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Always reports RESULT_OK to the caller, whether the user leaves by the back key or the close
     * button.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
        EventTracker.getInstance().sendSimpleEvent("NewPray_Quit")
    }

    /**
     * One listener serves every control; the view ids here are matched against the ids of the
     * bound views whose listeners onCreate sets.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.close_btn -> {
                onBackPressed()
            }
            R.id.play_btn -> {
                // Toggles music: pausing shows the "off" icon for the current mode, while
                // playMusic starts playback and switches to the "on" icon.
                if (mMediaPlayer.isPlaying) {
                    mMediaPlayer.pause()
                    binding.ivPrayCheck.visibility = View.VISIBLE
                    binding.ivPrayCheck.setImageResource(if (isLightMode) R.drawable.btn_pray_music_off else R.drawable.btn_pray_music_off_dark)
                } else {
                    playMusic()
                }
            }
            // The Amen action needs a prayer; without one the tap is ignored and no event is sent.
            R.id.amen_btn -> {
                if (prayBean == null) {
                    return
                }
                val p = prayBean!!
                val pc = PrayClicked()
                // The record is stamped with the night or morning period of the prayer and saved
                // as JSON under a separate key per period, so the two prayers are tracked
                // independently.
                pc.period = if (p.isNight) Utils.getPrayNightPeriod() else Utils.getPrayMorningPeriod()
                pc.markClicked()
                SPUtil.getInstant().save(if (p.isNight) "pray_night_clicked_2" else "pray_morning_clicked_2",  JsonPaserUtil.objectToJsonString(pc))
                // The second argument is 2 here, while onCreate reports the same prayer id with 1
                // when the page opens.
                PrayerCountUpdateRequest.report(this.commonHelper, 2, p._id)

                // When the random value falls below the remotely configured threshold, a
                // non-cancelable dialog asks the user first and only "yes" opens the encourage
                // screen; otherwise it opens directly.
                if (Utils.getProbability() < RemoteConfigManager2.getInstance().getPrayMusicDialogProbability()) {
                    val dialog = CommonTitleMessageDialog()
                    dialog.isCancelable = false
                    dialog.title = ""
                    dialog.message = getString(R.string.pray_like_music_tips)

                    // The "no" text is placed in titleRes and the "yes" text in positiveTextRes,
                    // matching the left and right click listeners below.
                    dialog.titleRes = R.string.no_text //no
                    dialog.leftClickListener = View.OnClickListener {
                        dialog.dismiss()
                    }

                    dialog.positiveTextRes = R.string.yes //yes
                    dialog.rightClickListener = View.OnClickListener {
                        openEncourage()
                    }

                    dialog.showDialog(supportFragmentManager)
                    EventTracker.getInstance().sendSimpleEvent("NewPray_askForFeedback")
                } else {
                    openEncourage()
                }

                EventTracker.getInstance().sendSimpleEvent("NewPray_Amen")

            }
            // Copies whatever body text is currently shown, so the copied content follows the step
            // the user is on.
            R.id.copy_btn -> {
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText(null, binding.tvPrayTime.text.toString()))
                ToastUtil.showMessage(this, R.string.global_copied)

                // Step 0 or any value outside 1 to 3 copies the text but sends no event.
                when (currentStep.get()) {
                    1 -> {
                        EventTracker.getInstance().sendSimpleEvent("pray_copy_verse")
                    }
                    2 -> {
                        EventTracker.getInstance().sendSimpleEvent("pray_copy_meditation")
                    }
                    3 -> {
                        EventTracker.getInstance().sendSimpleEvent("pray_copy_pray")
                    }
                }
            }
            // The share dialog gets a screenshot of the page with the control icons hidden.
            R.id.share_btn -> {
                val dialog = NewShareContentDialog()
                // Hiding must happen before the screenshot so the bitmap excludes these controls;
                // they are restored right after show is called.
                binding.ivPrayIcon.visibility = View.GONE
                binding.layoutTop.visibility = View.GONE
                binding.ivColorPick.visibility = View.GONE
                binding.ivPrayBg.visibility = View.GONE
                binding.ivPrayCheck.visibility = View.GONE

                // The dialog receives a fresh empty OneDay, not this page's verse, together with
                // the screen bitmap and share style 5.
                dialog.screenBitmap = Utils.screenShot(binding.root)
                dialog.oneDay = OneDay()
                dialog.shareStyle = 5
                dialog.show(supportFragmentManager, "share_pray")

                binding.ivPrayIcon.visibility = View.VISIBLE
                binding.layoutTop.visibility = View.VISIBLE
                binding.ivColorPick.visibility = View.VISIBLE
                binding.ivPrayBg.visibility = View.VISIBLE
                binding.ivPrayCheck.visibility = View.VISIBLE

                when (currentStep.get()) {
                    1 -> {
                        EventTracker.getInstance().sendSimpleEvent("pray_share_verse")
                    }
                    2 -> {
                        EventTracker.getInstance().sendSimpleEvent("pray_share_meditation")
                    }
                    3 -> {
                        EventTracker.getInstance().sendSimpleEvent("pray_share_pray")
                    }
                }
            }
        }
    }

    /**
     * Order matters: the content and media player are set up before the icon states read
     * isPlaying, and the step observer is attached before currentStep.set(1) so the first dot is
     * highlighted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Replaces the verse's content with the stored chapter text between its from and to
        // numbers; the chapter comes from the first row and the contents are concatenated in row
        // order.
        this.oneDay = Utils.getCurrentOneDay()
        this.oneDay?.let {
            val contents = DaoManager.getInstance()
                .queryInChapterContent(it.chapter_id, it.space, NumberUtils.String2Int(it.from), NumberUtils.String2Int(it.to))
            // A null or empty query leaves the OneDay exactly as Utils returned it.
            if (contents != null && contents.size > 0) {
                var content = ""
                val chapter = contents[0].chapter
                for (i in contents.indices) {
                    content += contents[i].content
                }
                it.chapter = chapter
                it.content = content
            }
        }
        // Any of prayBean, meditateBean or oneDay may be null; each show method returns early on
        // its own null.
        this.prayBean = Utils.getCurrentPray()
        this.meditateBean = Utils.getCurrentMeditate()
        mCallbackManager = CallbackManagerImpl()
        mMediaPlayer = MediaPlayer()
        // Routes playback through the music stream; the prepared listener is set before
        // prepareAsync so it cannot miss the callback.
        mMediaPlayer.setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build())
        mMediaPlayer.setOnPreparedListener(PrayPlayerPreparedListener(this, 0))
        // Prefers a randomly picked local BGM file and falls back to the bundled asset; any
        // exception here leaves the player without a prepared source, and the page still opens.
        try {
            this.bgmsBean = BgmManager.pickRandomLocalBgm()
            if (this.bgmsBean != null) {
                mMediaPlayer.setDataSource(bgmsBean!!.nativePath)
            } else {
                val afd = assets.openFd("pray/bgms/defaut_bgms.mp3")
                try {
                    this.mMediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                } finally {
                    afd.close()
                }
            }
            // Preparation is asynchronous; PrayPlayerPreparedListener is notified when it
            // completes.
            mMediaPlayer.prepareAsync()
        } catch (e: Exception) {
        }

        // The music icon stays hidden until the user pauses or plays, which makes it visible
        // again.
        binding.ivPrayCheck.visibility = View.GONE
        binding.ivPrayIcon.setOnClickListener(this)
        binding.ivPrayCheck.setOnClickListener(this)
        binding.titleView.setOnClickListener(this)
        binding.ivPrayBg.setOnClickListener(this)
        binding.ivColorPick.setOnClickListener(this)

        // Counts the page view for the current prayer with report type 1; nothing is sent when
        // there is no prayer.
        val pr = prayBean
        if (pr != null) {
            PrayerCountUpdateRequest.report(this.commonHelper, 1, pr._id)
        }

        // A left slide moves back one step and a right slide moves forward one step.
        binding.prayLayer.setOnSlideCallback(object : PrayLayerLayout.OnSlideCallback {
            override fun onSlideToLeft() {
                showPrayPart(false)
            }

            override fun onSlideToRight() {
                showPrayPart(true)
            }
        })

        // A background is applied only if its image file already exists on disk; otherwise the
        // layout's default stays and light mode is kept.
        val prayBgBean = viewModel.randomPrayBg
        var usedBg = false
        if (prayBgBean != null) {
            val path = viewModel.getPrayBgImagePath(prayBgBean.url)
            if (File(path).exists()) {
                usedBg = true
                val requestBuilder = com.bumptech.glide.Glide.with(this).load(path)
                    .placeholder(R.drawable.image_placehoder_gray)
                    .error(R.drawable.image_placehoder_gray)
                val transitionOptions =
                    com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(300)
                val request = requestBuilder.transition(transitionOptions)
                request.into(BackgroundImageTarget(binding.rlPray))
            }
        }
        // Type 2 backgrounds use the light styling; any other type switches every control and text
        // to the dark variants.
        if (usedBg && prayBgBean != null) {
            isLightMode = prayBgBean.type == 2
        }
        // In light mode the hint gets the medium-emphasis colour, while dark mode uses the same
        // high-emphasis dark colour for all three texts.
        if (isLightMode) {
            binding.ivPrayIcon.setImageResource(R.drawable.btn_pray_close)
            binding.ivPrayCheck.setImageResource(if (mMediaPlayer.isPlaying) R.drawable.btn_pray_music_on else R.drawable.btn_pray_music_off)

            binding.tvColorName.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.tvPrayTime.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.tvPrayHint.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis))

            binding.ivPrayBg.setImageResource(R.drawable.btn_pray_copy)
            binding.ivColorPick.setImageResource(R.drawable.btn_pray_share)
        } else {
            binding.ivPrayIcon.setImageResource(R.drawable.btn_pray_close_dark)
            binding.ivPrayCheck.setImageResource(if (mMediaPlayer.isPlaying) R.drawable.btn_pray_music_on_dark else R.drawable.btn_pray_music_off_dark)

            binding.tvColorName.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.tvPrayTime.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.tvPrayHint.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))

            binding.ivPrayBg.setImageResource(R.drawable.btn_pray_copy_dark)
            binding.ivColorPick.setImageResource(R.drawable.btn_pray_share_dark)
        }

        EventTracker.getInstance().sendSimpleEvent("pray_page_show")

        // The verse starts fading in before currentStep is set to 1 a few lines below.
        showVerse()

        // Every set first resets all three dots to the normal colour, then highlights the one for
        // the current step; values outside 1 to 3 leave all dots normal.
        currentStep.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                LogUtils.i("currentStep = " + currentStep.get())
                val normalColor: Int = if (isLightMode) ColorAndMarketUtils.getColor(R.color.color_high_emphasis_a40) else Color.parseColor("#5A5B5E")
                val selectedColor: Int = Color.parseColor(if (isLightMode) "#4E3D43" else "#E1E1E1")
                binding!!.colorPoint1.setColor(normalColor)
                binding!!.colorPoint2.setColor(normalColor)
                binding!!.colorPoint3.setColor(normalColor)
                when (currentStep.get()) {
                    1 -> {
                        binding!!.colorPoint1.setColor(selectedColor)
                    }
                    2 -> {
                        binding!!.colorPoint2.setColor(selectedColor)
                    }
                    3 -> {
                        binding!!.colorPoint3.setColor(selectedColor)
                    }
                }
            }
        })
        // Moving from 0 to 1 fires the callback above and highlights the first dot.
        currentStep.set(1)

        // A tap fades the copy/share control row in over 300 ms if it is not already visible.
        binding.prayLayer.setOnHandCallback(object : PrayLayerLayout.OnHandCallback {
            override fun onClickLayout() {
                if (binding.rlColorPick.visibility != View.VISIBLE) {
                    binding.rlColorPick.visibility = View.VISIBLE
                    binding.rlColorPick.alpha = 0f
                    binding.rlColorPick.animate().alphaBy(0f).alpha(1f).setDuration(300).start()
                }
            }

            // Fades the control row out over 300 ms, then sets it GONE once the fade has had time
            // to finish.
            override fun onNotOperateMore4s() {
                if (binding.rlColorPick.visibility == View.VISIBLE) {
                    binding.rlColorPick.visibility = View.VISIBLE
                    binding.rlColorPick.alpha = 1f
                    binding.rlColorPick.animate().alphaBy(1f).alpha(0f).setDuration(300).start()
                    binding.rlColorPick.postDelayed({
                        binding.rlColorPick.visibility = View.GONE
                    }, 300)
                }
            }

        })

    }

    /**
     * The player is released after the base class tears down; any exception from release is
     * ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            mMediaPlayer.release()
        } catch (e: Exception) {
        }
    }

    /**
     * Third link of the verse fade chain: after the body text appears, the reference hint fades
     * in, then HelpTipFadeListener may reveal the help tip.
     */
    class PrayTextFadeListener(private val activity: PrayDetailActivity2) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animator: Animator) {
            activity.binding.tvPrayHint.animate()
                .alphaBy(0f)
                .alpha(1f)
                .setStartDelay(1)
                .setDuration(1000)
                .setListener(HelpTipFadeListener(activity))
                .start()
        }
    }

    /**
     * Wraps a plain lambda so it can run when an animator ends; hideHelpTipThen uses it to show
     * the next step after the fade-out.
     */
    class RunOnAnimationEnd constructor(private val action: () -> Unit) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            action.invoke()
        }
    }


    /**
     * Preferences key recording that the swipe help tip was dismissed once; after it is true the
     * tip never appears again.
     */
    val KEY_PRAY_HELP_IS_SHOWED = "pray_help_is_showed"

    /**
     * Main-thread handler shared by the shake loop and by removeCallbacks in hideHelpTipThen, so
     * both must use this same instance.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Shakes the help tip for 500 ms and reposts itself every 2000 ms; it keeps running until
     * hideHelpTipThen removes it.
     */
    val shakeRunnable = object : Runnable {
        override fun run() {
            val shake: Animation = AnimationUtils.loadAnimation(this@PrayDetailActivity2, R.anim.shake_anim)
            shake.setDuration(500)
            binding.flPray.startAnimation(shake)
            handler.postDelayed(this, 2000)
        }
    }

    /**
     * Called on every step change, it dismisses the help tip the first time and always runs the
     * one-second fade-out before action.
     */
    fun hideHelpTipThen(action: () -> Unit) {
        val show = SPUtil.getInstant().get(KEY_PRAY_HELP_IS_SHOWED, false) as Boolean
        // Only the first change hides the tip, stops the shake loop and stores the flag; later
        // calls skip straight to the fade.
        if (!show) {
            handler.removeCallbacks(shakeRunnable)
            binding.flPray.animate()
                .alphaBy(1f)
                .alpha(0f)
                .setDuration(300)
                .setListener(HideViewAnimatorListener(this))
                .start()
            SPUtil.getInstant().save(KEY_PRAY_HELP_IS_SHOWED, true)
        }

        // Animates from 1 to 0 over one second; AlphaAnimatorListener applies each value and the
        // action runs only when the animation ends.
        val animator: ValueAnimator = ValueAnimator.ofFloat(1f, 0f)
            .setDuration(1000)
        animator.addUpdateListener(AlphaAnimatorListener(this, 1))
        animator.addListener(RunOnAnimationEnd(action))
        animator.start()
    }

    fun openEncourage() {
        val intent = Intent(this@PrayDetailActivity2, EncourageActivity::class.java)
        intent.putExtra("from", "pray")
        // Launches with encourageRequestCode so onActivityResult can close this page when the
        // encourage screen succeeds.
        currentActivity.startActivityForResult(intent, encourageRequestCode)
    }

    /**
     * Changes the step first, shows content for the new value, then clamps to 1..3; from step 3
     * forward goes to 4, shows nothing new, and is set back to 3.
     */
    fun showPrayPart(isNext: Boolean) {
        LogUtils.i("showPrayPart isNext = $isNext")
        // Forward has no case for 1, since moving forward from 0 or higher never lands there.
        if (isNext) {
            currentStep.set(currentStep.get() + 1)
            when (currentStep.get()) {
                2 -> {
                    hideHelpTipThen { showMeditation() }
                }
                3 -> {
                    hideHelpTipThen { showPray() }
                }
            }
            // The clamp fires a second observer callback, so the dots briefly all reset before dot
            // 3 is highlighted again.
            if (currentStep.get() > 3) {
                currentStep.set(3)
            }
        } else {
            currentStep.set(currentStep.get() - 1)
            when (currentStep.get()) {
                1 -> {
                    hideHelpTipThen { showVerse() }
                }
                2 -> {
                    hideHelpTipThen { showMeditation() }
                }
                3 -> {
                    hideHelpTipThen { showPray() }
                }
            }
            // Back from step 1 sets 0, runs no show method, and is then restored to 1, so the
            // verse stays in place.
            if (currentStep.get() < 1) {
                currentStep.set(1)
            }
        }
    }

    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pray_detail_layout_2
    }

    /**
     * Starts or resumes the prepared player and makes the icon visible with the "on" image for the
     * current mode.
     */
    fun playMusic() {
        mMediaPlayer.start()
        binding.ivPrayCheck.visibility = View.VISIBLE
        binding.ivPrayCheck.setImageResource(if (isLightMode) R.drawable.btn_pray_music_on else R.drawable.btn_pray_music_on_dark)
    }

    /**
     * Last link shown for the verse fades: if the help tip was never dismissed, it fades in over
     * 300 ms and PostDelayedAnimatorListener takes over.
     */
    class HelpTipFadeListener(private val activity: PrayDetailActivity2) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
            val isHelpTipShowed = SPUtil.getInstant().get(activity.KEY_PRAY_HELP_IS_SHOWED, false) as Boolean
            // Reads the same key hideHelpTipThen writes, so after the first step change the tip is
            // never shown again.
            if (!isHelpTipShowed) {
                activity.binding.flPray.visibility = View.VISIBLE
                activity.binding.flPray.alpha = 0f
                activity.binding.flPray.animate()
                    .alphaBy(0f)
                    .alpha(1f)
                    .setDuration(300)
                    .setListener(PostDelayedAnimatorListener(activity))
                    .start()
            }
        }
    }


    /**
     * Step 1: does nothing without a verse; unlike the other steps it shows the reference hint
     * line.
     */
    fun showVerse() {
        // Shadows the nullable property with a non-null local for the rest of the method.
        var oneDay = this.oneDay ?: return
        binding.llPrayBody.visibility = View.VISIBLE
        binding.layoutTop.visibility = View.VISIBLE
        binding.titleView.visibility = View.GONE
        binding.tvPrayHint.visibility = View.VISIBLE

        binding.tvColorName.alpha = 0f
        binding.tvPrayTime.alpha = 0f
        binding.tvPrayHint.alpha = 0f
        binding.tvColorName.setText(if (oneDay.isNight()) R.string.verse_of_night else R.string.verse_of_day)
        binding.tvPrayTime.text = oneDay.getContent()
        // A to value of 0 or less means a single verse, formatted with chapter, space and from;
        // otherwise the range format adds to, so from "3" and to "5" uses the range string.
        if (NumberUtils.String2Int(oneDay.getTo()) <= 0) {
            binding.tvPrayHint.text = String.format(
                resources.getString(R.string.home_content_title1) + " ",
                oneDay.getChapter(),
                oneDay.getSpace(),
                oneDay.getFrom()
            )
        } else {
            binding.tvPrayHint.text = String.format(
                StringBuilder().append(' ').append(resources.getString(R.string.home_content_title)).append(' ')
                    .toString(),
                oneDay.getChapter(),
                oneDay.getSpace(),
                oneDay.getFrom(),
                oneDay.getTo()
            )
        }
        // Chain of fades: title in one second, then body in one second, then PrayTextFadeListener
        // fades the hint and may reveal the help tip.
        binding.tvColorName.animate()
            .alphaBy(0f)
            .alpha(1f)
            .setStartDelay(1)
            .setDuration(1000)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    binding.tvPrayTime.animate()
                        .alphaBy(0f)
                        .alpha(1f)
                        .setStartDelay(1)
                        .setDuration(1000)
                        .setListener(PrayTextFadeListener(this@PrayDetailActivity2))
                        .start()
                }
            })
            .start()
    }

}
