/*
 * Drives the home daily-verse card. It loads today's verse and prayer entries from the
 * HomeViewModel LiveData, then renders the verse text, title, headline image and background, and
 * routes every card button through one onClick dispatcher keyed on view id. onViewCreated must run
 * first, because it assigns callbackManager, homeViewModel and prayTrinityLiveData, which
 * loadDailyVerse and onClick read. After that, each LiveData change reruns loadDailyVerse, which
 * calls refreshHomeCard and updatePrayButton. The pray button's state lives as a Boolean tag on
 * flHomePray: updatePrayButton writes it and onClick reads it, while onResume and onPause start
 * and stop the check-in and quiz icon animations.
 */
package com.dradaza.bible.ui.home

import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.utils.LanguageUtils
import com.dradaza.bible.ui.DelayedTask
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bible.holybible.nkjv.dailyverse.R
import com.bumptech.glide.Glide
import com.facebook.internal.CallbackManagerImpl
import com.dradaza.bible.AnalyticsManager
import com.dradaza.bible.EventTracker
import com.dradaza.bible.api.request.pray.TrinityVerseUploadRequest
import com.dradaza.bible.dao.bible.DaoManager
import com.dradaza.bible.dao.bible.OneDay
import com.dradaza.bible.dao.collect.Verse
import com.dradaza.bible.dao.collect.VerseCollectManager
import com.dradaza.bible.databinding.AbstractHomeFragmentBinding
import com.dradaza.bible.entity.LauncherBridgeBean
import com.dradaza.bible.entity.pray.MeditateBean
import com.dradaza.bible.entity.pray.PrayBean
import com.dradaza.bible.entity.pray.PrayClicked
import com.dradaza.bible.entity.pray.PrayTrinity
import com.dradaza.bible.manager.OneDayImageManager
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
import com.dradaza.bible.utils.TaskService
import com.dradaza.bible.utils.TextViewABUtils
import com.dradaza.bible.utils.TimeUtils
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.viewmodel.checkin.CheckInViewModel
import com.dradaza.bible.viewmodel.home.HomeViewModel
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper
import com.dradaza.bible.viewmodel.crossword.CrossWordViewModel
import java.io.File

class PagerHomeCardImageFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: AbstractHomeFragmentBinding
    /**
     * prayBean and oneDay hold the first pray and day entries of the last PrayTrinity value. Both
     * stay null until loadDailyVerse succeeds, and most handlers return early while they are null.
     */
    var prayBean: PrayBean? = null
    var oneDay: OneDay? = null
    /**
     * Created in onViewCreated; it receives activity results in onActivityResult and is passed to
     * ShareDialog by the copy action.
     */
    lateinit var callbackManager: CallbackManagerImpl
    /**
     * Its isGoto flags are read on each onResume; the first true flag is cleared and its action
     * replayed after a delay.
     */
    var launcherBean: LauncherBridgeBean? = null
    lateinit var homeViewModel: HomeViewModel
    lateinit var prayTrinityLiveData: LiveData<PrayTrinity>

    /**
     * Cancelled and cleared by resetAnimations; rotateAnimator is the quiz icon shake and is
     * replaced on every startRotateAnimation call.
     */
    var checkInAnimator: ObjectAnimator? = null
    var rotateAnimator: ObjectAnimator? = null
    /**
     * Set in onPause and cleared at the start of startRotateAnimation.
     */
    var isPaused = false

    companion object {
        const val ZERO_FLAG = 0

        @JvmStatic
        fun startRotateAnimation(f: PagerHomeCardImageFragment) {
            f.isPaused = false
            val quizIcon = f.binding.ivHomeQuiz
            quizIcon.pivotX = quizIcon.width / 2.0f
            quizIcon.pivotY = quizIcon.height / 2.0f
            f.rotateAnimator?.let {
                if (it.isRunning) it.cancel()
                f.rotateAnimator = null
            }
            val animator = ObjectAnimator.ofFloat(f.binding.ivHomeQuiz, "rotation", -5.0f, 10.0f)
            f.rotateAnimator = animator
            animator.repeatCount = 2
            animator.repeatMode = ValueAnimator.REVERSE
            animator.duration = 250
            animator.addListener(QuizShakeAnimatorListener(f))
            animator.start()
        }
    }

    override fun createContentView(inflater: LayoutInflater): View {
        // Inflated with no parent and attachToRoot false, so the returned root is not yet part of
        // any view hierarchy.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pager_home_card_image,
            null,
            false,
            null
        )
        // Top padding equal to the status bar height makes the card's top row start below the
        // status bar.
        binding.llHomeCardTop.setPadding(0, com.blankj.utilcode.util.BarUtils.getStatusBarHeight(), 0, 0)
        return binding.root
    }

    // Counts down to the evening prayer at 18:00 and switches the card to night mode when it is reached
    val countdownRunnable = object : Runnable {
        // Each tick rebuilds the countdown text from the current clock, so a late tick never
        // drifts, and the runnable reposts itself every 1000 ms. It stops itself once the fragment
        // has no activity or no prayBean, so it does not keep updating a detached view.
        override fun run() {
            val tvCountdown = binding.gotoPrayBtn
            if (activity == null || prayBean == null) {
                tvCountdown.removeCallbacks(this)
            } else {
                // The target is today's 18:00:00. Below, the text from countdownForTartTime is
                // compared with "00:00:00", so exactly that text marks the switch to evening.
                val timeStamp = TimeUtils.getTimeStampForTodayTime(18, 0, 0)
                val countdownTime = TimeUtils.countdownForTartTime(timeStamp)
                val mString = String.format(getString(R.string.until_night_pray), countdownTime)
                tvCountdown.text = mString

                // At zero the bean is flipped to night, updatePrayButton redraws the button for
                // the evening prayer, and no further tick is posted.
                if ("00:00:00" == countdownTime) {
                    prayBean!!.isNight = true
                    updatePrayButton()
                    tvCountdown.removeCallbacks(this)
                } else {
                    tvCountdown.postDelayed(this, 1000)
                }
            }
        }
    }

    /**
     * Stops the check-in button's motion and puts it back upright; onPause calls it, and so does
     * CheckInObserver once today's check-in is done. The ObjectAnimator is cancelled separately
     * from the view animation because clearAnimation only affects view Animation objects, not
     * property animators.
     */
    fun resetAnimations() {
        // Check-in animation reset
        if (::binding.isInitialized) {
            val view = binding.flHomeCheckin
            val animation = view.animation
            animation?.cancel()
            view.clearAnimation()
            view.rotation = 0f
        }
        
        checkInAnimator?.let {
            if (it.isRunning) it.cancel()
            checkInAnimator = null
        }
    }

    /**
     * Chooses the pray button state from prayBean.isNight and a stored PrayClicked JSON record.
     * The prayer counts as done only when the record exists, its period equals the current period
     * from Utils, and clicked is 1; for example, a record from an earlier period is ignored and
     * the start label shows again. The tag starts as true and becomes false only in the done
     * branches, and onClick reads it. Returns without touching the tag when context or prayBean is
     * null.
     */
    fun updatePrayButton() {
        if (context == null || prayBean == null) return
        binding.flHomePray.tag = true

        if (prayBean!!.isNight) {
            // Night and morning use separate preference keys, so finishing one prayer does not
            // mark the other as done.
            val str = SPUtil.getInstant().get("pray_night_clicked_2", "")
            val prayClicked = JsonPaserUtil.parserJson2Object(str, PrayClicked::class.java) as PrayClicked?
            if (prayClicked == null || Utils.getPrayNightPeriod() != prayClicked.period || prayClicked.getClicked() != 1) {
                TextViewABUtils.setText(binding.gotoPrayBtn, R.string.start_night_pray)
                binding.gotoPrayBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.gotoPrayFinish.visibility = View.GONE
            } else {
                // Night prayer done: the label is cleared and the finish mark is shown in its
                // place.
                binding.gotoPrayBtn.text = ""
                binding.gotoPrayFinish.visibility = View.VISIBLE
                binding.flHomePray.tag = false
            }
        } else {
            val str = SPUtil.getInstant().get("pray_morning_clicked_2", "")
            val prayClicked = JsonPaserUtil.parserJson2Object(str, PrayClicked::class.java) as PrayClicked?
            if (prayClicked == null || Utils.getPrayMorningPeriod() != prayClicked.period || prayClicked.getClicked() != 1) {
                TextViewABUtils.setText(binding.gotoPrayBtn, R.string.start_text)
                binding.gotoPrayBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            } else {
                // Morning prayer done: the button turns into the countdown to the 18:00 evening
                // prayer, and the first tick of countdownRunnable comes one second later.
                val mString = String.format(
                    getString(R.string.until_night_pray),
                    TimeUtils.countdownForTartTime(TimeUtils.getTimeStampForTodayTime(18, 0, 0))
                )
                binding.gotoPrayBtn.text = mString
                binding.flHomePray.tag = false
                binding.gotoPrayBtn.postDelayed(countdownRunnable, 1000)
                binding.gotoPrayBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            // The finish mark is used only for the night prayer, so the morning branch always
            // hides it.
            binding.gotoPrayFinish.visibility = View.GONE
        }
    }

    /**
     * Picks the background image by priority: a downloaded file at path if it still exists, else
     * the remote url, else a bundled drawable resolved from resName, with img_home_image_1 when
     * that yields 0. getTodayImage must not return null here, or the !! throws. Two independent
     * palettes follow: view_type sets the tint over the image and cardMode sets the light or dark
     * look of the lower card.
     */
    fun refreshHomeCard() {
        val cardMode = Utils.getCurrentMode()
        val oneDayImage = OneDayImageManager.getTodayImage()!!
        if (!TextUtils.isEmpty(oneDayImage.path) && File(oneDayImage.path).exists() && context != null) {
            // Integer.MIN_VALUE for both sides is Glide's SIZE_ORIGINAL value, so the image loads
            // at its full size rather than the view's; the context check above keeps Glide.with
            // from getting null.
            Glide.with(context!!).load(oneDayImage.path)
                .placeholder(R.drawable.image_placehoder_gray)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .into(binding.ivTopBg)
        } else if (!TextUtils.isEmpty(oneDayImage.url) && context != null) {
            Glide.with(context!!).load(oneDayImage.url)
                .placeholder(R.drawable.image_placehoder_gray)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .into(binding.ivTopBg)
        } else {
            val identifier = kotlin.jvm.internal.f.h(oneDayImage.resName)
            binding.ivTopBg.setBackgroundResource(if (identifier == 0) R.drawable.img_home_image_1 else identifier)
        }

        // view_type 1 tints the text and icons drawn over the image white; any other value uses
        // the high-emphasis color.
        if (oneDayImage.view_type == 1) {
            binding.tvHomeTime.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.tvHomeOneDayContent.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.tvHomeOneDayTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.ivHomeCopy.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.ivHomeShare.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.ivHomeCopyNew.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.ivHomeShareNew.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.ivHomeCollectNew.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.ivHomeCheckinBtn.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.ivHeadLine.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_white))
        } else {
            binding.tvHomeTime.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.tvHomeOneDayContent.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.tvHomeOneDayTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.ivHomeCopy.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.ivHomeShare.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.ivHomeCopyNew.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.ivHomeShareNew.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.ivHomeCollectNew.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.ivHomeCheckinBtn.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.ivHeadLine.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
        }

        // cardMode 1 selects the light palette, with a fixed #F6F7FC background on both the bottom
        // card and the root; any other value uses the dark resources.
        if (cardMode == 1) {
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
    }

    /**
     * Runs once from onViewCreated and again on every PrayTrinity update. It copies the first day
     * and pray entries into oneDay and prayBean, fills in missing verse text from the local Bible
     * database, and renders content, favourite icon, title, headline image and hint, then calls
     * refreshHomeCard and updatePrayButton. Returns at once while the LiveData has no value,
     * leaving the card as refreshHomeCard drew it.
     */
    fun loadDailyVerse() {
        if (prayTrinityLiveData.value == null) return
        try {
            // Only the first entry of each list is used. An empty list or wrong type throws,
            // leaving later fields with their previous values. The prays entry is read before the
            // meditates entry, so an empty meditates list does not keep the old prayBean.
            oneDay = prayTrinityLiveData.value!!.days[0] as OneDay
            prayBean = prayTrinityLiveData.value!!.prays[0] as PrayBean
            val meditateBean = prayTrinityLiveData.value!!.meditates[0] as MeditateBean
        } catch (e: Exception) {
            e.printStackTrace()
        }

        oneDay?.let {
            // When the entry has no text, verses from..to of chapter_id in space are read from the
            // local chapter table and joined in row order, and the chapter name comes from the
            // first row. If the query returns nothing, content stays empty.
            if (TextUtils.isEmpty(it.content)) {
                val chapterContentLists = DaoManager.getInstance()
                    .queryInChapterContent(
                        it.chapter_id, it.space, NumberUtils.String2Int(it.from),
                        NumberUtils.String2Int(it.to)
                    )
                if (chapterContentLists != null && chapterContentLists.size > 0) {
                    val sb = StringBuilder()
                    val chapter = chapterContentLists[0].chapter
                    for (i in chapterContentLists.indices) {
                        sb.append(chapterContentLists[i].content)
                    }
                    it.chapter = chapter
                    it.content = sb.toString()
                }
            }
            // Trimming characters <= ' ' drops leading and trailing spaces and control characters,
            // the same rule as String.trim; a null content shows as an empty string.
            val content = if (it.content == null) "" else it.content.trim { it1 -> it1 <= ' ' }
            binding.tvHomeOneDayContent.text = content
            // The heart is filled when the verse is already in the local collection, matching the
            // toggle in onClick.
            binding.ivHomeCollectNew.setImageResource(
                if (VerseCollectManager.getInstance().isCollected(Verse.fromOneDay(it))) R.drawable.icon_home_like_h_white
                else R.drawable.icon_home_like_white
            )
            var title = ""
            // A to value of 0 or less means a single verse, so the single-verse format gets three
            // arguments (chapter, space, from); otherwise the range format also gets to. For
            // example, from "3" and to "5" take the range branch.
            if (NumberUtils.String2Int(it.to) <= 0) {
                title = resources.getString(R.string.home_content_title1) + " >>"
                binding.tvHomeOneDayTitle.text = java.lang.String.format(
                    title,
                    it.chapter,
                    it.space,
                    it.from
                )
            } else {
                title = " ${resources.getString(R.string.home_content_title)} >>"
                binding.tvHomeOneDayTitle.text = java.lang.String.format(
                    title,
                    it.chapter,
                    it.space,
                    it.from,
                    it.to
                )
            }

            if (it.isNight) {
                // get image resource
                var identifier = 0
                // The headline drawable is looked up by name with the current language appended.
                // getIdentifier returns 0 when no such drawable is bundled, and the English image
                // is then used.
                val imageName: String = java.lang.String.format("img_verse_of_the_night_%s", LanguageUtils.getLanguage())
                if (context != null) {
                    identifier = resources.getIdentifier(imageName, "drawable", context!!.packageName)
                }
                if (identifier == 0) {
                    binding.ivHeadLine.setImageResource(R.drawable.img_verse_of_the_night_en)
                } else {
                    binding.ivHeadLine.setImageResource(identifier)
                }
                TextViewABUtils.setText(binding.tvHomePrayHint, R.string.today_praytext_night)
            } else {
                var identifier = 0
                val imageName: String = java.lang.String.format("img_verse_of_the_day_%s", LanguageUtils.getLanguage())
                if (context != null) {
                    identifier = resources.getIdentifier(imageName, "drawable", context!!.packageName)
                }
                if (identifier == 0) {
                    binding.ivHeadLine.setImageResource(R.drawable.img_verse_of_the_day_en)
                } else {
                    binding.ivHeadLine.setImageResource(identifier)
                }
                TextViewABUtils.setText(binding.tvHomePrayHint, R.string.today_praytext_day)
            }
            // Called here so the background and palette follow the newly loaded entry.
            refreshHomeCard()
        }

        // Runs even when oneDay is null, so the pray button still reflects a new prayBean.
        if (prayBean != null) {
            updatePrayButton()
        }
    }

    /**
     * Forwards every result to the share callback manager so share flows started from this
     * fragment can complete.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Dispatches all card taps by view id. oneDay is copied once into oneDayCurrent so the pray,
     * copy and share branches use one value for the whole tap. Branches return early when oneDay,
     * prayBean or context is missing, so a tap before data loads does nothing.
     */
    override fun onClick(v: View) {
        val oneDayCurrent = oneDay
        when (v.id) {
            // Opening check-in passes the current day entry and sets the red-point preference to
            // false; CheckInObserver reads that preference, so the dot stays hidden on later
            // results.
            R.id.fl_home_checkin -> {
                val checkInIntent = Intent(baseActivity, CheckInActivityNew::class.java)
                checkInIntent.putExtra("data", oneDay)
                startActivity(checkInIntent)
                SPUtil.getInstant().save("do_you_know_has_red_point", false)
                binding.ivHomeCheckinCircle.visibility = View.GONE
            }
            R.id.fl_home_pray -> {
                if (activity == null || prayBean == null) return
                // The tag is written only by updatePrayButton. True means this period's prayer is
                // not done and opens the prayer screen; false means it is done, and a dialog asks
                // whether to pray again.
                val tag = v.tag as Boolean
                if (tag) {
                    val prayIntent = Intent(baseActivity, PrayDetailActivityWaterfallC::class.java)
                    // Started from the host activity with request code 0x1003 (4099).
                    baseActivity.startActivityForResult(prayIntent, 0x1003)
                    // Analytics and the verse upload are sent only when a day entry is loaded; the
                    // prayer screen opens either way.
                    oneDayCurrent?.let {
                        val paramBundle = Bundle()
                        paramBundle.putString("abTest", it.getAbTest())
                        paramBundle.putString("uuid", MyEnvironment.getDeviceId(context))
                        paramBundle.putString("content_id", "${it.id}")
                        android.support.v4.media.a.k(
                            paramBundle, "language_type", LanguageUtils.getLanguage(),
                            "pray_start_button", paramBundle
                        )
                        TrinityVerseUploadRequest.submitTrinityVerse(
                            "pray_start_button",
                            it.getUba(),
                            it.id,
                            it.getAbTest(),
                            1
                        )
                    }
                } else {
                    val commonTitleMessageDialog = CommonTitleMessageDialog()
                    val mString = getString(
                        if (prayBean!!.isNight) R.string.pray_again_night else R.string.pray_again_morning
                    )
                    commonTitleMessageDialog.message = mString
                    // The left button is paired with PlanFinishConfirmListener, which receives the
                    // prayer screen class, and the right button with PrayCancelListener.
                    val listener = PlanFinishConfirmListener(
                        this, commonTitleMessageDialog, PrayDetailActivityWaterfallC::class.java,
                        0
                    )
                    commonTitleMessageDialog.titleRes = R.string.yes
                    commonTitleMessageDialog.leftClickListener = listener
                    commonTitleMessageDialog.positiveTextRes = R.string.no
                    commonTitleMessageDialog.rightClickListener = PrayCancelListener(commonTitleMessageDialog, 0)
                    commonTitleMessageDialog.showDialog(childFragmentManager)
                }
            }
            R.id.iv_home_collect_new -> {
                // Toggles the favourite. A verse is matched by chapter, space, from, to and image
                // url; no match saves it and fills the heart, while a match deletes it and empties
                // the heart.
                val currentOneDay = oneDay ?: return
                var oneVerse = VerseCollectManager.getInstance().getOneVerse(
                    currentOneDay.getChapter_id(), currentOneDay.getSpace(),
                    NumberUtils.String2Int(currentOneDay.getFrom()), NumberUtils.String2Int(currentOneDay.getTo()),
                    currentOneDay.getImageUrl()
                )
                if (oneVerse == null) {
                    VerseCollectManager.getInstance().saveCollectVerse(Verse.fromOneDay(currentOneDay))
                    binding.ivHomeCollectNew.setImageResource(R.drawable.icon_home_like_h_white)
                    // The saved-verses guide bubble shows only on the first save, tracked by a
                    // preference flag.
                    val hasPopupTips = SPUtil.getInstant().get("is_showed_collect_tips", false) as Boolean
                    if (!hasPopupTips) {
                        val bottomLeft = getString(R.string.Saved_Verses_More)
                        (activity as MainActivity).showGuideBubble(bottomLeft)
                        SPUtil.getInstant().save("is_showed_collect_tips", true)
                    }
                    EventTracker.getInstance().sendEventWithParam(
                        "Favorites_Saved_Click_VOD",
                        "verseId",
                        "" + currentOneDay.id
                    )
                } else {
                    VerseCollectManager.getInstance().deleteCollectedVerse(oneVerse)
                    binding.ivHomeCollectNew.setImageResource(R.drawable.icon_home_like_white)
                }
            }
            // Both copy icons open the daily-verse share dialog with the callback manager. They
            // then log the text-share event with abTest, device id, content id and language, and
            // upload the same action for this verse.
            R.id.iv_home_copy, R.id.iv_home_copy_new -> {
                if (oneDayCurrent == null || context == null) return
                ShareDialog.showDailyVerseShare(
                    this,
                    null,
                    callbackManager,
                    oneDayCurrent
                )
                val copyVerseBundle = Bundle()
                copyVerseBundle.putString("abTest", oneDayCurrent.getAbTest())
                copyVerseBundle.putString("uuid", MyEnvironment.getDeviceId(context))
                copyVerseBundle.putString("content_id", "${oneDayCurrent.id}")
                android.support.v4.media.a.k(
                    copyVerseBundle, "language_type", LanguageUtils.getLanguage(),
                    "Share_DailyVerse_Text_Click", copyVerseBundle
                )
                TrinityVerseUploadRequest.submitTrinityVerse(
                    "Share_DailyVerse_Text_Click",
                    oneDayCurrent.getUba(),
                    oneDayCurrent.id,
                    oneDayCurrent.getAbTest(),
                    1
                )
            }
            // Both share icons open the image share dialog with style 2 and source tag "oneday",
            // then log and upload the image-share event the same way as copy.
            R.id.iv_home_share, R.id.iv_home_share_new -> {
                if (oneDayCurrent == null || context == null) return
                val oneDayShareDialog = NewShareContentDialog()
                oneDayShareDialog.oneDay = oneDayCurrent
                oneDayShareDialog.shareStyle = 2
                oneDayShareDialog.sourceTag = "oneday"
                oneDayShareDialog.show(childFragmentManager, "share_dailyverse")
                val shareVerseBundle = Bundle()
                shareVerseBundle.putString("abTest", oneDayCurrent.getAbTest())
                shareVerseBundle.putString("uuid", MyEnvironment.getDeviceId(context))
                shareVerseBundle.putString("content_id", "${oneDayCurrent.id}")
                android.support.v4.media.a.k(
                    shareVerseBundle, "language_type", LanguageUtils.getLanguage(),
                    "Share_DailyVerse_Image_Click", shareVerseBundle
                )
                TrinityVerseUploadRequest.submitTrinityVerse(
                    "Share_DailyVerse_Image_Click",
                    oneDayCurrent.getUba(),
                    oneDayCurrent.id,
                    oneDayCurrent.getAbTest(),
                    1
                )
            }
            R.id.ll_home_bible_enter -> {
                navigateMainTab(8, null, 0, 0)
                EventTracker.getInstance().sendSimpleEvent("Today_ShortCut_Read")
            }
            R.id.ll_home_quiz -> {
                QuizHomeActivity.openQuizHome(requireActivity(), homeViewModel.quizVersion)
            }
            R.id.ll_home_search -> {
                val optionsBundle = Bundle()
                optionsBundle.putBoolean("keyboard", true)
                navigateMainTab(3, optionsBundle, 0, 0)
                EventTracker.getInstance().sendSimpleEvent("Today_ShortCut_Search")
            }
            R.id.tv_home_one_day_content, R.id.tv_home_one_day_title -> {
                // Tapping the verse text or title refreshes the chapter name from the database and
                // passes the whole day entry as JSON to the main tab; nothing happens when the
                // range has no rows.
                val currentOneDay = oneDay ?: return
                val listContent = DaoManager.getInstance().queryInChapterContent(
                    currentOneDay.getChapter_id(), currentOneDay.getSpace(),
                    NumberUtils.String2Int(currentOneDay.getFrom()), NumberUtils.String2Int(currentOneDay.getTo())
                )
                if (listContent == null || listContent.size == 0) return
                currentOneDay.setChapter(listContent[0].chapter)
                val oneDayBundle = Bundle()
                oneDayBundle.putString("open_one_day_chapter", Utils.objectToJson(currentOneDay))
                navigateMainTab(1, oneDayBundle, 0, 0)
                AnalyticsManager.getInstance().trackEvent("dailyVerse_read")
                TrinityVerseUploadRequest.submitTrinityVerse(
                    "dailyVerse_read",
                    currentOneDay.getUba(),
                    currentOneDay.id,
                    currentOneDay.getAbTest(),
                    1
                )
            }
            else -> {}
        }
    }

    /**
     * Stops both animations and puts the icons upright. isPaused records the pause until
     * startRotateAnimation clears it.
     */
    override fun onPause() {
        super.onPause()
        resetAnimations()
        isPaused = true
        // Quiz animation reset
        if (::binding.isInitialized) {
            val view = binding.ivHomeQuiz
            val animation = view.animation
            animation?.cancel()
            view.clearAnimation()
            view.rotation = 0f
        }

        rotateAnimator?.let {
            if (it.isRunning) it.cancel()
            rotateAnimator = null
        }
    }

    override fun onResume() {
        super.onResume()
        // The dot is hidden first and shown again only by CheckInObserver, so a stale dot does not
        // linger while the check-in result loads.
        if (::binding.isInitialized && binding.flHomeCheckin.visibility == View.VISIBLE) {
            binding.ivHomeCheckinCircle.visibility = View.GONE
            ViewModelProviderHelper.getFragmentViewModelProvider(this).get(
                CheckInViewModel::class.java
            ).todayCheckIn.subscribe(CheckInObserver(this))
        }
        // Rechecked on every resume because the stored prayer record and the current period can
        // change while the fragment is away.
        updatePrayButton()

        // The quiz shake runs at most once per day. The date is stored on the first resume of a
        // new day whether or not the shake starts, so later resumes that day skip it.
        val quizAnimDate = SPUtil.getInstant().get("quiz_anim_date", "") as String
        val today = TimeUtils.getTodayDate()
        if (quizAnimDate != today) {
            if (kotlin.jvm.internal.f.l()) {
                // Posted so the icon has been laid out and its width and height give a real pivot.
                binding.ivHomeQuiz.post { startRotateAnimation(this) }
            }
            SPUtil.getInstant().save("quiz_anim_date", today)
        }
        
        // Only the first true isGoto flag is handled per resume. It is cleared before the delayed
        // action runs, so a later resume does not replay it; the pray action waits 1000 ms and the
        // others wait 500 ms.
        launcherBean?.let { bean ->
            if (bean.isGotoShareText) {
                bean.isGotoShareText = false
                TaskService.getInstance().runInMainThreadDelay(
                    Runnable { onClick(binding.ivHomeCopy) }, 500
                )
            } else if (bean.isGotoShareImage) {
                bean.isGotoShareImage = false
                TaskService.getInstance().runInMainThreadDelay(
                    Runnable { onClick(binding.ivHomeShare) }, 500
                )
            } else if (bean.isGotoPray) {
                bean.isGotoPray = false
                TaskService.getInstance().runInMainThreadDelay(
                    Runnable { onClick(binding.flHomePray) }, 1000
                )
            } else if (bean.isGotoQuiz) {
                bean.isGotoQuiz = false
                TaskService.getInstance().runInMainThreadDelay(
                    Runnable { QuizHomeActivity.openQuizHome(requireActivity(), homeViewModel.quizVersion) }, 500
                )
            } else if (bean.isGotoCrossWord) {
                bean.isGotoCrossWord = false
                TaskService.getInstance().runInMainThreadDelay(
                    Runnable {
                        ViewModelProviderHelper.getActivityViewModelProvider(activity)
                            .get(CrossWordViewModel::class.java).crossWordBean.subscribe(CrossWordCardObserver(this))
                    }, 500
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Created before loadDailyVerse or any click can reach onActivityResult or the share
        // dialog.
        callbackManager = CallbackManagerImpl()
        homeViewModel = ViewModelProviderHelper.getActivityViewModelProvider(activity).get(HomeViewModel::class.java)

        // Must be assigned before loadDailyVerse runs, since that method reads this lateinit
        // field.
        prayTrinityLiveData = homeViewModel.loadTodayPray()
        binding.tvHomeTime.text = Utils.getHomeCurrentDate(context)

        binding.ivHomeCopy.setOnClickListener(this)
        binding.ivHomeShare.setOnClickListener(this)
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

        // Only the copy, share and collect row is shown; the other copy and share row stays
        // hidden, though its icons still get listeners.
        binding.llCopyShareLayout.visibility = View.GONE
        binding.llCopyShareCollectLayout.visibility = View.VISIBLE

        if (kotlin.jvm.internal.f.l()) {
            binding.ivHomeQuiz.setImageResource(R.drawable.img_icon_quiz_new_2)
            if (LanguageUtils.isEnglish()) {
                binding.tvHomeQuiz.text = "Trivia"
            }
        } else {
            binding.ivHomeQuiz.setImageResource(R.drawable.img_icon_quiz_new)
        }

        binding.reminderLayout.visibility = View.GONE

        // The first load is wrapped so an exception from a bad entry does not stop the rest of
        // setup.
        try {
            loadDailyVerse()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Drawn even when no data has arrived yet, so the image and palette appear at once.
        refreshHomeCard()

        // Bound to the view lifecycle, so updates stop when the view is destroyed and
        // loadDailyVerse does not touch a destroyed view.
        prayTrinityLiveData.observe(viewLifecycleOwner, trinityObserver)

        homeViewModel.runDailyVerseCheck()
        homeViewModel.fetchGameVersions()
    }

    /**
     * Initialised at construction, so it already exists when onViewCreated registers it.
     */
    val trinityObserver = Observer<PrayTrinity> { loadDailyVerse() }
}

/**
 * Today's check-in for this card: the dot, and the check-in button rocking until the check-in is
 * done.
 */
class CheckInObserver(@JvmField val fragment: PagerHomeCardImageFragment) :
    com.dradaza.bible.utils.RxUtils.SimpleSingleObserver<com.dradaza.bible.entity.checkin.UserCheckInBean>() {
    /**
     * Skips all work when the fragment is detached or its state is saved. The dot is hidden first,
     * then shown again by either of two rules. The first applies when today's check-in has morning
     * or evening text and the thoughts-dot preference is on; it is posted, so it runs after the
     * current message. The second applies when the red-point preference, which the check-in tap
     * sets to false, is still true.
     */
    override fun onSuccess(bean: com.dradaza.bible.entity.checkin.UserCheckInBean) {
        if (fragment.activity == null || fragment.isStateSaved) return
        fragment.binding.ivHomeCheckinCircle.visibility = View.GONE
        if (!TextUtils.isEmpty(bean.morning) || !TextUtils.isEmpty(bean.evening)) {
            fragment.binding.flHomeCheckin.post {
                if (SPUtil.getInstant().get("is_show_thoughts_dot", true)) {
                    fragment.binding.ivHomeCheckinCircle.visibility = View.VISIBLE
                }
            }
        }
        // checkin 1 means done, and the animations are stopped; any other value posts a
        // DelayedTask built from this observer and 10.
        if (bean.checkin != 1) {
            fragment.binding.flHomeCheckin.post(DelayedTask(this, 10))
        } else {
            fragment.binding.flHomeCheckin.post { fragment.resetAnimations() }
        }
        if (SPUtil.getInstant().get("do_you_know_has_red_point", true)) {
            fragment.binding.ivHomeCheckinCircle.visibility = View.VISIBLE
        }
    }
}
