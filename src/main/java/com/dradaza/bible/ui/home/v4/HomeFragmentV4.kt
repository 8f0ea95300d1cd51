/*
 * Drives the v4 home screen: it shows the daily verse, the morning and night pray card with a live
 * countdown, check-in and shortcut entries, and hosts four child part fragments. Data flows from
 * the activity-scoped HomeViewModel as a PrayTrinity LiveData into loadVerseData, which fills
 * oneDay and prayBean and then calls applyThemeColors and updatePrayState. updatePrayState stores
 * a Boolean in the pray card's view tag, and onClick reads it to choose between starting a prayer
 * and asking to pray again. onResume reapplies the pray state, replays one-shot launcher requests
 * after a short delay, and onPause stops the check-in animations.
 */
package com.dradaza.bible.ui.home.v4

import com.dradaza.bible.utils.LanguageUtils
import com.dradaza.bible.ui.PostedTask
import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import com.bible.holybible.nkjv.dailyverse.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.facebook.internal.CallbackManagerImpl
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.AnalyticsManager
import com.dradaza.bible.EventTracker
import com.dradaza.bible.dao.bible.ChapterContent
import com.dradaza.bible.dao.bible.DaoManager
import com.dradaza.bible.dao.bible.OneDay
import com.dradaza.bible.databinding.HomeFragmentBindingBase
import com.dradaza.bible.entity.LauncherBridgeBean
import com.dradaza.bible.entity.pray.PrayBean
import com.dradaza.bible.entity.pray.PrayClicked
import com.dradaza.bible.entity.pray.PrayTrinity
import com.dradaza.bible.manager.OneDayImageManager
import com.dradaza.bible.ui.adapter.ActionClickListener
import com.dradaza.bible.ui.checkin.CheckInActivityNew
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog
import com.dradaza.bible.ui.dialog.NewShareContentDialog
import com.dradaza.bible.ui.dialog.ShareDialog
import com.dradaza.bible.ui.home.HomeBaseFragment
import com.dradaza.bible.ui.home.PrayDetailActivity
import com.dradaza.bible.ui.overlay.OverlayWindowHelper
import com.dradaza.bible.ui.quiz2.QuizHomeActivity
import com.dradaza.bible.utils.JsonPaserUtil
import com.dradaza.bible.utils.LogUtils
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.TaskService
import com.dradaza.bible.utils.TimeUtils
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.viewmodel.checkin.CheckInViewModel
import com.dradaza.bible.viewmodel.home.HomeViewModel
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class HomeFragmentV4 : HomeBaseFragment(), View.OnClickListener {

	lateinit var binding: HomeFragmentBindingBase
	/**
	 * The daily verse currently shown, taken from the first day of the PrayTrinity; share, copy,
	 * check-in and read actions all read it and do nothing or skip work while it is null.
	 */
	var oneDay: OneDay? = null
	/**
	 * First pray entry of the PrayTrinity; when null, updatePrayState does nothing, pray clicks
	 * are ignored and the countdown stops itself.
	 */
	var prayBean: PrayBean? = null
	lateinit var callbackManager: CallbackManagerImpl
	/**
	 * One-shot navigation flags consumed in onResume; each flag is reset to false before its
	 * action is scheduled, so a later resume does not repeat it.
	 */
	var launcherBridge: LauncherBridgeBean? = null
	lateinit var homeViewModel: HomeViewModel
	lateinit var prayTrinityLiveData: MutableLiveData<PrayTrinity>


	/**
	 * Child fragments are kept in fields so onStart reuses the same instances instead of creating
	 * new ones on each start.
	 */
	var planPartFragment: HomePlanPartFragment? = null
	var quickPartFragment: HomeQuickPartFragment? = null
	var devotionsPartFragment: HomeDevotionsPartFragment? = null
	var voicePartFragment: HomeVoicePartFragment? = null

    override fun createContentView(inflater: LayoutInflater): View {
        binding =
                DataBindingUtil.inflate<HomeFragmentBindingBase>(
                        inflater,
                        R.layout.fragment_home_new_4,
                        null,
                        false,
                        null
                )
        // Pads the top card by the status bar height so its content starts below the status bar.
        binding.llHomeCardTop.setPadding(0, com.blankj.utilcode.util.BarUtils.getStatusBarHeight(), 0, 0)
        return binding.getRoot()
    }

	/**
	 * A null value clears the pray button text and prayBean, so the card shows nothing and pray
	 * clicks are ignored; any other value reloads everything through loadVerseData, with
	 * exceptions printed rather than thrown.
	 */
	val prayTrinityObserver = Observer<PrayTrinity?> { prayTrinity ->
		if (prayTrinity == null) {
			binding.gotoPrayBtn.text = ""
			prayBean = null
			return@Observer
		}
		try {
			loadVerseData()
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * Guarded by isInitialized because binding is lateinit and reading it unset throws; the
	 * check-in view's rotation is reset to 0 so a cancelled animation does not leave it tilted.
	 */
	fun stopAnimations() {
		if (::binding.isInitialized) {
			val animation: Animation? = binding.flHomeCheckin.animation
			animation?.cancel()
			binding.flHomeCheckin.clearAnimation()
			binding.flHomeCheckin.rotation = 0f
		}
		// Inside apply, the assignment writes the fragment's property, so a paused screen never
		// keeps a reference to a finished animator.
		rotateAnimator?.apply { if (isRunning) cancel(); rotateAnimator = null }
	}

	/**
	 * Cancelled and set to null by stopAnimations on every pause.
	 */
	var rotateAnimator: ObjectAnimator? = null

	override fun onPause() {
		super.onPause()
		stopAnimations()
	}

	override fun onResume() {
		super.onResume()

		// Only when the check-in entry is visible: the highlight circle is hidden and today's
		// check-in state is subscribed to through CheckInObserver.
		if (::binding.isInitialized && binding.flHomeCheckin.visibility == View.VISIBLE) {
			binding.ivHomeCheckinCircle.visibility = View.GONE
			val checkInViewModel = ViewModelProviderHelper.getFragmentViewModelProvider(this).get(CheckInViewModel::class.java)
			checkInViewModel.todayCheckIn.subscribe(CheckInObserver(this))
		}
		// Re-evaluates the pray card on every resume, because the stored morning or night click
		// record may have changed in PrayDetailActivity.
		updatePrayState()

		val bean = launcherBridge
		if (bean != null) {
			// Only the first true flag in this chain is handled per resume; the 500 ms or 1000 ms
			// delays give the view and data time to load, and each callback checks isAdded again
			// because the fragment may be detached by then.
			if (bean.isGotoShareText) {
				bean.isGotoShareText = false
				TaskService.getInstance().runInMainThreadDelay({
					if (isAdded && oneDay != null) {
						ShareDialog.showDailyVerseShare(this@HomeFragmentV4, null, callbackManager, oneDay)
						EventTracker.getInstance().sendSimpleEvent("Share_DailyVerse_Text_Click")
					}
				}, 500)
			} else if (bean.isGotoShareImage) {
				bean.isGotoShareImage = false
				TaskService.getInstance().runInMainThreadDelay({
					if (isAdded && oneDay != null && fragmentManager != null) {
						val shareDialog = NewShareContentDialog()
						shareDialog.oneDay = oneDay
						shareDialog.shareStyle = 2
						shareDialog.sourceTag = "oneday"
						shareDialog.show(fragmentManager!!, "share_dailyverse")
						EventTracker.getInstance().sendEventWithParam("Share_DailyVerse_Image_Click", "verseId", "" + oneDay!!.id)
					}
				}, 500)

			} else if (bean.isGotoPray) {
				bean.isGotoPray = false
				TaskService.getInstance().runInMainThreadDelay({
					if (isAdded) {
						val intent = Intent(baseActivity, PrayDetailActivity::class.java)
						// Uses the same request code as the pray click in onClick.
						baseActivity.startActivityForResult(intent, 4099)
						EventTracker.getInstance().sendSimpleEvent("pray_start_button")
					}
				}, 1000)

			} else if (bean.isGotoQuiz) {
				bean.isGotoQuiz = false
				TaskService.getInstance().runInMainThreadDelay({
					if (isAdded) {
						QuizHomeActivity.openQuizHome(requireActivity(), homeViewModel.getQuizVersion())
					}
				}, 500)
			} else if (bean.isGotoCrossWord) {
				bean.isGotoCrossWord = false
				// Opens the crossword (its load screen while no puzzle data is stored), not the quiz.
				TaskService.getInstance().runInMainThreadDelay(PostedTask(this, 14), 500)
			}
		}

		// The guide dialog is posted 1000 ms later only when no overlay permission is needed and
		// the preference "home_guide_dialog_showed" is true, which is also its default when the
		// key is absent.
		if (!OverlayWindowHelper.needsOverlayPermission() && SPUtil.getInstant().get("home_guide_dialog_showed", true)) {
			Handler().postDelayed({
				activity?.runOnUiThread {
					if (isAdded && activity != null) {
						showGuideDialog()
					}
				}
			}, 1000)

		}

	}


	/**
	 * Ticks once a second on the pray button, showing the time left until 18:00:00 today; it stops
	 * when the activity or prayBean is gone, and when the countdown string reads "00:00:00" it
	 * switches prayBean to night and redraws the card through updatePrayState.
	 */
	inner class CountdownRunnable : Runnable {
		override fun run() {
			val tv = binding.gotoPrayBtn
			if (activity == null || prayBean == null) {
				tv.removeCallbacks(this)
				return
			}
			val countdownStr = TimeUtils.countdownForTartTime(TimeUtils.getTimeStampForTodayTime(18, 0, 0))
			tv.text = String.format(getString(R.string.until_night_pray), countdownStr)
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
			if ("00:00:00" == countdownStr) {
				prayBean!!.isNight = true
				updatePrayState()
				tv.removeCallbacks(this)
			} else {
				tv.postDelayed(this, 1000)
			}
		}
	}

	/**
	 * A single shared instance, so removeCallbacks(this) inside run removes exactly what was
	 * posted.
	 */
	val countdownRunnable = CountdownRunnable()

	/**
	 * Sets the pray card text and the Boolean in flHomePray's tag that onClick reads: true means a
	 * tap starts a prayer, false means a tap asks to pray again. A stored click only counts when
	 * its period equals the current morning or night period, so a click from an earlier period
	 * shows the start state again.
	 */
	fun updatePrayState() {
		val pb = prayBean ?: return
		if (context == null) return
		binding.flHomePray.tag = true
		if (pb.isNight) {
			val clickedStr = SPUtil.getInstant().get("pray_night_clicked_2", "")
			val clicked = JsonPaserUtil.parserJson2Object(clickedStr, PrayClicked::class.java)
			// Night prayer already done this period: the button text is cleared, the finish mark
			// is shown and the tag is set to false.
			if (clicked != null && Utils.getPrayNightPeriod() == clicked.period) {
				if (clicked.getClicked() == 1) {
					binding.gotoPrayBtn.text = ""
					binding.gotoPrayFinish.visibility = View.VISIBLE
					binding.flHomePray.tag = false
					return
				}
			}
			binding.gotoPrayBtn.setText(R.string.start_night_pray)
			binding.gotoPrayBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
			binding.gotoPrayFinish.visibility = View.GONE


		} else {
			val clickedStr = SPUtil.getInstant().get("pray_morning_clicked_2", "")
			val clicked = JsonPaserUtil.parserJson2Object(clickedStr, PrayClicked::class.java)
			if (clicked != null && Utils.getPrayMorningPeriod() == clicked.period) {
				// Morning prayer already done: the button shows the countdown to 18:00 and starts
				// the ticking runnable one second later.
				if (clicked.getClicked() == 1) {
					val countdownStr = TimeUtils.countdownForTartTime(TimeUtils.getTimeStampForTodayTime(18, 0, 0))
					binding.gotoPrayBtn.text = String.format(getString(R.string.until_night_pray), countdownStr)
					binding.gotoPrayBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
					binding.flHomePray.setTag(false)
					binding.gotoPrayBtn.postDelayed(countdownRunnable, 1000)
				} else {
					binding.gotoPrayBtn.setText(R.string.start_text)
					binding.gotoPrayBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)
				}
			} else {
				binding.gotoPrayBtn.setText(R.string.start_text)
				binding.gotoPrayBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)
			}
			binding.gotoPrayFinish.visibility = View.GONE
		}
	}

	/**
	 * mode 1 selects the day palette and any other value the night palette; both branches set text
	 * colours, tiled bottom card backgrounds, shortcut backgrounds and a language-specific
	 * headline image.
	 */
	fun applyThemeColors() {
		val mode = Utils.getCurrentMode()
		val dailyImg = OneDayImageManager.getTodayImage()!!
		val ctx = context
		// A stored image path is loaded by Glide at original size; otherwise resName is resolved
		// to a drawable id, and a result of 0 falls back to img_home_image_1.
		if (!TextUtils.isEmpty(dailyImg.path) && ctx != null) {
			Glide.with(ctx).load(dailyImg.path)
					.placeholder(R.drawable.image_placehoder_gray)
					.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
					.into(binding.ivTopBg)
		} else {
			var resId: Int = kotlin.jvm.internal.f.h(dailyImg.resName)
			if (resId == 0) resId = R.drawable.img_home_image_1
			binding.ivTopBg.setImageResource(resId)
		}

		if (mode == 1) {
			binding.tvHomePrayHint.setText(R.string.today_praytext_day)
			binding.tvHomePrayHint.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis))
			binding.prayTitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
			binding.cardTitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
			binding.headerTitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
			binding.ivHomeCheckinBtn.setImageResource(R.drawable.img_icon_checkin_new_night)

			binding.ivHomeCheckinCircle.setImageResource(R.drawable.shape_check_in_circle)


			 // The bottom card background is decoded once and tiled with REPEAT on both axes, so
			 // the pattern repeats rather than stretches whatever the card height is.
			 val bg = BitmapFactory.decodeResource(resources, R.drawable.img_home_card_bottom_bg_1)
			 val bitmapDrawable = BitmapDrawable(resources, bg)

			(bitmapDrawable).tileModeX =
					Shader.TileMode.REPEAT
			(bitmapDrawable).tileModeY =
					Shader.TileMode.REPEAT
			bitmapDrawable.setDither(true)
			binding.llHomeCardBottom.background = bitmapDrawable

			binding.llHomeBibleEnter.setBackgroundResource(R.drawable.shape_home_new_item_bg)
			binding.llHomeQuiz.setBackgroundResource(R.drawable.shape_home_new_item_bg)
			binding.llHomeSearch.setBackgroundResource(R.drawable.shape_home_new_item_bg)
			binding.ivHomeBibleEnter.setImageResource(R.drawable.img_icon_bible_new)
			binding.ivHomeQuiz.setImageResource(R.drawable.img_icon_quiz_new)
			binding.ivHomeSearch.setImageResource(R.drawable.img_icon_search_new)
			binding.ivHomeBibleEnter.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
			binding.ivHomeQuiz.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
			binding.ivHomeSearch.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))


			// The headline drawable is looked up by name; if getLanguage() returns "fr", the name
			// is img_verse_of_the_day_fr, and when no such drawable exists the id is 0 and the
			// English image is used.
			val imageStrId = String.format("img_verse_of_the_day_%s", LanguageUtils.getLanguage())
			val imgResId = context?.let { this.getResources().getIdentifier(imageStrId, "drawable", it.packageName) } ?: 0
			if (imgResId == 0) {
				binding.ivHeadLine.setImageResource(R.drawable.img_verse_of_the_day_en)
			} else {
				binding.ivHeadLine.setImageResource(imgResId)
			}

		} else {
			binding.tvHomePrayHint.setText(R.string.today_praytext_night)
			binding.tvHomePrayHint.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark))
			binding.prayTitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
			binding.cardTitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
			binding.headerTitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
			binding.ivHomeCheckinBtn.setImageResource(R.drawable.img_icon_checkin_new_night)

			binding.ivHomeCheckinCircle.setImageResource(R.drawable.shape_check_in_circle)


			val bg = BitmapFactory.decodeResource(resources, R.drawable.bg_home_card_night_1)
			val bitmapDrawable = BitmapDrawable(resources, bg)
			(bitmapDrawable).tileModeX =
					Shader.TileMode.REPEAT
			(bitmapDrawable).tileModeY =
					Shader.TileMode.REPEAT
			bitmapDrawable.setDither(true)
			binding.llHomeCardBottom.background = bitmapDrawable

			binding.llHomeBibleEnter.setBackgroundResource(R.drawable.shape_home_new_item_night_bg)
			binding.llHomeQuiz.setBackgroundResource(R.drawable.shape_home_new_item_night_bg)
			binding.llHomeSearch.setBackgroundResource(R.drawable.shape_home_new_item_night_bg)
			binding.ivHomeBibleEnter.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
			binding.ivHomeQuiz.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
			binding.ivHomeSearch.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))

			val imageStrId = String.format("img_verse_of_the_night_%s", LanguageUtils.getLanguage())
			val imgResId = context?.let { this.getResources().getIdentifier(imageStrId, "drawable", it.packageName) } ?: 0
			if (imgResId == 0) {
				binding.ivHeadLine.setImageResource(R.drawable.img_verse_of_the_night_en)
			} else {
				binding.ivHeadLine.setImageResource(imgResId)
			}
		}
	}

	/**
	 * Returns early while the LiveData has no value. It reads index 0 of days, prays and
	 * meditates, so both callers wrap it in try/catch, and an exception there leaves the later
	 * steps undone.
	 */
	fun loadVerseData() {
		val prayTrinity = prayTrinityLiveData.value ?: return
		val oneDays = prayTrinity.days
		val meditateBeans = prayTrinity.meditates

		oneDay = oneDays[0]
		if (oneDay != null) {
			// When the day has no stored text, the verses from "from" to "to" in its chapter are
			// read from the database and joined in order into content, and the chapter name is
			// taken from the first row.
			if (TextUtils.isEmpty(oneDay!!.content)) {
				var inChapterContentList: List<ChapterContent>? = null
				inChapterContentList = DaoManager.getInstance().queryInChapterContent(
						oneDay!!.chapter_id, oneDay!!.space,
						NumberUtils.String2Int(oneDay!!.from), NumberUtils.String2Int(oneDay!!.to)
				)
				if (inChapterContentList != null && inChapterContentList.size > 0) {
					val chapter = inChapterContentList[0].chapter
					val size = inChapterContentList.size
					val buffer = StringBuilder()
					for (i in 0 until size) {
						val chapterContent2: ChapterContent = inChapterContentList[i]
						buffer.append(chapterContent2.content)
					}
					oneDay?.chapter = chapter
					oneDay?.content = buffer.toString()
				}
			}
			// The lambda passed to trim strips spaces and control characters at both ends; null
			// content becomes an empty string.
			val content = if (oneDay!!.content == null) "" else oneDay!!.content.trim { it <= ' ' }
			LogUtils.i("content = $content")
			binding.tvHomeOneDayContent.setText(content)
			// A "to" value of 0 or less means a single verse, so the title format gets chapter,
			// space and from; otherwise it also gets to, giving a verse range.
			if (NumberUtils.String2Int(oneDay!!.to) <= 0) {
				var title = resources.getString(R.string.home_content_title1)
				title += " >>"
				binding.tvHomeOneDayTitle.setText(String.format(title, oneDay!!.chapter, oneDay!!.space, oneDay!!.from))
			} else {
				var title = StringBuilder(" ").append(resources.getString(R.string.home_content_title))
				title.append(" >>")
				val string = title.toString()
				binding.tvHomeOneDayTitle.setText(String.format(string, oneDay!!.chapter, oneDay!!.space, oneDay!!.from, oneDay!!.to))
			}
			applyThemeColors()
		}


		// The pray card is refreshed only after prayBean is replaced, so the click tag and text
		// match the new data.
		prayBean = prayTrinity.prays[0]
		updatePrayState()
		val meditate = meditateBeans[0]
	}


	/**
	 * Forwards results to callbackManager so the share flows that were handed it receive their
	 * results.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		callbackManager.onActivityResult(requestCode, resultCode, data)
	}

	@SuppressLint("NonConstantResourceId")
	override fun onClick(v: View) {
		when (v.id) {
			R.id.iv_home_share -> {
				// Shows the image share dialog with style 2 and source tag "oneday", the same
				// setup as the launcher share-image path in onResume.
				if (oneDay == null || fragmentManager == null) return
				val shareDialog = NewShareContentDialog()
				shareDialog.oneDay = oneDay
				shareDialog.shareStyle = 2
				shareDialog.sourceTag = "oneday"
				shareDialog.show(fragmentManager!!, "share_dailyverse")
				EventTracker.getInstance().sendEventWithParam("Share_DailyVerse_Image_Click", "verseId", "" + oneDay!!.id)
			}

			R.id.iv_home_copy -> {
				if (oneDay == null) return
				ShareDialog.showDailyVerseShare(this, null, callbackManager, oneDay)
				EventTracker.getInstance().sendSimpleEvent("Share_DailyVerse_Text_Click")
			}

			R.id.fl_home_pray -> {

				if (activity == null || prayBean == null) return
				// Reads the Boolean that updatePrayState stored in this view's tag.
				val linkPray = v.tag as Boolean
				if (linkPray) { // 点击开始祈祷
					val intent = Intent(baseActivity, PrayDetailActivity::class.java)
					baseActivity.startActivityForResult(intent, 4099)
					EventTracker.getInstance().sendSimpleEvent("pray_start_button")
				} else {  // 重新祈祷
					val dlg = CommonTitleMessageDialog()
					dlg.message = getString(if (prayBean!!.isNight) R.string.pray_again_night else R.string.pray_again_morning)


					// The confirm action is handled by ActionClickListener with
					// PrayDetailActivity, and the cancel action by DismissDialogClickListener.
					val listener = ActionClickListener(this, dlg, PrayDetailActivity::class.java, 1)
					dlg.positiveTextRes = R.string.yes
					dlg.rightClickListener = listener
					val negativeListener = DismissDialogClickListener(dlg, 0)
					dlg.titleRes = R.string.no
					dlg.leftClickListener = negativeListener
					dlg.showDialog(childFragmentManager)
				}
			}

			R.id.ll_home_quiz -> {
				QuizHomeActivity.openQuizHome(requireActivity(), homeViewModel.getQuizVersion())
			}

			R.id.ll_home_search -> {
				// The "keyboard" flag is passed in the bundle for the search tab.
				val bundle = Bundle()
				bundle.putBoolean("keyboard", true)
				navigateMainTab(3, bundle, 0, 0)
				EventTracker.getInstance().sendSimpleEvent("Today_ShortCut_Search")
			}

			R.id.ll_home_bible_enter -> {
				navigateMainTab(8, null, 0, 0)
				EventTracker.getInstance().sendSimpleEvent("Today_ShortCut_Read")
			}

			R.id.fl_home_checkin -> {
				val checkInIntent = Intent(baseActivity, CheckInActivityNew::class.java)
				// Passes the current daily verse to the check-in screen, then clears the red-point
				// preference and hides the circle so the hint does not reappear on return.
				checkInIntent.putExtra("data", oneDay)
				startActivity(checkInIntent)
				SPUtil.getInstant().save("do_you_know_has_red_point", false)
				binding.ivHomeCheckinCircle.visibility = View.GONE
			}

			R.id.tv_home_one_day_content, R.id.tv_home_one_day_title -> {
				if (oneDay == null) return
				val temp = oneDay
				// Requeries the verse range to get the chapter name, then sends the day as JSON
				// under "open_one_day_chapter"; an empty result sends nothing.
				val listChapter = DaoManager.getInstance().queryInChapterContent(
						temp!!.chapter_id, temp.space,
						NumberUtils.String2Int(temp.from), NumberUtils.String2Int(temp.to)
				) ?: return
				if (listChapter.size != 0) {
					val chapter = listChapter[0].chapter
					temp.chapter = chapter
					val bundle = Bundle()
					bundle.putString("open_one_day_chapter", Utils.objectToJson(temp))
					navigateMainTab(1, bundle, 0, 0)
					AnalyticsManager.getInstance().trackEvent("dailyVerse_read")
				}
			}
		}
	}


	/**
	 * The order matters: callbackManager and the ViewModel are set before any click or data
	 * handling can use them. loadVerseData runs once with whatever value is already present, and
	 * applyThemeColors runs even when there is no data yet. Observing afterwards delivers the
	 * current value again once the view is started, which triggers a second load, and later
	 * updates arrive the same way.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		callbackManager = CallbackManagerImpl()
		// Scoped to the activity, so the same HomeViewModel instance is shared with anything else
		// in that activity that asks for it.
		homeViewModel = ViewModelProviderHelper.getActivityViewModelProvider(activity).get(HomeViewModel::class.java)
		prayTrinityLiveData = homeViewModel.loadTodayPray()

		val dateFormat: DateFormat = SimpleDateFormat(getString(R.string.time_date_format_1))
		val date = Date()
		binding.tvHomeTime.text = dateFormat.format(date)
		binding.ivHomeCopy.setOnClickListener(this)
		binding.ivHomeShare.setOnClickListener(this)
		binding.llHomeBibleEnter.setOnClickListener(this)
		binding.llHomeQuiz.setOnClickListener(this)
		binding.llHomeSearch.setOnClickListener(this)
		binding.flHomePray.setOnClickListener(this)
		binding.flHomeCheckin.setOnClickListener(this)
		binding.tvHomeOneDayContent.setOnClickListener(this)
		binding.tvHomeOneDayTitle.setOnClickListener(this)

		try {
			loadVerseData()
		} catch (e: Exception) {
			e.printStackTrace()
		}
		applyThemeColors()

		prayTrinityLiveData.observe(viewLifecycleOwner, prayTrinityObserver)

		// Asks the ViewModel to check the daily verse and fetch game versions; the quiz entry
		// later reads the quiz version through getQuizVersion.
		homeViewModel.runDailyVerseCheck()
		homeViewModel.fetchGameVersions()

		binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
		}


	}

	companion object {
		const val NO_REQUEST_CODE = 0
	}

	/**
	 * Each part fragment is created once and added to its container only if it is not already
	 * added, so stopping and starting the screen again adds no duplicates.
	 */
	override fun onStart() {
		super.onStart()

		if (planPartFragment == null) {
			planPartFragment = HomePlanPartFragment()
		}
		if (!planPartFragment!!.isAdded) {
			childFragmentManager.beginTransaction().apply {
				add(R.id.plan_fragment_layout, planPartFragment!!)
				commit()
			}
		}

		if (quickPartFragment == null) {
			quickPartFragment = HomeQuickPartFragment()
		}
		if (!quickPartFragment!!.isAdded) {
			childFragmentManager.beginTransaction().apply {
				add(R.id.quick_fragment_layout, quickPartFragment!!)
				commit()
			}
		}

		if (devotionsPartFragment == null) {
			devotionsPartFragment = HomeDevotionsPartFragment()
		}
		if (!devotionsPartFragment!!.isAdded) {
			childFragmentManager.beginTransaction().apply {
				add(R.id.devotion_fragment_layout, devotionsPartFragment!!)
				commit()
			}
		}

		if (voicePartFragment == null) {
			voicePartFragment = HomeVoicePartFragment()
		}
		if (!voicePartFragment!!.isAdded) {
			childFragmentManager.beginTransaction().apply {
				add(R.id.voice_fragment_layout, voicePartFragment!!)
				commit()
			}
		}
	}

}
