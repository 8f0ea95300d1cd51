/*
 * Shows the home page's daily card. The card holds today's verse and its reference, a day or night
 * verse image, the prayer title, a share image and shortcut buttons, colored by the current mode
 * and by the image's view type. onViewCreated gets the activity's HomeViewModel and today's
 * PrayTrinity LiveData, binds it at once, then observes it so that bindTrinityData runs again on
 * each update. bindTrinityData stores oneDay and prayBean, which the click handlers and
 * updatePrayTitle read later. onPause cancels and drops the animators, and onResume refreshes the
 * check-in state and may start the quiz icon wiggle.
 */
package com.dradaza.bible.ui.home

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.dradaza.bible.utils.LanguageUtils
import com.bible.holybible.nkjv.dailyverse.R
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.facebook.internal.CallbackManagerImpl
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.AnalyticsManager
import com.dradaza.bible.EventTracker
import com.dradaza.bible.api.request.pray.TrinityVerseUploadRequest
import com.dradaza.bible.dao.bible.ChapterContent
import com.dradaza.bible.dao.bible.DaoManager
import com.dradaza.bible.dao.bible.OneDay
import com.dradaza.bible.databinding.PrayerCardBinding
import com.dradaza.bible.entity.img.OneDayImage
import com.dradaza.bible.entity.pray.MeditateBean
import com.dradaza.bible.entity.pray.PrayBean
import com.dradaza.bible.entity.pray.PrayTrinity
import com.dradaza.bible.manager.OneDayImageManager
import com.dradaza.bible.ui.base.BaseFragment
import com.dradaza.bible.ui.checkin.CheckInActivityNew
import com.dradaza.bible.ui.dialog.NewShareContentDialog
import com.dradaza.bible.ui.dialog.ShareDialog
import com.dradaza.bible.ui.quiz2.QuizHomeActivity
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.TimeUtils
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.viewmodel.checkin.CheckInViewModel
import com.dradaza.bible.viewmodel.home.HomeViewModel
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper
import java.io.File
import kotlin.jvm.internal.f

class PagerHomeCardImageFragmentV2 : BaseFragment(), View.OnClickListener {
    lateinit var binding: PrayerCardBinding
    /**
     * Created in onViewCreated and handed to ShareDialog for the text share; onActivityResult
     * forwards every result to it.
     */
    lateinit var callbackManager: CallbackManagerImpl
    lateinit var homeViewModel: HomeViewModel

    /**
     * Set by bindTrinityData from the first day entry. While it is null, the check-in, share and
     * verse handlers that need it do nothing.
     */
    var oneDay: OneDay? = null
    /**
     * Set by bindTrinityData from the first prayer entry; it picks the morning or night title and
     * is required by the pray button.
     */
    var prayBean: PrayBean? = null
    var pulseAnimator: ObjectAnimator? = null
    var rotateAnimator: ObjectAnimator? = null
    lateinit var prayTrinityLiveData: MutableLiveData<PrayTrinity>
    /**
     * Re-binds the whole card on each LiveData update; the catch keeps an update with an empty
     * days or prays list from crashing the fragment.
     */
    val crossWordCardObserver = androidx.lifecycle.Observer<PrayTrinity> {
        try {
            bindTrinityData()
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }
    @JvmField var isPaused: Boolean = false

    companion object {
        const val ZERO_VALUE: Int = 0

        // Wiggles the quiz icon back and forth a few times.
        @JvmStatic
        fun animateQuizIcon(v: PagerHomeCardImageFragmentV2) {
            v.isPaused = false
            // The pivot is the icon's centre, so it rocks in place; width and height are still 0
            // before layout, which is why onResume posts this call.
            v.binding.shareIcon.pivotX = v.binding.shareIcon.width / 2.0f
            v.binding.shareIcon.pivotY = v.binding.shareIcon.height / 2.0f
            // Any earlier rotation is cancelled first so that two animators never drive the same
            // rotation property at once.
            val l1: Animator? = v.rotateAnimator
            if (l1 != null) {
                if (l1.isRunning) v.rotateAnimator?.cancel()
                v.rotateAnimator = null
            }
            val rotate: ObjectAnimator = ObjectAnimator.ofFloat(v.binding.shareIcon, "rotation", -5.0f, 10.0f)
            v.rotateAnimator = rotate
            // Repeat count 2 with mode 2 (ValueAnimator.REVERSE) gives three 250 ms passes, -5→10,
            // 10→-5, -5→10 degrees, about 750 ms in all; the animator itself ends at 10 degrees.
            rotate.setRepeatCount(2)
            rotate.setRepeatMode(2)
            rotate.duration = 250L
            rotate.addListener(RotateAnimatorV2Listener(v))
            rotate.start()
        }
    }

    /**
     * Cancels the root layout's view animation, puts its rotation back to 0 and cancels and drops
     * pulseAnimator; onPause calls it.
     */
    fun stopAnimations() {
        // Guards against a call made before createContentView has inflated the binding.
        if (this::binding.isInitialized) {
            binding.rootLayout.animation?.cancel()
            binding.rootLayout.clearAnimation()
            binding.rootLayout.rotation = 0.0f
        }
        val k1: Animator? = pulseAnimator
        if (k1 != null) {
            if (k1.isRunning) pulseAnimator?.cancel()
            pulseAnimator = null
        }
    }

    /**
     * Called from onResume before any data may be bound; it does nothing until bindTrinityData has
     * set prayBean or while the fragment is detached.
     */
    fun updatePrayTitle() {
        if (context == null) return
        val bean: PrayBean = prayBean ?: return
        if (bean.isNight) {
            binding.titleText.setText(R.string.Home_Night_Pray)
        } else {
            binding.titleText.setText(R.string.Home_Morning_Pray)
        }
    }

    /**
     * Only the first entry of days and of prays is used. An empty list throws on the [0] index,
     * and both callers, onViewCreated and the observer, catch that.
     */
    fun bindTrinityData() {
        val pray: PrayTrinity? = prayTrinityLiveData.value
        pray ?: return

        val day = pray.days[0] as OneDay?
        oneDay = day
        if (day != null) {
            // Fill in the verse text from the local bible when the server sent none
            if (TextUtils.isEmpty(day.content)) {
                // The reference's from and to strings are parsed to ints to query the stored
                // chapter rows for that range.
                val list: MutableList<ChapterContent>? = DaoManager.getInstance().queryInChapterContent(
                    day.chapter_id, day.space, NumberUtils.String2Int(day.from), NumberUtils.String2Int(day.to)
                )
                // A null or empty result leaves content empty, so dateText shows an empty string.
                if (list != null && list.size > 0) {
                    var contentSb = StringBuilder()
                    val chapterName: String? = list[0].chapter
                    // Row texts are joined with no separator, and the chapter name comes from the
                    // first row only.
                    for (i in 0 until list.size) contentSb.append(list[i].content)
                    day.chapter = chapterName
                    day.content = contentSb.toString()
                }
            }
            val trimmedContent: String = day.content?.trim() ?: ""
            binding.dateText.text = trimmedContent

            // A to that parses above 0 (e.g. "5") takes the four-argument range title (chapter,
            // space, from, to); otherwise the three-argument single-verse title is used.
            if (NumberUtils.String2Int(day.to) > 0) {
                var title1 = " ${resources.getString(R.string.home_content_title)} >>"
                binding.verseText.text = String.format(title1, day.chapter, day.space, day.from, day.to)
            } else {
                var title2 = "${resources.getString(R.string.home_content_title1)} >>"
                binding.verseText.text = String.format(title2, day.chapter, day.space, day.from)
            }

            var deduced: Int
            if (day.isNight) {
                // getIdentifier returns 0 when no drawable has that name. For example, if
                // getLanguage returned "de", a missing img_verse_of_the_night_de falls back to the
                // _en image.
                val resName = String.format("img_verse_of_the_night_%s", LanguageUtils.getLanguage())
                deduced = if (context != null) resources.getIdentifier(resName, "drawable", context!!.packageName) else 0
                if (deduced == 0) {
                    binding.avatarImage.setImageResource(R.drawable.img_verse_of_the_night_en)
                } else {
                    binding.avatarImage.setImageResource(deduced)
                }
            } else {
                val resName = String.format("img_verse_of_the_day_%s", LanguageUtils.getLanguage())
                deduced = if (context != null) resources.getIdentifier(resName, "drawable", context!!.packageName) else 0
                if (deduced == 0) {
                    binding.avatarImage.setImageResource(R.drawable.img_verse_of_the_day_en)
                } else {
                    binding.avatarImage.setImageResource(deduced)
                }
            }
        }

        // This runs after the verse views are set, so an empty prays list throws here with oneDay
        // already updated and prayBean keeping its previous value.
        prayBean = pray.prays[0] as PrayBean?
        updatePrayTitle()
        pray.meditates[0] as MeditateBean?
    }

    override fun createContentView(inflater: LayoutInflater): View {
        // Inflated with no parent and not attached; BaseFragment receives the root view from the
        // return.
        binding = DataBindingUtil.inflate<PrayerCardBinding>(inflater, R.layout.fragment_pager_home_card_image_v2, null, false, null)
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.contentLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding lets the share callbacks registered on callbackManager receive the share
        // activity's result.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.fl_home_checkin -> {
                val intent: Intent = Intent(baseActivity, CheckInActivityNew::class.java)
                // The check-in screen gets the current OneDay as the "data" extra, which may be
                // null if no data is bound yet.
                intent.putExtra("data", oneDay)
                startActivity(intent)
                // The red-point flag is cleared in preferences and the dot is hidden at once,
                // without waiting for onResume.
                SPUtil.getInstant().save("do_you_know_has_red_point", false)
                binding.bottomIcon.visibility = View.GONE
            }
            R.id.iv_home_copy_btn -> {
                val day: OneDay? = oneDay
                if (day != null) {
                    ShareDialog.showDailyVerseShare(this, null, this.callbackManager, day)
                    EventTracker.getInstance().sendSimpleEvent("Share_DailyVerse_Text_Click")
                    // Each share or read action also reports the verse's uba, id and abTest values
                    // with a trailing 1.
                    TrinityVerseUploadRequest.submitTrinityVerse("Share_DailyVerse_Text_Click", day.uba, day.id, day.abTest, 1)
                }
            }

            R.id.iv_home_share_btn -> {
                val day1: OneDay? = oneDay
                // The image share shows only once a day is bound and the fragment is attached to a
                // FragmentManager.
                if (day1 != null && fragmentManager != null) {
                    val dialog = NewShareContentDialog()
                    dialog.oneDay = day1
                    dialog.shareStyle = 2
                    dialog.sourceTag = "oneday"
                    dialog.show(parentFragmentManager, "share_dailyverse")

                    EventTracker.getInstance().sendEventWithParam("Share_DailyVerse_Image_Click", "verseId", "${day1.id}")
                    TrinityVerseUploadRequest.submitTrinityVerse("Share_DailyVerse_Image_Click", day1.uba, day1.id, day1.abTest, 1)
                }
            }

            R.id.ll_home_bible_enter -> {
                navigateMainTab(8, null, 0, 0)
                EventTracker.getInstance().sendSimpleEvent("Today_ShortCut_Read")
            }

            R.id.ll_home_quiz -> QuizHomeActivity.openQuizHome(requireActivity(), homeViewModel.quizVersion)

            R.id.ll_home_search -> {
                val bundle: Bundle = Bundle()
                bundle.putBoolean("keyboard", true)
                navigateMainTab(3, bundle, 0, 0)
                EventTracker.getInstance().sendSimpleEvent("Today_ShortCut_Search")
            }

            R.id.pray_btn -> {
                if (activity != null && prayBean != null) {
                    // Started through the host activity with request code 4099, so the result
                    // reaches the activity, not this fragment's onActivityResult.
                    val intent: Intent = Intent(baseActivity, PrayDetailActivityWaterfallC::class.java)
                    baseActivity.startActivityForResult(intent, 4099)
                    val params: Bundle = Bundle()
                    // The analytics ids come from Utils' current values, not from this fragment's
                    // fields; each id is added only when it is above 0.
                    val day: OneDay? = Utils.getCurrentOneDay()
                    val pray: PrayBean? = Utils.getCurrentPray()
                    val meditate: MeditateBean? = Utils.getCurrentMeditate()
                    if (day != null && day.id > 0) params.putString("oneday_id", day.id.toString())
                    if (pray != null && pray._id > 0) params.putString("pray_id", pray._id.toString())
                    if (meditate != null && meditate._id > 0) params.putString("meditate_id", meditate._id.toString())
                    // The abTest value, the event and the upload are sent only when a current day
                    // exists; the prayer screen opens either way.
                    if (day != null) {
                        params.putString("abTest", day.abTest)
                        EventTracker.getInstance().sendEvent("pray_start_button", params)
                        TrinityVerseUploadRequest.submitTrinityVerse("pray_start_button", day.uba, day.id, day.abTest, 1)
                    }
                }
            }

            R.id.tv_home_one_day_content, R.id.tv_home_one_day_title -> {
                // Clicking the verse text or title re-queries the chapter rows to set the chapter
                // name, then opens tab 1 with the day as JSON. A null or empty query result does
                // nothing.
                val day2: OneDay = oneDay ?: return
                val list: MutableList<ChapterContent>? = DaoManager.getInstance().queryInChapterContent(
                    day2.chapter_id, day2.space, NumberUtils.String2Int(day2.from), NumberUtils.String2Int(day2.to)
                )
                list ?: return
                if (list.size == 0) return
                day2.chapter = list.get(0).chapter
                val bundle: Bundle = Bundle()
                bundle.putString("open_one_day_chapter", Utils.objectToJson(day2))
                navigateMainTab(1, bundle, 0, 0)
                AnalyticsManager.getInstance().trackEvent("dailyVerse_read")
                TrinityVerseUploadRequest.submitTrinityVerse("dailyVerse_read", day2.uba, day2.id, day2.abTest, 1)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        stopAnimations()
        // The flag is set after stopAnimations; the quiz icon's view animation and rotation are
        // then reset, and rotateAnimator is cancelled and dropped like pulseAnimator.
        isPaused = true
        if (this::binding.isInitialized) {
            binding.shareIcon.animation?.cancel()
            binding.shareIcon.clearAnimation()
            binding.shareIcon.rotation = 0.0f
        }
        val l1: Animator? = rotateAnimator
        if (l1 != null) {
            if (l1.isRunning) rotateAnimator?.cancel()
            rotateAnimator = null
        }
    }

    override fun onResume() {
        super.onResume()
        // The check-in query runs only when the card's root layout is visible. bottomIcon is
        // hidden first, then CheckInV2Observer receives today's check-in result.
        if (this::binding.isInitialized && binding.rootLayout.getVisibility() == View.VISIBLE) {
            binding.bottomIcon.visibility = View.GONE
            ViewModelProviderHelper.getFragmentViewModelProvider(this).get(CheckInViewModel::class.java)
                .getTodayCheckIn().subscribe(CheckInV2Observer(this))
        }
        updatePrayTitle()
        // Play the quiz icon animation at most once per day
        val lastAnimDate: String = SPUtil.getInstant().get("quiz_anim_date", "") as String
        // Today's date is saved whether or not f.l() is true, so the check passes only on the
        // first resume of each day.
        val today: String = TimeUtils.getTodayDate()
        if (lastAnimDate != today) {
            if (f.l()) {
                // Posting delays the animation until after layout, so the icon's width and height
                // are known when its pivot is set.
                binding.shareIcon.post { animateQuizIcon(this) }
            }
            SPUtil.getInstant().save("quiz_anim_date", TimeUtils.getTodayDate())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order matters: bindTrinityData reads prayTrinityLiveData, and the click handlers
        // need callbackManager and homeViewModel.
        callbackManager = CallbackManagerImpl()
        homeViewModel = ViewModelProviderHelper.getActivityViewModelProvider(activity).get(HomeViewModel::class.java)
        prayTrinityLiveData = homeViewModel.loadTodayPray()
        binding.commentText.setText(Utils.getHomeCurrentDate(context))
        binding.cardFrame.setOnClickListener(this)
        binding.imageFrame.setOnClickListener(this)
        binding.headerLayout.setOnClickListener(this)
        binding.actionLayout.setOnClickListener(this)
        binding.descriptionLayout.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.rootLayout.setOnClickListener(this)
        binding.dateText.setOnClickListener(this)
        binding.verseText.setOnClickListener(this)
        // The quiz icon and, for English, the "Trivia" label depend on f.l().
        if (f.l()) {
            binding.shareIcon.setImageResource(R.drawable.img_icon_quiz_new_2)
            if (LanguageUtils.isEnglish()) binding.likeCountText.setText("Trivia")
        } else {
            binding.shareIcon.setImageResource(R.drawable.img_icon_quiz_new)
        }

        binding.footerLayout.visibility = View.GONE
        try {
            // The first bind fills the card at once from whatever value the LiveData already
            // holds.
            bindTrinityData()
        } catch (e1: Exception) {
            e1.printStackTrace()
        }

        val mode: Int = Utils.getCurrentMode()
        // This requires getTodayImage to return non-null; a null result throws
        // NullPointerException, which is not caught.
        val oneDayImage: OneDayImage = OneDayImageManager.getTodayImage()!!
        val share = oneDayImage.share
        // Three cases: with no share URL (or no context), the bundled res is used if it is
        // non-zero, else the default image; a URL whose file is already on disk is decoded from
        // there; otherwise Glide downloads it.
        if (share == null || share.url == null || context == null) {
            if (share != null && share.res != 0 && context != null) {
                binding.playIcon.setImageResource(share.res)
            } else {
                binding.playIcon.setImageResource(R.drawable.img_share_image_1_c)
            }
        } else if (File(OneDayImageManager.getShareImagePath(share.url)).exists()) {
            binding.playIcon.setImageBitmap(BitmapFactory.decodeFile(OneDayImageManager.getShareImagePath(share.url)))
        } else {
            // Int.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image loads at its source size, with
            // the gray placeholder shown until it arrives.
            Glide.with(requireContext()).load(share.url).placeholder(R.drawable.image_placehoder_gray).override(Int.MIN_VALUE, Int.MIN_VALUE).into(binding.playIcon)
        }

        // View type 1 switches the verse text and the copy and share icons to white; any other
        // value uses high-emphasis colors.
        if (oneDayImage.view_type == 1) {
            binding.commentText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.dateText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.verseText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.cardImage.setImageResource(R.drawable.icon_home_copy_white_2)
            binding.avatarRoundImage.setImageResource(R.drawable.icon_home_share_white_2)
            binding.rightIcon.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.avatarImage.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_white))
        } else {
            binding.commentText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.dateText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.verseText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.cardImage.setImageResource(R.drawable.icon_home_copy_black_2)
            binding.avatarRoundImage.setImageResource(R.drawable.icon_home_share_black_2)
            binding.rightIcon.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.avatarImage.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
        }

        // Mode 1 uses the light palette and item backgrounds; any other mode uses the dark palette
        // and the night item backgrounds.
        if (mode == 1) {
            binding.likeCountText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.nameText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.shareText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.bottomIcon.setImageResource(R.drawable.shape_check_in_circle)
            binding.cardLayout.setBackgroundColor(Color.parseColor("#F6F7FC"))
            binding.root.setBackgroundColor(Color.parseColor("#F6F7FC"))
            binding.headerLayout.setBackgroundResource(R.drawable.shape_home_new_item_bg)
            binding.actionLayout.setBackgroundResource(R.drawable.shape_home_new_item_bg)
            binding.descriptionLayout.setBackgroundResource(R.drawable.shape_home_new_item_bg)
            binding.leftIcon.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.shareIcon.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.likeIcon.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
        } else {
            binding.likeCountText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.nameText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.shareText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.bottomIcon.setImageResource(R.drawable.shape_check_in_circle)
            binding.cardLayout.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))
            binding.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))
            binding.headerLayout.setBackgroundResource(R.drawable.shape_home_new_item_night_bg)
            binding.actionLayout.setBackgroundResource(R.drawable.shape_home_new_item_night_bg)
            binding.descriptionLayout.setBackgroundResource(R.drawable.shape_home_new_item_night_bg)
            binding.leftIcon.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.shareIcon.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.likeIcon.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
        }

        // Tied to the view lifecycle, so the observer is removed with the view. LiveData also
        // redelivers its current value when the observer becomes active, so bindTrinityData
        // usually runs again with the same data.
        prayTrinityLiveData.observe(viewLifecycleOwner, crossWordCardObserver)
        homeViewModel.runDailyVerseCheck()
        homeViewModel.fetchGameVersions()
    }
}
