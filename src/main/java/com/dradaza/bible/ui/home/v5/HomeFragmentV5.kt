/*
 * Builds the home screen: it inflates the layout, reads today's prayer and daily-verse data from
 * the LiveData returned by HomeViewModel.loadTodayPray, and fills the verse card, background
 * image, prayer and reading-plan task cards and the topic list. onViewCreated has to run first,
 * because it sets homeViewModel, prayLiveData and prayBean, which updatePrayLayout, startPray and
 * loadOneDay all read. loadOneDay then stores oneDay, which bindOneDay, the share and collect
 * handlers and the analytics calls use. Every registered view sends its taps to onClick, which
 * picks a branch by view id. onResume refreshes the prayer card and replays at most one pending
 * jump flagged on launcherBridge, and onPause stops the check-in animations.
 */
package com.dradaza.bible.ui.home.v5

import com.dradaza.bible.utils.LanguageUtils
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bible.holybible.nkjv.dailyverse.R
import com.blankj.utilcode.util.BarUtils
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.AnalyticsManager
import com.dradaza.bible.EventTracker
import com.dradaza.bible.api.request.pray.TrinityVerseUploadRequest
import com.dradaza.bible.dao.bible.ChapterContent
import com.dradaza.bible.dao.bible.DaoManager
import com.dradaza.bible.dao.bible.OneDay
import com.dradaza.bible.dao.collect.Verse
import com.dradaza.bible.dao.collect.VerseCollectManager
import com.dradaza.bible.dao.plan.PlanDbManager
import com.dradaza.bible.databinding.HomeV5Binding
import com.dradaza.bible.entity.LauncherBridgeBean
import com.dradaza.bible.entity.TopicBean
import com.dradaza.bible.entity.crossword.CrossWordBean
import com.dradaza.bible.entity.plan.PlanDayBean
import com.dradaza.bible.entity.pray.PrayBean
import com.dradaza.bible.entity.pray.PrayClicked
import com.dradaza.bible.entity.pray.PrayTrinity
import com.dradaza.bible.manager.OneDayImageManager
import com.dradaza.bible.ui.MainActivity
import com.dradaza.bible.ui.adapter.TopicAdapter
import com.dradaza.bible.ui.checkin.CheckInActivityNew
import com.dradaza.bible.ui.crossword.CrossWordHomeActivity
import com.dradaza.bible.ui.crossword.CrossWordLoadDataActivity
import com.dradaza.bible.ui.dialog.NewShareContentDialog
import com.dradaza.bible.ui.dialog.ShareDialog
import com.dradaza.bible.ui.home.HomeBaseFragment
import com.dradaza.bible.ui.home.PrayDetailActivityWaterfallC
import com.dradaza.bible.ui.home.v4.PagerDiscoverActivity
import com.dradaza.bible.ui.overlay.OverlayWindowHelper
import com.dradaza.bible.ui.plan.ReadingPlanActivity
import com.dradaza.bible.ui.quiz2.QuizHomeActivity
import com.dradaza.bible.utils.JsonPaserUtil
import com.dradaza.bible.utils.MyEnvironment
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.TaskService
import com.dradaza.bible.utils.TimeUtils
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.viewmodel.checkin.CheckInViewModel
import com.dradaza.bible.viewmodel.crossword.CrossWordViewModel
import com.dradaza.bible.viewmodel.home.HomeViewModel
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper
import java.io.File

/**
 * The fragment is its own click listener: onViewCreated passes `this` to every card and button, so
 * each tap arrives in onClick. Most methods dereference binding with !!, so they expect to run
 * only while the view exists.
 */
class HomeFragmentV5 : HomeBaseFragment(), View.OnClickListener {

    /**
     * Not assigned here. On each resume, onResume checks its isGoto* flags in a fixed order,
     * clears the first one that is set and replays that action. Later flags wait for a following
     * resume.
     */
    var launcherBridge: LauncherBridgeBean? = null
    /**
     * Created in onViewCreated. It is passed to ShareDialog.showDailyVerseShare when the copy
     * button is tapped.
     */
    var callbackManager: com.facebook.internal.CallbackManagerImpl? = null
    /**
     * Null until inflateView runs.
     */
    @JvmField var binding: HomeV5Binding? = null
    lateinit var homeViewModel: HomeViewModel
    /**
     * Set in onViewCreated from homeViewModel.loadTodayPray(). prays[0] of its value supplies
     * prayBean and days[0] supplies oneDay.
     */
    lateinit var prayLiveData: MutableLiveData<PrayTrinity>

    @JvmField var topicAdapter: TopicAdapter? = null
    /**
     * Set by loadOneDay. bindOneDay may write chapter and content into this same object, and the
     * collect, share and read branches of onClick read it.
     */
    var oneDay: OneDay? = null
    /**
     * First read directly from the LiveData value in onViewCreated. After that, every emission
     * seen by prayObserver replaces it with prays[0] of the new value. startPray and
     * startCountdown do nothing while it is null.
     */
    var prayBean: PrayBean? = null
    val prayObserver =
        Observer { prayTrinity: PrayTrinity? -> prayBean = prayTrinity!!.prays[0] as PrayBean }

    companion object {
        /**
         * Used as zero padding, as the two trailing zero arguments to navigateMainTab and as the
         * "no resource found" identifier in bindOneDay.
         */
        const val defaultFlag = 0
    }

    /**
     * stopAnimations cancels it if it is running and then drops the reference, so any later
     * animation needs a new animator.
     */
    var rotateAnimator: ObjectAnimator? = null

    /**
     * Inflates without a parent and without attaching. The fragment base class is expected to
     * place the returned root itself.
     */
    override fun inflateView(inflater: LayoutInflater): View? {
        binding = DataBindingUtil.inflate<HomeV5Binding>(
            inflater, R.layout.fragment_home_new_5, null, false, null
        )
        // Pushes the top card down by the status bar height, so its content starts below the
        // status bar. For example, a status bar of 63 px gives a top padding of 63 px and zero on
        // the other three sides.
        binding!!.llHomeCardTop.setPadding(
            defaultFlag,
            BarUtils.getStatusBarHeight(),
            defaultFlag,
            defaultFlag
        )
        return binding!!.root
    }

    /**
     * Chooses between the crossword home screen and the data loader. It subscribes to the
     * crossWordBean single of the activity-scoped CrossWordViewModel, so the fragment and its
     * activity share one cached puzzle.
     */
    fun startCrossWord() {
        ViewModelProviderHelper.getActivityViewModelProvider(activity)
            .get(
                CrossWordViewModel::class.java
            ).crossWordBean.subscribe(
                object : SimpleSingleObserver<CrossWordBean>() {
                    override fun onSuccess(crossWordBean: CrossWordBean) {
                        // The cached puzzle is used only if all of these hold: it has a non-empty
                        // list, it is in the current app language, and its version is at least
                        // homeViewModel.crosswordVersion. Example: cached version 3 with a
                        // required version of 3 opens the home screen. A required version of 4
                        // opens the loader and passes 4 as "version".
                        if (crossWordBean != null && crossWordBean.list != null && crossWordBean.list.size != 0 && LanguageUtils.getLanguage() == crossWordBean.language && homeViewModel.crosswordVersion <= crossWordBean.version) {
                            val intent = Intent(
                                hostActivity,
                                CrossWordHomeActivity::class.java
                            )
                            startActivity(intent)
                        } else {
                            val intent = Intent(
                                hostActivity,
                                CrossWordLoadDataActivity::class.java
                            )
                            intent.putExtra("version", homeViewModel.crosswordVersion)
                            startActivity(intent)
                        }
                    }
                })
    }

    /**
     * Cancels any view animation on the check-in frame, clears it and resets the rotation to 0, so
     * the next animation starts from upright. Called from onPause.
     */
    fun stopAnimations() {
        if (binding != null) {
            if (binding!!.flHomeCheckin!!.animation != null) {
                binding!!.flHomeCheckin!!.animation.cancel()
            }
            binding!!.flHomeCheckin!!.clearAnimation()
            binding!!.flHomeCheckin!!.rotation = 0f
        }
        if (rotateAnimator != null) {
            if (rotateAnimator!!.isRunning) {
                rotateAnimator!!.cancel()
            }
            rotateAnimator = null
        }
    }

    /**
     * Opens the prayer detail screen through the host activity's startActivityForResult, so
     * request code 4099 returns to the activity, not to this fragment. Taps pass true and get
     * logged. The launcher replay in onResume passes false, so an automatic open is not logged.
     */
    fun startPray(isEventSupport: Boolean) {
        if (activity != null && prayBean != null) {
            val intent = Intent(
                hostActivity,
                PrayDetailActivityWaterfallC::class.java
            )
            hostActivity.startActivityForResult(intent, 4099)

            val oneDay = oneDay
            if (isEventSupport && oneDay != null) {
                // The bundle holds the A/B tag, device id and verse id. It is handed, with the
                // language and the event name, to the helper call below. The same event is then
                // submitted with the verse's uba, id and abTest.
                val bundle = Bundle()
                bundle.putString("abTest", oneDay.abTest)
                bundle.putString("uuid", MyEnvironment.getDeviceId(context))
                bundle.putString("content_id", "" + oneDay.id)
                android.support.v4.media.a.k(
                    bundle, "language_type", LanguageUtils.getLanguage(),
                    "pray_start_button", bundle
                )
                TrinityVerseUploadRequest.submitTrinityVerse(
                    "pray_start_button",
                    oneDay.uba,
                    oneDay.id,
                    oneDay.abTest,
                    1
                )
            }
        }
    }

    /**
     * Picks the background from three sources, in order. First, a local file at todayImage.path,
     * if it exists. Second, a drawable resource named by resName when there is no URL or z is
     * false. Otherwise, the URL through Glide, with img_home_image_1 on error. loadOneDay passes
     * false while a verse image is still loading, so no remote image is fetched in that case.
     */
    fun loadBackgroundImage(z: Boolean) {
        if (activity == null) {
            return
        }
        val todayImage = OneDayImageManager.getTodayImage()!!

        if (!TextUtils.isEmpty(todayImage.path) && File(todayImage.path).exists() && context != null) {
            binding!!.ivTopBg.setImageBitmap(BitmapFactory.decodeFile(todayImage.path))
        } else if (TextUtils.isEmpty(todayImage.url) || !z) {
            var identifier = kotlin.jvm.internal.f.h(todayImage.resName)

            // A result of 0 means no resource was found, so the default home image is used
            // instead.
            if (identifier == 0) {
                identifier = R.drawable.img_home_image_1
            }
            binding!!.ivTopBg.setBackgroundResource(identifier)
        } else {
            com.bumptech.glide.Glide.with(requireActivity()).load(
                todayImage.url
            ).override(
                Int.MIN_VALUE,
                Int.MIN_VALUE
            ).error(R.drawable.img_home_image_1)
                .into(
                    binding!!.ivTopBg
                )
        }

        // view_type 1 tints the time, verse text, title, copy and share icons, check-in button and
        // headline white. Any other value uses the high-emphasis color.
        if (todayImage.view_type == 1) {
            binding!!.tvHomeTime.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding!!.tvHomeOneDayContent.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding!!.tvHomeOneDayTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding!!.ivHomeCopy!!.setImageResource(R.drawable.icon_home_copy_white_2)
            binding!!.ivHomeShare!!.setImageResource(R.drawable.icon_home_share_white_2)
            binding!!.ivHomeCheckinBtn.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_white))
            binding!!.ivHeadLine!!.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_white))
        } else {
            binding!!.tvHomeTime.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.tvHomeOneDayContent.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.tvHomeOneDayTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.ivHomeCopy!!.setImageResource(R.drawable.icon_home_copy_black_2)
            binding!!.ivHomeShare!!.setImageResource(R.drawable.icon_home_share_black_2)
            binding!!.ivHomeCheckinBtn.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.ivHeadLine!!.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
        }
    }

    /**
     * Fills the verse card from oneDay. When its content is empty, the verses are read from the
     * database by chapter_id, space and the from/to range. The joined text is stored back into
     * oneDay, so later calls and onClick reuse it without another query.
     */
    fun bindOneDay() {
        val oneDay = oneDay

        if (oneDay != null && activity != null) {
            if (TextUtils.isEmpty(oneDay.content)) {
                val queryInChapterContent = DaoManager.getInstance().queryInChapterContent(
                    oneDay.chapter_id,
                    oneDay.space,
                    NumberUtils.String2Int(oneDay.from),
                    NumberUtils.String2Int(oneDay.to)
                )

                if (queryInChapterContent != null && queryInChapterContent.size > 0) {
                    val sb = StringBuilder()
                    // The chapter name comes from the first row. Verse texts are appended in row
                    // order with no separator between them.
                    val chapter = (queryInChapterContent[0] as ChapterContent).chapter

                    for (i in queryInChapterContent.indices) {
                        sb.append(
                            (queryInChapterContent[i] as ChapterContent).content
                        )
                    }
                    oneDay.chapter = chapter
                    oneDay.content = sb.toString()
                }
            }
            // The trim drops every leading and trailing character at or below a space, which
            // includes control characters. Null content shows as an empty string.
            var text = if (oneDay.content == null) "" else oneDay.content.trim { it <= ' ' }
            binding!!.tvHomeOneDayContent.text = text

            // A `to` of 0 or less uses the single-verse format with chapter, space and from.
            // Otherwise the range format also receives `to` and starts with a space. Example: from
            // "3" and to "5" fill four placeholders. Both titles end with " >>".
            if (NumberUtils.String2Int(oneDay.to) <= 0) {
                text = resources.getString(R.string.home_content_title1) + " >>"
                binding!!.tvHomeOneDayTitle.text = String.format(
                    text, oneDay.chapter, oneDay.space, oneDay.from
                )
            } else {
                text = " " + resources.getString(R.string.home_content_title) + " >>"
                binding!!.tvHomeOneDayTitle.text = String.format(
                    text, oneDay.chapter, oneDay.space, oneDay.from, oneDay.to
                )
            }

            // The headline drawable name is built from the current language, for example
            // img_verse_of_the_night_es for "es". getIdentifier returns 0 when no such drawable
            // exists, and the English image is used then.
            if (oneDay.isNight) {
                val format = String.format(
                    "img_verse_of_the_night_%s",
                    LanguageUtils.getLanguage()
                )
                // Without a context, the identifier stays 0, so the English fallback below is
                // chosen.
                val identifier: Int =
                    if (context != null) resources.getIdentifier(
                        format,
                        "drawable",
                        requireContext().packageName
                    ) else defaultFlag

                if (identifier == 0) {
                    binding!!.ivHeadLine!!.setImageResource(R.drawable.img_verse_of_the_night_en)
                } else {
                    binding!!.ivHeadLine!!.setImageResource(identifier)
                }
            } else {
                val format = String.format(
                    "img_verse_of_the_day_%s",
                    LanguageUtils.getLanguage()
                )
                val identifier: Int =
                    if (context != null) resources.getIdentifier(
                        format,
                        "drawable",
                        requireContext().packageName
                    ) else defaultFlag

                if (identifier == 0) {
                    binding!!.ivHeadLine!!.setImageResource(R.drawable.img_verse_of_the_day_en)
                } else {
                    binding!!.ivHeadLine!!.setImageResource(identifier)
                }
            }
        }
    }

    // Ticks the countdown to the night prayer once a second until it reaches zero
    private fun startCountdown() {
        // Each tick redraws the small prayer card with the time left until the 18, 0, 0 timestamp
        // for today. While time remains, the tick reposts itself through the same view, so it runs
        // on the UI thread.
        if (activity != null && prayBean != null) {
            val startCountdown =
                TimeUtils.countdownForTartTime(TimeUtils.getTimeStampForTodayTime(18, 0, 0))
            binding!!.prayTaskLayout.updateSmallLayout(
                startCountdown,
                getString(R.string.until_night_pray).replace("%s", "").trim(),
                true
            )

            // This compares the formatted text exactly, so it depends on countdownForTartTime
            // returning "00:00:00" at zero. At that point prayBean switches to night,
            // updatePrayLayout rebuilds the card as the night prayer, and pending ticks are
            // removed.
            if ("00:00:00" == startCountdown) {
                prayBean!!.isNight = true
                updatePrayLayout()
                binding!!.prayTaskLayout.removeCallbacks(countdownRunnable)
            } else {
                binding!!.prayTaskLayout.postDelayed(countdownRunnable, 1000L)
            }
        } else {
            // If the fragment is detached or prayBean is missing, the pending tick is removed so
            // the loop stops.
            binding!!.prayTaskLayout!!.removeCallbacks(countdownRunnable)
        }
    }

    /**
     * One shared instance, so removeCallbacks in startCountdown can find and cancel the same
     * Runnable that postDelayed queued.
     */
    val countdownRunnable: Runnable = Runnable { startCountdown() }

    /**
     * Chooses the small or big prayer card, then the plan card. showBig stays true only when the
     * current prayer was already clicked in this period. So the plan card is shown big only while
     * the prayer card is small. Example: morning prayer not yet clicked gives a big prayer card
     * and a small plan card.
     */
    fun updatePrayLayout() {
        var showBig = true

        if (prayBean!!.isNight) {
            // The click record is JSON saved under "pray_night_clicked_2". It counts as done only
            // when its period equals Utils.getPrayNightPeriod() and clicked is 1. A record from an
            // older period therefore shows the big card again.
            val nightPrayClicked = JsonPaserUtil.parserJson2Object(
                SPUtil.getInstant().get("pray_night_clicked_2", ""), PrayClicked::class.java
            ) as PrayClicked?

            if (nightPrayClicked != null && Utils.getPrayNightPeriod() == nightPrayClicked.period && nightPrayClicked.getClicked() == 1) {
                binding!!.prayTaskLayout.updateSmallLayout(getString(R.string.night_pray), "", true)
            } else {
                binding!!.prayTaskLayout.updateBigLayout(
                    getString(R.string.night_pray),
                    getString(R.string.today_praytext_night),
                    getString(R.string.start_text)
                )
                showBig = false
            }
        } else {
            // Same test for the morning, using "pray_morning_clicked_2" and
            // Utils.getPrayMorningPeriod().
            val dayPrayClicked = JsonPaserUtil.parserJson2Object(
                SPUtil.getInstant().get("pray_morning_clicked_2", ""), PrayClicked::class.java
            ) as PrayClicked?

            if (dayPrayClicked != null && Utils.getPrayMorningPeriod() == dayPrayClicked.period && dayPrayClicked.getClicked() == 1) {
                // Morning prayer done: the small card shows the countdown to night prayer, and the
                // first tick is queued to start the startCountdown loop.
                binding!!.prayTaskLayout.updateSmallLayout(
                    TimeUtils.countdownForTartTime(TimeUtils.getTimeStampForTodayTime(18, 0, 0)),
                    getString(R.string.until_night_pray).replace("%s", "").trim(),
                    true
                )
                binding!!.prayTaskLayout.postDelayed(countdownRunnable, 1000L)
            } else {
                binding!!.prayTaskLayout.updateBigLayout(
                    getString(
                        R.string.morning_pray
                    ),
                    getString(R.string.today_praytext_day),
                    getString(R.string.start_1_text)
                )
                showBig = false
            }
        }
        // Both the start button and the small card open the prayer screen with logging on.
        binding!!.prayTaskLayout.setStartOnClickListener(View.OnClickListener {
            startPray(true)
        })
        binding!!.prayTaskLayout.setSmallLayoutOnClickListener(View.OnClickListener {
            startPray(true)
        })

        val planClickListener: View.OnClickListener = View.OnClickListener {
            startActivity(Intent(context, ReadingPlanActivity::class.java))
        }
        // Today's plan parts load asynchronously. The callback returns early if the fragment is
        // detached or its state is saved, so it does not touch views at those times.
        PlanDbManager.getInstance().getTodayPartForDay().subscribe(
            object : SimpleSingleObserver<List<PlanDayBean>>() {
                override fun onSuccess(planDayBeans: List<PlanDayBean>) {
                    if (activity == null || isStateSaved) {
                        return
                    }
                    // Starts true only for a non-empty list, so no plan parts does not count as
                    // finished. The loop stops at the first unfinished part and keeps its
                    // dayTitle.
                    var isAllFinished = planDayBeans.size > 0
                    var nextDayName = ""
                    for (planDayBean in planDayBeans) {
                        if (!planDayBean.isFinished) {
                            isAllFinished = false
                            nextDayName = planDayBean.dayTitle
                            break
                        }
                    }
                    if (isAllFinished) {
                        binding!!.planTaskLayout.updateSmallLayout(
                            getString(R.string.home_readingplan),
                            "",
                            true
                        )
                    } else {
                        // The big plan card first gets the generic subtitle and call to action. If
                        // an unfinished part has a title, the card is redrawn with that title and
                        // the audio_to_text label. Example: a dayTitle of "Day 4" replaces the
                        // subtitle.
                        if (showBig) {
                            binding!!.planTaskLayout.updateBigLayout(
                                getString(R.string.home_readingplan),
                                getString(
                                    R.string.home_plan_subtitle
                                ),
                                getString(R.string.home_plan_cta)
                            )
                            if (!TextUtils.isEmpty(nextDayName)) {
                                binding!!.planTaskLayout.updateBigLayout(
                                    getString(R.string.home_readingplan),
                                    nextDayName,
                                    getString(R.string.audio_to_text)
                                )
                            }
                        } else {
                            binding!!.planTaskLayout.updateSmallLayout(
                                getString(R.string.home_readingplan),
                                "",
                                false
                            )
                        }
                    }
                    // Both plan card taps open ReadingPlanActivity, whichever layout is showing.
                    binding!!.planTaskLayout.setSmallLayoutOnClickListener(planClickListener)
                    binding!!.planTaskLayout.setStartOnClickListener(planClickListener)
                }
            })
    }

    /**
     * Several ids share a branch: the copy and share buttons each have two variants, and three
     * views of the verse card open the same reader.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // The audio and devotion cards open the same activity and differ only in the "tag"
            // extra, 2 here and 1 below.
            R.id.audio_card_layout -> {
                startActivity(
                    Intent(hostActivity, PagerDiscoverActivity::class.java).putExtra("tag", 2)
                )
            }
            R.id.crossword_card_layout -> {
                startCrossWord()
            }
            R.id.devotion_card_layout -> {
                startActivity(
                    Intent(hostActivity, PagerDiscoverActivity::class.java).putExtra("tag", 1)
                )
            }
            // Passes oneDay to the check-in screen as "data". It also stores
            // "do_you_know_has_red_point" as false and hides the circle right away, so the red
            // point disappears before returning.
            R.id.fl_home_checkin -> {
                val intent = Intent(hostActivity, CheckInActivityNew::class.java)
                intent.putExtra("data", oneDay)
                startActivity(intent)
                SPUtil.getInstant().save("do_you_know_has_red_point", false)
                binding!!.ivHomeCheckinCircle.visibility = View.GONE
            }
            R.id.iv_home_collect_new -> {
                // Toggles the favorite. A saved verse is searched for by chapter, space, verse
                // range and image URL. None found: the verse is saved and the icon filled.
                // Otherwise: that verse is deleted and the icon emptied.
                val oneDay: OneDay = oneDay as OneDay
                val verse  = VerseCollectManager.getInstance().getOneVerse(
                    oneDay.chapter_id,
                    oneDay.space,
                    NumberUtils.String2Int(oneDay.from),
                    NumberUtils.String2Int(oneDay.to),
                    oneDay.imageUrl
                )

                if (verse == null) {
                    VerseCollectManager.getInstance().saveCollectVerse(Verse.fromOneDay(oneDay))
                    binding!!.ivHomeCollectNew.setImageResource(R.drawable.home_btn_like_h)

                    // The guide bubble appears once: the "is_showed_collect_tips" flag is set
                    // right after the first save.
                    if (!SPUtil.getInstant().get("is_showed_collect_tips", false)) {
                        (activity as MainActivity).showGuideBubble(getString(R.string.Saved_Verses_More))
                        SPUtil.getInstant().save("is_showed_collect_tips", true)
                    }

                    EventTracker.getInstance().sendEventWithParam(
                        "Favorites_Saved_Click_VOD", "verseId",
                        "" + oneDay.id
                    )
                } else {
                    VerseCollectManager.getInstance().deleteCollectedVerse(verse)
                    binding!!.ivHomeCollectNew.setImageResource(R.drawable.home_btn_like_n)
                }
            }
            // Opens the daily-verse share dialog, then logs "Share_DailyVerse_Text_Click" in the
            // same way startPray logs its event.
            R.id.iv_home_copy_btn, R.id.iv_home_copy_new -> {
                val oneDayCopy = oneDay
                if (oneDayCopy != null) {
                    ShareDialog.showDailyVerseShare(this, null, callbackManager, oneDayCopy)
                    val bundle = Bundle()
                    bundle.putString("abTest", oneDayCopy.abTest)
                    bundle.putString("uuid", MyEnvironment.getDeviceId(context))
                    bundle.putString("content_id", "" + oneDayCopy.id)
                    android.support.v4.media.a.k(
                        bundle, "language_type", LanguageUtils.getLanguage(),
                        "Share_DailyVerse_Text_Click", bundle
                    )
                    TrinityVerseUploadRequest.submitTrinityVerse(
                        "Share_DailyVerse_Text_Click",
                        oneDayCopy.uba,
                        oneDayCopy.id,
                        oneDayCopy.abTest,
                        1
                    )
                }
            }
            R.id.iv_home_share_btn, R.id.iv_home_share_new -> {
                val oneDayShare = oneDay
                if (oneDayShare != null && context != null) {
                    val shareContentDialog: NewShareContentDialog = NewShareContentDialog()

                    shareContentDialog.oneDay = oneDayShare
                    // A verse without an image URL gets share style 2, and one with an image gets
                    // 7.
                    shareContentDialog.shareStyle = if (TextUtils.isEmpty(oneDayShare.imageUrl)) 2 else 7
                    shareContentDialog.sourceTag = "oneday"
                    shareContentDialog.show(childFragmentManager, "share_dailyverse")
                    val bundle = Bundle()
                    bundle.putString("abTest", oneDayShare.abTest)
                    bundle.putString("uuid", MyEnvironment.getDeviceId(context))
                    bundle.putString("content_id", "" + oneDayShare.id)
                    android.support.v4.media.a.k(
                        bundle, "language_type", LanguageUtils.getLanguage(),
                        "Share_DailyVerse_Image_Click", bundle
                    )
                    TrinityVerseUploadRequest.submitTrinityVerse(
                        "Share_DailyVerse_Image_Click",
                        oneDayShare.uba,
                        oneDayShare.id,
                        oneDayShare.abTest,
                        1
                    )
                }
            }
            R.id.ll_home_bible_enter -> {
                // Calls navigateMainTab with 8 and no bundle, then records the shortcut event.
                navigateMainTab(8, null as Bundle?, defaultFlag, defaultFlag)
                EventTracker.getInstance().sendSimpleEvent("Today_ShortCut_Read")
            }
            // Opens the verse in the reader. Nothing happens if oneDay is missing or the database
            // returns no rows for its range.
            R.id.ll_home_one_day_layout, R.id.tv_home_one_day_content, R.id.tv_home_one_day_title -> {
                val oneDayCard = oneDay
                if (oneDayCard == null) {
                    return
                }

                val queryInChapterContent =
                    DaoManager.getInstance().queryInChapterContent(
                        oneDayCard.chapter_id,
                        oneDayCard.space,
                        NumberUtils.String2Int(oneDayCard.from),
                        NumberUtils.String2Int(oneDayCard.to)
                    )

                if (queryInChapterContent == null || queryInChapterContent.size == 0) {
                    return
                }

                // The chapter is set before serialization, so the JSON under
                // "open_one_day_chapter" carries it to tab 1.
                val chapter = (queryInChapterContent[0] as ChapterContent).chapter
                oneDayCard.chapter = chapter
                val bundle = Bundle()
                bundle.putString("open_one_day_chapter", Utils.objectToJson(oneDayCard))
                navigateMainTab(1, bundle, defaultFlag, defaultFlag)

                AnalyticsManager.getInstance().trackEvent("dailyVerse_read")
                TrinityVerseUploadRequest.submitTrinityVerse(
                    "dailyVerse_read",
                    oneDayCard.uba,
                    oneDayCard.id,
                    oneDayCard.abTest,
                    1
                )
            }
            // The quiz home receives the quiz version the view model fetched in fetchGameVersions.
            R.id.quiz_card_layout -> {
                QuizHomeActivity.openQuizHome(requireActivity(), homeViewModel.quizVersion)
            }
            // Opens tab 3 with "keyboard" set to true, then records the search shortcut event.
            R.id.search_card_layout -> {
                val bundle = Bundle()
                bundle.putBoolean("keyboard", true)
                navigateMainTab(3, bundle, defaultFlag, defaultFlag)

                EventTracker.getInstance().sendSimpleEvent("Today_ShortCut_Search")
            }
        }
    }

    /**
     * Stops the check-in animations so none keep running while the fragment is not in front.
     */
    override fun onPause() {
        super.onPause()
        stopAnimations()
    }

    /**
     * Runs on every return to the screen. It rechecks today's check-in, rebuilds the prayer card
     * from the stored click records and replays any pending launcher action.
     */
    override fun onResume() {
        super.onResume()

        // Only when the check-in button is visible: the circle is hidden, and today's check-in is
        // requested again with a CheckInObserver bound to this fragment.
        if (binding != null && binding!!.flHomeCheckin.visibility == View.VISIBLE) {
            binding!!.ivHomeCheckinCircle.visibility = View.GONE
            ViewModelProviderHelper.getFragmentViewModelProvider(this)
                .get(
                    CheckInViewModel::class.java
                ).todayCheckIn.subscribe(CheckInObserver(this))
        }
        updatePrayLayout()

        // Only the first set flag, in the order text share, image share, prayer, quiz, crossword,
        // runs per resume. It is cleared before the 500 ms delayed call, so a later resume does
        // not repeat it.
        if (launcherBridge != null) {
            if (launcherBridge!!.isGotoShareText) {
                launcherBridge!!.isGotoShareText = false
                TaskService.getInstance().runInMainThreadDelay({
                    onClick(binding!!.ivHomeCopyBtn)
                }, 500L)
            } else if (launcherBridge!!.isGotoShareImage) {
                launcherBridge!!.isGotoShareImage = false
                TaskService.getInstance().runInMainThreadDelay({
                    onClick(binding!!.ivHomeShareBtn)
                }, 500L)
            } else if (launcherBridge!!.isGotoPray) {
                launcherBridge!!.isGotoPray = false
                TaskService.getInstance().runInMainThreadDelay({
                    startPray(false)
                }, 500L)
            } else if (launcherBridge!!.isGotoQuiz) {
                launcherBridge!!.isGotoQuiz = false
                TaskService.getInstance().runInMainThreadDelay({
                    onClick(binding!!.quizCardLayout)
                }, 500L)
            } else if (launcherBridge!!.isGotoCrossWord) {
                launcherBridge!!.isGotoCrossWord = false
                TaskService.getInstance().runInMainThreadDelay({
                    onClick(binding!!.crosswordCardLayout)
                }, 500L)
            }
        }

        // The guide dialog is posted 200 ms later when no overlay permission is needed and
        // "home_guide_dialog_showed" is true. The stored value defaults to true when it was never
        // saved.
        if (!OverlayWindowHelper.needsOverlayPermission() && SPUtil.getInstant()
                .get("home_guide_dialog_showed", true)
        ) {
            Handler().postDelayed({ showGuideDialog() }, 200L)
        }
    }

    /**
     * The order matters: the view model and prayLiveData must exist before prayBean, loadOneDay,
     * the observers and updatePrayLayout read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        callbackManager = com.facebook.internal.CallbackManagerImpl()

        homeViewModel = ViewModelProviderHelper.getActivityViewModelProvider(activity).get(
            HomeViewModel::class.java
        )

        prayLiveData = homeViewModel.loadTodayPray()
        // prayBean is read directly so the prayer card can be drawn before prayObserver delivers
        // anything.
        prayBean = (prayLiveData.value!!.prays[0] as PrayBean)

        if (context != null) {
            binding!!.tvHomeTime.text = Utils.getHomeCurrentDate(context)
            binding!!.ivHomeCopyBtn!!.setOnClickListener(this)
            binding!!.ivHomeShareBtn.setOnClickListener(this)
            binding!!.ivHomeCopyNew!!.setOnClickListener(this)
            binding!!.ivHomeShareNew!!.setOnClickListener(this)
            binding!!.ivHomeCollectNew.setOnClickListener(this)
            binding!!.flHomeCheckin.setOnClickListener(this)
            binding!!.tvHomeOneDayContent.setOnClickListener(this)
            binding!!.tvHomeOneDayTitle.setOnClickListener(this)
            binding!!.llHomeOneDayLayout.setOnClickListener(this)
            binding!!.quizCardLayout.setOnClickListener(this)
            binding!!.crosswordCardLayout.setOnClickListener(this)
            binding!!.searchCardLayout.setOnClickListener(this)
            binding!!.devotionCardLayout.setOnClickListener(this)
            binding!!.audioCardLayout.setOnClickListener(this)
            // Hides the copy/share/collect row and shows the copy/share row.
            binding!!.llCopyShareCollectLayout.visibility = View.GONE
            binding!!.llCopyShareLayout.visibility = View.VISIBLE
        }

        // Exceptions from loadOneDay are printed and ignored, so theming, observers and the topic
        // list are still set up if the verse card fails.
        try {
            loadOneDay()
        } catch (th: Exception) {
            th.printStackTrace()
        }

        // Mode 1 applies the light palette, with a fixed background color and the plain explore
        // icons. Any other mode uses the *_dark colors and icons.
        if (Utils.getCurrentMode() == 1) {
            binding!!.ivHomeCheckinCircle.setImageResource(R.drawable.shape_check_in_circle)
            binding!!.llHomeCardBottom.setBackgroundColor(Color.parseColor("#F6F7FC"))
            binding!!.root.setBackgroundColor(Color.parseColor("#F6F7FC"))
            binding!!.exploreText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis))
            binding!!.quizCardLayout.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding!!.quizTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.quizImage.setImageResource(R.drawable.ic_explore_quiz)
            binding!!.crosswordCardLayout.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding!!.crosswordTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.crosswordImage.setImageResource(R.drawable.ic_explore_crossword)
            binding!!.searchCardLayout.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding!!.searchTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.searchImage.setImageResource(R.drawable.ic_explore_search)
            binding!!.devotionCardLayout.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding!!.devotionTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.devotionImage.setImageResource(R.drawable.ic_explore_devotions)
            binding!!.audioCardLayout.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
            binding!!.audioTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding!!.audioImage.setImageResource(R.drawable.ic_explore_audios)
            binding!!.tvWordsTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis))
        } else {
            binding!!.ivHomeCheckinCircle.setImageResource(R.drawable.shape_check_in_circle)
            binding!!.llHomeCardBottom.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))
            binding!!.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))
            binding!!.exploreText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark))
            binding!!.quizCardLayout.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding!!.quizTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.quizImage.setImageResource(R.drawable.ic_explore_quiz_dark)
            binding!!.crosswordCardLayout.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding!!.crosswordTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.crosswordImage.setImageResource(R.drawable.ic_explore_crossword_dark)
            binding!!.searchCardLayout.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding!!.searchTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.searchImage.setImageResource(R.drawable.ic_explore_search_dark)
            binding!!.devotionCardLayout.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding!!.devotionTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.devotionImage.setImageResource(R.drawable.ic_explore_devotions_dark)
            binding!!.audioCardLayout.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding!!.audioTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding!!.audioImage.setImageResource(R.drawable.ic_explore_audios_dark)
            binding!!.tvWordsTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark))
        }

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed, even
        // if the fragment stays alive.
        prayLiveData.observe(viewLifecycleOwner, prayObserver)

        // Asks the view model to run its daily-verse check and fetch the crossword and quiz
        // versions. startCrossWord and the quiz branch of onClick read those versions later.
        homeViewModel.runDailyVerseCheck()
        homeViewModel.fetchGameVersions()

        updatePrayLayout()

        // The adapter is created only once per fragment instance. The grid shows two rows
        // scrolling horizontally, and taps go to TopicItemClickListener.
        if (topicAdapter == null) {
            topicAdapter = TopicAdapter(this.hostActivity)
            val stagGrid: StaggeredGridLayoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            binding!!.rvWords.adapter = topicAdapter
            binding!!.rvWords.layoutManager = stagGrid
            binding!!.rvWords.addItemDecoration(HeaderItemDecoration(this))
            topicAdapter!!.setOnItemClickListener(TopicItemClickListener(this))
        }

        // While the adapter is empty, the title and list are hidden. The current LiveData value is
        // then shown if there is one. showTopics makes both visible again only for a non-empty
        // list.
        if (topicAdapter!!.itemCount == 0) {
            binding!!.tvWordsTitle.visibility = View.GONE
            binding!!.rvWords.visibility = View.GONE

            showTopics(homeViewModel.topicsLiveData.value)
        }

        // The topic observer is bound to the fragment itself, not to its view lifecycle.
        homeViewModel.topicsLiveData.observe(this, topicObserver)
    }

    val topicObserver = Observer<ArrayList<TopicBean>> { topics ->
        showTopics(topics)
    }

    /**
     * A null or empty list is ignored, so the current contents and visibility stay. Otherwise the
     * adapter contents are replaced and the section is shown.
     */
    fun showTopics(topics: ArrayList<TopicBean>?) {
        if (topics == null || topics.size == 0) {
            return
        }
        topicAdapter!!.clear()
        topicAdapter!!.addAll(topics)
        binding!!.tvWordsTitle.visibility = View.VISIBLE
        binding!!.rvWords.visibility = View.VISIBLE
    }

    /**
     * Takes days[0] as today's verse and shows its text views. With an image URL, the fallback
     * background and text are drawn first. Glide then loads the verse image over them, using the
     * current background as its placeholder.
     */
    fun loadOneDay() {
        if (prayLiveData.value == null) {
            return
        }
        val oneDayCard = (prayLiveData.value!!.days[0] as OneDay)
        oneDay = oneDayCard

        binding!!.tvHomeOneDayContent.visibility = View.VISIBLE
        binding!!.tvHomeOneDayTitle.visibility = View.VISIBLE
        binding!!.tvHomeTime.visibility = View.VISIBLE
        binding!!.ivHeadLine!!.visibility = View.VISIBLE

        if (!TextUtils.isEmpty(oneDayCard.imageUrl)) {
            loadBackgroundImage(false)
            bindOneDay()

            val context: Context = getContext()!!
            com.bumptech.glide.Glide.with(
                context
            )
                .load(oneDayCard.imageUrl)
                .override(
                    Int.MIN_VALUE,
                    Int.MIN_VALUE
                ).placeholder(binding!!.ivTopBg.drawable).listener(
                    object : com.bumptech.glide.request.RequestListener<Drawable> {
                        override fun onLoadFailed(
                            rVar: com.bumptech.glide.load.engine.GlideException?,
                            obj: Any?,
                            jVar: com.bumptech.glide.request.target.Target<Drawable>?,
                            z: Boolean
                        ): Boolean {
                            // When detached, returning false leaves the failure to Glide's default
                            // handling.
                            if (activity == null) {
                                return false
                            }
                            // On failure, the background is redrawn with z set to true, which
                            // allows the remote today image, and the text is rebound. Returning
                            // true tells Glide the failure was handled, so it does not apply its
                            // own error handling.
                            loadBackgroundImage(true)
                            bindOneDay()
                            return true
                        }

                        override fun onResourceReady(
                            obj: Drawable,
                            obj2: Any,
                            jVar: com.bumptech.glide.request.target.Target<Drawable>?,
                            aVar: com.bumptech.glide.load.DataSource?,
                            z: Boolean
                        ): Boolean {
                            // INVISIBLE keeps the space these views take, so the card layout does
                            // not shift while the image is displayed.
                            binding!!.tvHomeOneDayContent.visibility = View.INVISIBLE
                            binding!!.tvHomeOneDayTitle.visibility = View.INVISIBLE
                            binding!!.tvHomeTime.visibility = View.INVISIBLE
                            binding!!.ivHeadLine!!.visibility = View.INVISIBLE

                            // textColor 1 tints the time, copy and share icons, check-in button
                            // and headline white. Any other value uses high emphasis.
                            if (oneDay!!.textColor == 1) {
                                binding!!.tvHomeTime.setTextColor(
                                    ColorAndMarketUtils.getColor(
                                        R.color.color_white
                                    )
                                )
                                binding!!.ivHomeCopy!!.setImageResource(R.drawable.icon_home_copy_white_2)
                                binding!!.ivHomeShare!!.setImageResource(R.drawable.icon_home_share_white_2)
                                binding!!.ivHomeCheckinBtn.setColorFilter(
                                    ColorAndMarketUtils.getColor(
                                        R.color.color_white
                                    )
                                )
                                binding!!.ivHeadLine!!.setColorFilter(
                                    ColorAndMarketUtils.getColor(
                                        R.color.color_white
                                    )
                                )
                            } else {
                                binding!!.tvHomeTime.setTextColor(
                                    ColorAndMarketUtils.getColor(
                                        R.color.color_high_emphasis
                                    )
                                )
                                binding!!.ivHomeCopy!!.setImageResource(R.drawable.icon_home_copy_black_2)
                                binding!!.ivHomeShare!!.setImageResource(R.drawable.icon_home_share_black_2)
                                binding!!.ivHomeCheckinBtn.setColorFilter(
                                    ColorAndMarketUtils.getColor(
                                        R.color.color_high_emphasis
                                    )
                                )
                                binding!!.ivHeadLine!!.setColorFilter(
                                    ColorAndMarketUtils.getColor(
                                        R.color.color_high_emphasis
                                    )
                                )
                            }
                            // Returning false lets Glide put the loaded drawable into ivTopBg.
                            return false
                        }
                    }
                ).into(binding!!.ivTopBg)
        } else {
            // No verse image: the background goes straight through loadBackgroundImage with remote
            // loading allowed, and the text is bound.
            loadBackgroundImage(true)
            bindOneDay()
        }
    }
}
