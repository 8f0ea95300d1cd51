/*
 * Builds the home card screen: today's verse over a background picture, a pray button whose label
 * depends on whether the current morning or night prayer is stored as clicked, and shortcut tiles
 * for reading, quiz and search. onViewCreated gets the HomeViewModel, takes its today-pray
 * LiveData, wires the clickable views to onClick, binds once directly, then observes the LiveData
 * so each new PrayTrinity rebinds through bindOneDayData. bindOneDayData stores the first OneDay
 * and PrayBean in fields that fillOneDayContent, updatePrayButton, countdownRunnable and onClick
 * read later. The pray button's tag, set by updatePrayButton, decides whether a tap opens the
 * prayer screen or asks to pray again. onPause stops the quiz and check-in animations, and
 * onResume refreshes check-in, the pray button and the once-a-day quiz wiggle.
 */
package com.dradaza.bible.ui.home

import com.dradaza.bible.utils.LanguageUtils
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import com.bible.holybible.nkjv.dailyverse.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.internal.CallbackManagerImpl
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.AnalyticsManager
import com.dradaza.bible.EventTracker
import com.dradaza.bible.api.request.pray.TrinityVerseUploadRequest
import com.dradaza.bible.dao.bible.DaoManager
import com.dradaza.bible.dao.bible.OneDay
import com.dradaza.bible.dao.collect.Verse
import com.dradaza.bible.dao.collect.VerseCollectManager
import com.dradaza.bible.databinding.BaseHomeBinding
import com.dradaza.bible.entity.pray.MeditateBean
import com.dradaza.bible.entity.pray.PrayBean
import com.dradaza.bible.entity.pray.PrayClicked
import com.dradaza.bible.entity.pray.PrayTrinity
import com.dradaza.bible.manager.OneDayImageManager
import com.dradaza.bible.ui.ActionClickListener
import com.dradaza.bible.ui.MainActivity
import com.dradaza.bible.ui.base.BaseFragment
import com.dradaza.bible.ui.checkin.CheckInActivityNew
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog
import com.dradaza.bible.ui.dialog.NewShareContentDialog
import com.dradaza.bible.ui.dialog.ShareDialog
import com.dradaza.bible.ui.quiz2.QuizHomeActivity
import com.dradaza.bible.utils.JsonPaserUtil
import com.dradaza.bible.utils.MyEnvironment
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.TextViewABUtils
import com.dradaza.bible.utils.TimeUtils
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.viewmodel.checkin.CheckInViewModel
import com.dradaza.bible.viewmodel.home.HomeViewModel
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper
import java.io.File

class PagerHomeCardImageFragmentPic : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in createContentView; resetAnimations, onPause and onResume check isInitialized so
     * they don't throw if they run before the view exists.
     */
    lateinit var binding: BaseHomeBinding

    /**
     * Current prayer entry, taken from trinity.prays[0] in bindOneDayData. While it is null,
     * updatePrayButton returns early and countdownRunnable stops itself. Its isNight flag is
     * switched to true by countdownRunnable when the countdown reaches zero.
     */
    @JvmField
    var prayBean: PrayBean? = null
    /**
     * Verse shown on the card, taken from trinity.days[0]; fillOneDayContent may write chapter and
     * content into it, and onClick hands it to check-in, sharing, collecting and reading.
     */
    var oneDay: OneDay? = null

    /**
     * Created in onViewCreated and passed to ShareDialog; onActivityResult forwards every result
     * to it, so it must exist before any activity result arrives.
     */
    lateinit var shareCallbackManager: CallbackManagerImpl
    lateinit var homeViewModel: HomeViewModel
    /**
     * Obtained from homeViewModel.loadTodayPray in onViewCreated; bindOneDayData reads its current
     * value and returns early while it is null.
     */
    lateinit var trinityLiveData: androidx.lifecycle.MutableLiveData<PrayTrinity>
    /**
     * Rebinds on every emission. Exceptions, such as an empty days or prays list, are printed and
     * swallowed, so the card keeps whatever it showed before.
     */
    var trinityObserver = androidx.lifecycle.Observer<PrayTrinity> {
        try {
            bindOneDayData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * resetAnimations cancels it if it is running and then drops it.
     */
    var iconAnimator: ObjectAnimator? = null
    /**
     * Holds the current quiz wiggle so that playRotationAnimation and onPause can cancel a running
     * one before replacing or dropping it.
     */
    @JvmField var rotationAnimator: ObjectAnimator? = null

    /**
     * Set true by onPause and back to false when playRotationAnimation starts a wiggle.
     */
    @JvmField var isPaused = false

    /**
     * Ticks once a second on the pray button's message queue and shows the time left until
     * 18:00:00 today. It stops rescheduling once the fragment has no activity or no prayBean.
     */
    val countdownRunnable = object : Runnable {
        override fun run() {
            val textView = binding.gotoPrayBtn
            if (activity != null && prayBean != null) {
                val text = TimeUtils.countdownForTartTime(TimeUtils.getTimeStampForTodayTime(18, 0, 0))
                textView.text = String.format(getString(R.string.until_night_pray), text)
                // The stop test compares the text from TimeUtils with "00:00:00". At that moment
                // the prayer switches to night and the button is redrawn for the night state,
                // which posts no countdown.
                if ("00:00:00" == text) {
                    prayBean!!.isNight = true
                    updatePrayButton()
                    // Also removes any other pending posts of this runnable, such as ones queued
                    // by earlier updatePrayButton calls.
                    textView.removeCallbacks(this)
                } else {
                    textView.postDelayed(this, 1000)
                }
            } else {
                textView.removeCallbacks(this)
            }
        }
    }

    companion object {
        const val defaultFlag = 0

        // Wiggles the quiz icon back and forth a few times.
        @JvmStatic
        fun playRotationAnimation(pic: PagerHomeCardImageFragmentPic) {
            pic.isPaused = false
            val quizIcon = pic.binding.ivHomeQuiz
            // Centres the pivot so the icon turns about its middle. Width and height are 0 before
            // layout, which is why onResume calls this through post.
            quizIcon.pivotX = quizIcon.width / 2.0f
            quizIcon.pivotY = quizIcon.height / 2.0f
            // Cancels and drops any earlier wiggle so that only one animator drives the icon.
            val animator = pic.rotationAnimator
            if (animator != null) {
                if (animator.isRunning) {
                    animator.cancel()
                }
                pic.rotationAnimator = null
            }
            val rotation = ObjectAnimator.ofFloat(pic.binding.ivHomeQuiz, "rotation", -5.0f, 10.0f)
            pic.rotationAnimator = rotation
            // With repeatCount 2 and REVERSE the icon makes three passes, -5→10, 10→-5 and -5→10
            // degrees, at 250 ms each, 750 ms in all.
            rotation.repeatCount = 2
            rotation.repeatMode = ValueAnimator.REVERSE
            rotation.duration = 250L
            rotation.addListener(RotateAnimatorListener2(pic))
            rotation.start()
        }
    }

    override fun createContentView(inflater: LayoutInflater): View {
        // Inflated with no parent and no attach; the fragment framework attaches the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pager_home_card_image_pic, null, false, null)
        // The top padding equals the status bar height, so the card's top row sits below the
        // status bar.
        binding.llHomeCardTop.setPadding(0, com.blankj.utilcode.util.BarUtils.getStatusBarHeight(), 0, 0)
        return binding.root
    }

    /**
     * Stops any view animation on the check-in frame and resets its rotation to 0, then cancels
     * and drops iconAnimator. Called from onPause.
     */
    fun resetAnimations() {
        if (this::binding.isInitialized) {
            val imageView = binding.flHomeCheckin
            val animation = imageView.animation
            if (animation != null) {
                animation.cancel()
            }
            imageView.clearAnimation()
            imageView.rotation = 0f
        }

        if (iconAnimator != null) {
            if (iconAnimator!!.isRunning) {
                iconAnimator!!.cancel()
            }
            iconAnimator = null
        }
    }

    /**
     * Picks the card background in this order. First, a local file at todayImage.path that exists
     * is decoded into the image. Otherwise, when the url is empty or isForceDefaultImg is false, a
     * drawable background is used. Only when a url exists and the flag is true does Glide load
     * that url. Example: no file and a url present gives the drawable for false and the remote
     * image for true. view_type 1 then turns text and icons white, and any other value gives
     * high-emphasis colours.
     */
    fun loadBackgroundImage(isForceDefaultImg: Boolean) {
        val activity = activity ?: return
        // getTodayImage must not return null; a null throws here, and bindOneDayData's callers
        // catch it.
        val todayImage = OneDayImageManager.getTodayImage()!!
        if (!TextUtils.isEmpty(todayImage.path) && File(todayImage.path).exists() && context != null) {
            binding.ivTopBg.setImageBitmap(BitmapFactory.decodeFile(todayImage.path))
        } else if (TextUtils.isEmpty(todayImage.url) || !isForceDefaultImg) {
            val identifier = kotlin.jvm.internal.f.h(todayImage.resName)
            // A result of 0 falls back to img_home_image_1.
            val drawRes = if (identifier != 0) identifier else R.drawable.img_home_image_1
            binding.ivTopBg.setBackgroundResource(drawRes)
        } else {
            // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image loads at full size.
            // img_home_image_1 is shown if the load fails.
            Glide.with(activity).load(todayImage.url)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .error(R.drawable.img_home_image_1)
                .into(binding.ivTopBg)
        }

        if (todayImage.view_type == 1) {
            binding.tvHomeTime.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.tvHomeOneDayContent.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.tvHomeOneDayTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.ivHomeCopy.setImageResource(R.drawable.icon_home_copy_white_2)
            binding.ivHomeShare.setImageResource(R.drawable.icon_home_share_white_2)
            binding.ivHomeCheckinBtn.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.ivHeadLine.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_white))
        } else {
            binding.tvHomeTime.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.tvHomeOneDayContent.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.tvHomeOneDayTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.ivHomeCopy.setImageResource(R.drawable.icon_home_copy_black_2)
            binding.ivHomeShare.setImageResource(R.drawable.icon_home_share_black_2)
            binding.ivHomeCheckinBtn.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.ivHeadLine.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
        }
    }

    /**
     * Fills in verse text when it is missing. The verses from..to of the chapter are queried,
     * their content is joined in order, and the chapter name and text are stored back into oneDay,
     * so later calls skip the query. It then sets the reference title and picks the headline image
     * and hint for day or night.
     */
    fun fillOneDayContent() {
        val oneDay = oneDay ?: return
        val context = activity ?: return
        // The headline and hint follow the verse's own isNight, while the pray button follows
        // prayBean.isNight; the two are set separately.
        val isNight: Boolean = oneDay.isNight

        if (TextUtils.isEmpty(oneDay.content)) {
            val queryInChapterContent = DaoManager.getInstance().queryInChapterContent(
                oneDay.chapter_id,
                oneDay.space,
                NumberUtils.String2Int(oneDay.from),
                NumberUtils.String2Int(oneDay.to)
            )
            if (queryInChapterContent != null && queryInChapterContent.size > 0) {
                val chapter = queryInChapterContent[0].chapter
                val sb = StringBuilder()
                for (i in queryInChapterContent.indices) {
                    val chapterContent = queryInChapterContent[i]
                    sb.append(chapterContent.content)
                }
                oneDay.chapter = chapter
                oneDay.content = sb.toString()
            }
        }

        // A null content shows as empty text; otherwise surrounding whitespace is trimmed.
        val content = if (oneDay.content == null) "" else oneDay.content.trim()
        binding.tvHomeOneDayContent.text = content

        // A 'to' of 0 or less means a single verse. Example: from "3", to "0" formats chapter,
        // space and 3 with home_content_title1, while from "3", to "5" formats the range with
        // home_content_title.
        if (NumberUtils.String2Int(oneDay.to) <= 0) {
            val title = resources.getString(R.string.home_content_title1) + " " + ">>"
            binding.tvHomeOneDayTitle.text = java.lang.String.format(title, oneDay.chapter, oneDay.space, oneDay.from)
        } else {
            val title = " " + resources.getString(R.string.home_content_title) + " " + ">>"
            binding.tvHomeOneDayTitle.text = java.lang.String.format(title, oneDay.chapter, oneDay.space, oneDay.from, oneDay.to)
        }

        // Looks up a drawable named for the language, such as img_verse_of_the_night_es for a
        // language value of es. getIdentifier returns 0 when no such drawable exists, and the
        // English image is used then.
        if (isNight) {
            val prayText = String.format(
                "img_verse_of_the_night_%s",
                LanguageUtils.getLanguage()
            )
            val context1 = this.context
            var identifier = 0
            if (context1 != null) {
                val resources = resources
                identifier = resources.getIdentifier(prayText, "drawable", context1.packageName)
            }
            if (identifier == 0) {
                binding.ivHeadLine.setImageResource(R.drawable.img_verse_of_the_night_en)
            } else {
                binding.ivHeadLine.setImageResource(identifier)
            }
            TextViewABUtils.setText(binding.tvHomePrayHint, R.string.today_praytext_night)
        } else {
            val prayText = String.format(
                "img_verse_of_the_day_%s",
                LanguageUtils.getLanguage()
            )
            val context1 = this.context
            var identifier = 0
            if (context1 != null) {
                identifier = resources.getIdentifier(prayText, "drawable", context1.packageName)
            }
            if (identifier == 0) {
                binding.ivHeadLine.setImageResource(R.drawable.img_verse_of_the_day_en)
            } else {
                binding.ivHeadLine.setImageResource(identifier)
            }
            TextViewABUtils.setText(binding.tvHomePrayHint, R.string.today_praytext_day)
        }
    }

    /**
     * The button tag is true when praying is allowed and false when the current period is already
     * stored as clicked. The stored PrayClicked JSON counts only if its period equals the current
     * night or morning period and clicked is 1, so a record from an earlier period resets the
     * button to its start label.
     */
    fun updatePrayButton() {
        val context = context ?: return
        val prayBean = prayBean ?: return
        // The tag is set only after context and prayBean are known to be present; onClick reads it
        // only when activity and prayBean are non-null.
        binding.flHomePray.tag = true

        if (prayBean.isNight) {
            val fromJson = JsonPaserUtil.parserJson2Object(SPUtil.getInstant().get("pray_night_clicked_2", ""), PrayClicked::class.java)
            if (fromJson != null && Utils.getPrayNightPeriod() == fromJson.period && fromJson.getClicked() == 1) {
                binding.gotoPrayBtn.text = ""
                // Night prayer done: the label is cleared and the finish marker is shown instead.
                binding.gotoPrayFinish.visibility = View.VISIBLE
                binding.flHomePray.tag = false
            } else {
                TextViewABUtils.setText(binding.gotoPrayBtn, R.string.start_night_pray)
                binding.gotoPrayBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.gotoPrayFinish.visibility = View.GONE
            }
        } else {
            val fromJson = JsonPaserUtil.parserJson2Object(SPUtil.getInstant().get("pray_morning_clicked_2", ""), PrayClicked::class.java)
            if (fromJson != null && Utils.getPrayMorningPeriod() == fromJson.period && fromJson.getClicked() == 1) {
                // Morning prayer done: the button shows the countdown to 18:00 and starts
                // countdownRunnable, which later switches prayBean to night.
                val countdown = TimeUtils.countdownForTartTime(TimeUtils.getTimeStampForTodayTime(18, 0, 0))
                binding.gotoPrayBtn.text = String.format(getString(R.string.until_night_pray), countdown)
                binding.flHomePray.tag = false
                binding.gotoPrayBtn.postDelayed(countdownRunnable, 1000)
                binding.gotoPrayBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                TextViewABUtils.setText(binding.gotoPrayBtn, R.string.start_text)
                binding.gotoPrayBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            }
            // The morning branch hides the finish marker in both of its cases.
            binding.gotoPrayFinish.visibility = View.GONE
        }
    }

    /**
     * Shows the date, title, text and headline first. With a verse imageUrl, the fallback
     * background and text are drawn and Glide loads the verse image over them. Without one, only
     * the fallback is drawn. The prayer entry is bound last.
     */
    fun bindOneDayData() {
        // Takes the first entry of days, meditates and prays. An empty list throws here; both
        // callers, onViewCreated and the observer, catch it.
        val trinity = trinityLiveData.value ?: return
        val oneDay = trinity.days[0] as OneDay?
        this.oneDay = oneDay
        binding.tvHomeOneDayContent.visibility = View.VISIBLE
        binding.tvHomeOneDayTitle.visibility = View.VISIBLE
        binding.tvHomeTime.visibility = View.VISIBLE
        binding.ivHeadLine.visibility = View.VISIBLE

        // A null first day throws here; the callers catch it.
        if (!TextUtils.isEmpty(oneDay!!.imageUrl)) {
            loadBackgroundImage(false)
            fillOneDayContent()
            val context = context!!
            Glide.with(context).load(oneDay.imageUrl)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .placeholder(binding.ivTopBg.drawable)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        glideException: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false when detached lets Glide handle the failure as usual;
                        // returning true below marks it handled after the fallback has been
                        // redrawn.
                        if (activity == null) {
                            return false
                        }
                        loadBackgroundImage(true)
                        fillOneDayContent()
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // When the verse image arrives, the text views and headline are hidden,
                        // and only the date, icons and headline tint follow the verse's textColor
                        // (1 means white). Returning false lets Glide still put the drawable into
                        // ivTopBg.
                        binding.tvHomeOneDayContent.visibility = View.INVISIBLE
                        binding.tvHomeOneDayTitle.visibility = View.INVISIBLE
                        binding.tvHomeTime.visibility = View.INVISIBLE
                        binding.ivHeadLine.visibility = View.INVISIBLE
                        if (this@PagerHomeCardImageFragmentPic.oneDay!!.textColor == 1) {
                            binding.tvHomeTime.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
                            binding.ivHomeCopy.setImageResource(R.drawable.icon_home_copy_white_2)
                            binding.ivHomeShare.setImageResource(R.drawable.icon_home_share_white_2)
                            binding.ivHomeCheckinBtn.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_white))
                            binding.ivHeadLine.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_white))
                        } else {
                            binding.tvHomeTime.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
                            binding.ivHomeCopy.setImageResource(R.drawable.icon_home_copy_black_2)
                            binding.ivHomeShare.setImageResource(R.drawable.icon_home_share_black_2)
                            binding.ivHomeCheckinBtn.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
                            binding.ivHeadLine.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
                        }
                        return false
                    }
                })
                .into(binding.ivTopBg)
        } else {
            loadBackgroundImage(true)
            fillOneDayContent()
        }

        // An empty prays list throws here, after the verse is already on screen, so the verse
        // updates and the old prayBean stays.
        prayBean = trinity.prays[0] as PrayBean?
        updatePrayButton()
        val meditate = trinity.meditates[0] as MeditateBean?
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Share flows started through ShareDialog with shareCallbackManager get their results from
        // here.
        shareCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Passes the current verse, which may be null, to check-in, and clears the red-point
            // flag and dot so they stay hidden afterwards.
            R.id.fl_home_checkin -> {
                val intent = Intent(baseActivity, CheckInActivityNew::class.java)
                intent.putExtra("data", oneDay)
                startActivity(intent)
                SPUtil.getInstant().save("do_you_know_has_red_point", false)
                binding.ivHomeCheckinCircle.visibility = View.GONE
            }
            R.id.fl_home_pray -> {
                val prayBean = prayBean
                val activity = activity
                if (activity != null && prayBean != null) {
                    // A true tag (not yet prayed) opens the prayer screen through baseActivity
                    // with request code 4099, so the result goes to the activity, and sends the
                    // start event when a verse is bound. A false tag asks whether to pray again,
                    // with the message chosen by prayBean.isNight.
                    if (view.tag as Boolean) {
                        val intent = Intent(baseActivity, PrayDetailActivityWaterfallC::class.java)
                        baseActivity.startActivityForResult(intent, 4099)
                        val oneDay = oneDay
                        if (oneDay != null) {
                            val bundle = Bundle()
                            bundle.putString("abTest", oneDay.abTest)
                            bundle.putString("uuid", MyEnvironment.getDeviceId(context))
                            bundle.putString("content_id", oneDay.id.toString() + "")
                            android.support.v4.media.a.k(bundle, "language_type", LanguageUtils.getLanguage(), "pray_start_button", bundle)
                            TrinityVerseUploadRequest.submitTrinityVerse("pray_start_button", oneDay.uba, oneDay.id, oneDay.abTest, 1)
                        }
                    } else {
                        val commonTitleMessageDialog = CommonTitleMessageDialog()
                        commonTitleMessageDialog.message = getString(if (prayBean.isNight) R.string.pray_again_night else R.string.pray_again_morning)
                        // The yes action opens the same prayer screen; the no action only
                        // dismisses the dialog.
                        val actionClickListener = ActionClickListener(this, commonTitleMessageDialog, PrayDetailActivityWaterfallC::class.java, 1)
                        commonTitleMessageDialog.titleRes = R.string.yes
                        commonTitleMessageDialog.leftClickListener = actionClickListener
                        val dismissDialogClickListener = DismissDialogClickListener(commonTitleMessageDialog, 0)
                        commonTitleMessageDialog.positiveTextRes = R.string.no
                        commonTitleMessageDialog.rightClickListener = dismissDialogClickListener
                        commonTitleMessageDialog.showDialog(childFragmentManager)
                    }
                }
            }
            R.id.iv_home_collect_new -> {
                // Toggles the favourite. The lookup uses chapter, space, from, to and imageUrl, so
                // the same verse with a different image counts as a separate entry. Saving sets
                // the liked icon, and deleting restores the unliked one.
                val oneDay = oneDay!!
                val oneVerse = VerseCollectManager.getInstance().getOneVerse(
                    oneDay.chapter_id,
                    oneDay.space,
                    NumberUtils.String2Int(oneDay.from),
                    NumberUtils.String2Int(oneDay.to),
                    oneDay.imageUrl
                )
                if (oneVerse == null) {
                    VerseCollectManager.getInstance().saveCollectVerse(Verse.fromOneDay(oneDay))
                    binding.ivHomeCollectNew.setImageResource(R.drawable.home_btn_like_h)
                    // The guide bubble appears once; the stored flag stops it after the first
                    // save. The host must be a MainActivity for the cast.
                    if (!SPUtil.getInstant().get("is_showed_collect_tips", false)) {
                        (activity as MainActivity).showGuideBubble(getString(R.string.Saved_Verses_More))
                        SPUtil.getInstant().save("is_showed_collect_tips", true)
                    }
                    EventTracker.getInstance().sendEventWithParam("Favorites_Saved_Click_VOD", "verseId", oneDay.id.toString() + "")
                } else {
                    VerseCollectManager.getInstance().deleteCollectedVerse(oneVerse)
                    binding.ivHomeCollectNew.setImageResource(R.drawable.home_btn_like_n)
                }
            }
            R.id.iv_home_copy_btn, R.id.iv_home_copy_new -> {
                val oneDay = oneDay
                if (oneDay != null && context != null) {
                    ShareDialog.showDailyVerseShare(this, null, shareCallbackManager, oneDay)
                    val bundle = Bundle()
                    bundle.putString("abTest", oneDay.abTest)
                    bundle.putString("uuid", MyEnvironment.getDeviceId(context))
                    bundle.putString("content_id", oneDay.id.toString() + "")
                    android.support.v4.media.a.k(bundle, "language_type", LanguageUtils.getLanguage(), "Share_DailyVerse_Text_Click", bundle)
                    TrinityVerseUploadRequest.submitTrinityVerse("Share_DailyVerse_Text_Click", oneDay.uba, oneDay.id, oneDay.abTest, 1)
                }
            }
            R.id.iv_home_share_btn, R.id.iv_home_share_new -> {
                val oneDay = oneDay
                if (oneDay != null && context != null) {
                    val newShareContentDialog = NewShareContentDialog()
                    newShareContentDialog.oneDay = oneDay
                    // Share style 2 is used when the verse has no imageUrl and 7 when it has one.
                    newShareContentDialog.shareStyle = if (TextUtils.isEmpty(oneDay.imageUrl)) 2 else 7
                    newShareContentDialog.sourceTag = "oneday"
                    newShareContentDialog.show(childFragmentManager, "share_dailyverse")
                    val bundle = Bundle()
                    bundle.putString("abTest", oneDay.abTest)
                    bundle.putString("uuid", MyEnvironment.getDeviceId(context))
                    bundle.putString("content_id", oneDay.id.toString() + "")
                    android.support.v4.media.a.k(bundle, "language_type", LanguageUtils.getLanguage(), "Share_DailyVerse_Image_Click", bundle)
                    TrinityVerseUploadRequest.submitTrinityVerse("Share_DailyVerse_Image_Click", oneDay.uba, oneDay.id, oneDay.abTest, 1)
                }
            }
            R.id.ll_home_bible_enter -> {
                navigateMainTab(8, null, 0, 0)
                EventTracker.getInstance().sendSimpleEvent("Today_ShortCut_Read")
            }
            // Re-queries the verses only to set the chapter name before serializing, so the reader
            // gets it even when fillOneDayContent skipped its query because content was already
            // present. Returns silently if no verses are found.
            R.id.ll_home_one_day_layout, R.id.tv_home_one_day_content, R.id.tv_home_one_day_title -> {
                val oneDay2 = oneDay ?: return
                val queryInChapterContent = DaoManager.getInstance().queryInChapterContent(
                    oneDay2.chapter_id,
                    oneDay2.space,
                    NumberUtils.String2Int(oneDay2.from),
                    NumberUtils.String2Int(oneDay2.to)
                )
                if (queryInChapterContent == null || queryInChapterContent.size == 0) return
                oneDay2.chapter = queryInChapterContent[0].chapter
                val arguments = Bundle()
                arguments.putString("open_one_day_chapter", Utils.objectToJson(oneDay2))
                navigateMainTab(1, arguments, 0, 0)
                AnalyticsManager.getInstance().trackEvent("dailyVerse_read")
                TrinityVerseUploadRequest.submitTrinityVerse("dailyVerse_read", oneDay2.uba, oneDay2.id, oneDay2.abTest, 1)
            }
            R.id.ll_home_quiz -> {
                QuizHomeActivity.openQuizHome(requireActivity(), homeViewModel.quizVersion)
            }
            R.id.ll_home_search -> {
                val bundle = Bundle()
                // Opens the search tab with the keyboard flag set.
                bundle.putBoolean("keyboard", true)
                navigateMainTab(3, bundle, 0, 0)
                EventTracker.getInstance().sendSimpleEvent("Today_ShortCut_Search")
            }
        }
    }

    /**
     * Besides resetAnimations, it stops the quiz icon's view animation, resets its rotation and
     * cancels and drops rotationAnimator, so no wiggle runs while paused.
     */
    override fun onPause() {
        super.onPause()
        resetAnimations()
        isPaused = true
        if (this::binding.isInitialized) {
            val imageView = binding.ivHomeQuiz
            val animation = imageView.animation
            animation?.cancel()
            imageView.clearAnimation()
            imageView.rotation = 0f
        }
        if (rotationAnimator != null) {
            if (rotationAnimator!!.isRunning) {
                rotationAnimator!!.cancel()
            }
            rotationAnimator = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Check-in is refreshed only while its button is visible: the dot is hidden first and the
        // check-in state is subscribed for today.
        if (this::binding.isInitialized && binding.flHomeCheckin.visibility == View.VISIBLE) {
            binding.ivHomeCheckinCircle.visibility = View.GONE
            ViewModelProviderHelper.getFragmentViewModelProvider(this).get(CheckInViewModel::class.java).todayCheckIn.subscribe(CheckInObserver2(this))
        }
        // Redraws the pray button, for example after returning from the prayer screen.
        updatePrayButton()

        // The stored date starts as "", so the first resume always differs from today. The date is
        // saved whether or not the wiggle plays, so the check passes at most once a day.
        val lastAnimDate = SPUtil.getInstant().get("quiz_anim_date", "") as String
        if (lastAnimDate != TimeUtils.getTodayDate()) {
            if (kotlin.jvm.internal.f.l()) {
                // Posted so the icon is laid out before playRotationAnimation reads its width and
                // height.
                binding.ivHomeQuiz.post {
                    playRotationAnimation(this@PagerHomeCardImageFragmentPic)
                }
            }
            SPUtil.getInstant().save("quiz_anim_date", TimeUtils.getTodayDate())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The share manager and LiveData are set up before bindOneDayData and observe run, because
        // both use them.
        shareCallbackManager = CallbackManagerImpl()
        homeViewModel = ViewModelProviderHelper.getActivityViewModelProvider(activity).get(HomeViewModel::class.java)
        trinityLiveData = homeViewModel.loadTodayPray()
        binding.tvHomeTime.text = Utils.getHomeCurrentDate(context)
        binding.ivHomeCopyBtn.setOnClickListener(this)
        binding.ivHomeShareBtn.setOnClickListener(this)
        binding.ivHomeCopyNew.setOnClickListener(this)
        binding.ivHomeShareNew.setOnClickListener(this)
        binding.ivHomeCollectNew.setOnClickListener(this)
        binding.llHomeBibleEnter.setOnClickListener(this)
        binding.llHomeQuiz.setOnClickListener(this)
        binding.llHomeSearch.setOnClickListener(this)
        binding.flHomePray.setOnClickListener(this)
        binding.flHomeCheckin.setOnClickListener(this)
        binding.tvHomeOneDayContent.setOnClickListener(this)
        binding.tvHomeOneDayTitle.setOnClickListener(this)
        binding.llHomeOneDayLayout.setOnClickListener(this)
        // Only the copy/share/collect row is shown, so the copy, share and collect buttons in use
        // are the _new ones.
        binding.llCopyShareLayout.visibility = View.GONE
        binding.llCopyShareCollectLayout.visibility = View.VISIBLE

        // Quiz Icon & Text Updates
        if (kotlin.jvm.internal.f.l()) {
            binding.ivHomeQuiz.setImageResource(R.drawable.img_icon_quiz_new_2)
            if (LanguageUtils.isEnglish()) {
                // The literal label is set only for English; other languages keep the layout's
                // text.
                binding.tvHomeQuiz.text = "Trivia"
            }
        } else {
            binding.ivHomeQuiz.setImageResource(R.drawable.img_icon_quiz_new)
        }

        binding.reminderLayout.visibility = View.GONE
        // Binds any value already present; an exception from empty lists is printed and swallowed.
        try {
            bindOneDayData()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only MODE_NIGHT_NO gets the light palette. Every other mode, including follow-system,
        // gets the dark colours and backgrounds.
        if (Utils.getCurrentMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            binding.tvHomePrayHint.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis))
            binding.tvHomeQuiz.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.tvHomeBibleEnter.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.tvHomeSearch.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.ivHomeCheckinCircle.setImageResource(R.drawable.shape_check_in_circle)
            binding.llHomeCardBottom.setBackgroundColor(Color.parseColor("#F6F7FC"))
            binding.root.setBackgroundColor(Color.parseColor("#F6F7FC"))
            binding.llHomeBibleEnter.setBackgroundResource(R.drawable.shape_home_new_item_bg)
            binding.llHomeQuiz.setBackgroundResource(R.drawable.shape_home_new_item_bg)
            binding.llHomeSearch.setBackgroundResource(R.drawable.shape_home_new_item_bg)
            binding.ivHomeBibleEnter.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.ivHomeQuiz.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.ivHomeSearch.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
        } else {
            binding.tvHomePrayHint.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark))
            binding.tvHomeQuiz.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.tvHomeBibleEnter.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.tvHomeSearch.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.ivHomeCheckinCircle.setImageResource(R.drawable.shape_check_in_circle)
            binding.llHomeCardBottom.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))
            binding.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))
            binding.llHomeBibleEnter.setBackgroundResource(R.drawable.shape_home_new_item_night_bg)
            binding.llHomeQuiz.setBackgroundResource(R.drawable.shape_home_new_item_night_bg)
            binding.llHomeSearch.setBackgroundResource(R.drawable.shape_home_new_item_night_bg)
            binding.ivHomeBibleEnter.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.ivHomeQuiz.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.ivHomeSearch.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
        }

        // Bound to viewLifecycleOwner, so the observer is removed with the view. If a value is
        // already present, LiveData delivers it once the view is started, so the first value may
        // be bound twice.
        trinityLiveData.observe(viewLifecycleOwner, trinityObserver)
        homeViewModel.runDailyVerseCheck()
        homeViewModel.fetchGameVersions()
    }
}
