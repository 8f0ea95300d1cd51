/*
 * Runs the Bible reading screen. It loads one chapter's verses from the local database into a
 * RecyclerView with a header and footer, jumps to a given verse or restores a saved scroll
 * position, and marks bookmarks, the user's notes and highlights, and other users' notes on the
 * rows. Entry arguments, activity results and button clicks all end in loadChapterWithHighlight,
 * which calls loadChapter and then showChapterContent. showChapterContent stores the last-read
 * chapter in preferences and updates the shared chapterId, chapterName and space fields that every
 * later action reads. Scrolling shows and hides animated top and bottom bars, each chapter turn
 * passes through an interstitial ad gate, and a bound voice service plus a broadcast receiver keep
 * a floating playback bar up to date. Most views are lateinit fields assigned in onViewCreated, so
 * the theme, bar and chapter methods must not run before it.
 */
package com.dradaza.bible.ui.read

import com.dradaza.bible.utils.LanguageUtils
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bible.holybible.nkjv.dailyverse.R
import com.facebook.internal.CallbackManagerImpl
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.dradaza.bible.App
import com.dradaza.bible.EventTracker
import com.dradaza.bible.RemoteConfigManager2
import com.dradaza.bible.AnalyticsManager
import com.dradaza.bible.SettingsCache
import com.dradaza.bible.api.ApiCallback
import com.dradaza.bible.api.ApiResponse
import com.dradaza.bible.api.request.note.HasNotesRequest
import com.dradaza.bible.api.request.plan.PlanListRequest
import com.dradaza.bible.api.request.read.AdRecordRequest
import com.dradaza.bible.api.request.read.ReadCountPostRequest
import com.dradaza.bible.api.request.read.PointBookRequest
import com.dradaza.bible.dao.bible.BibleDbHelper
import com.dradaza.bible.dao.bible.ChapterContent
import com.dradaza.bible.dao.bible.DaoManager
import com.dradaza.bible.dao.bible.OneDay
import com.dradaza.bible.dao.note.BookMark
import com.dradaza.bible.dao.note.BookNote
import com.dradaza.bible.dao.note.BookNoteDbManager
import com.dradaza.bible.dao.note.Highlight
import com.dradaza.bible.dao.note.MarkRead
import com.dradaza.bible.dao.plan.PartForDayPlan
import com.dradaza.bible.databinding.ReadChapterBinding3
import com.dradaza.bible.entity.Config
import com.dradaza.bible.entity.MessageItemBean
import com.dradaza.bible.entity.TopicContentBean
import com.dradaza.bible.entity.UserInfo
import com.dradaza.bible.entity.note.BibleOriContentBean
import com.dradaza.bible.entity.note.GetHasNoteBean
import com.dradaza.bible.entity.note.MyNoteItemBean
import com.dradaza.bible.entity.read.Rank
import com.dradaza.bible.interfaces.OnChapterSelectChangeListener
import com.dradaza.bible.manager.UserManager
import com.dradaza.bible.manager.admanager.interstitial.InterstitialAdManager
import com.dradaza.bible.ui.EncourageActivity
import com.dradaza.bible.ui.adapter.ReadContentAdapter
import com.dradaza.bible.ui.base.BaseActivity
import com.dradaza.bible.ui.dialog.ChangeTagalogBibleDialog
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog
import com.dradaza.bible.ui.dialog.ConfigDialog
import com.dradaza.bible.ui.dialog.LoadingDialog
import com.dradaza.bible.ui.dialog.PlanListOldDialog
import com.dradaza.bible.ui.dialog.RemoveAdDialog
import com.dradaza.bible.ui.me.MultiEditionActivity
import com.dradaza.bible.ui.plan.PlanDetailActivity
import com.dradaza.bible.ui.popup.ReadTipsPopup
import com.dradaza.bible.ui.popup.ShareMenuPopup
import com.dradaza.bible.ui.voice.VoicePlayingActivity
import com.dradaza.bible.utils.LogUtils
import com.dradaza.bible.utils.MyEnvironment
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.TaskService
import com.dradaza.bible.utils.TimeUtils
import com.dradaza.bible.utils.ToastUtil
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.viewmodel.plan.PlanListCallback
import com.dradaza.bible.viewmodel.plan.PlanListViewModel
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper
import com.dradaza.bible.viewmodel.read.ReadHistoryViewModel
import com.dradaza.bible.views.chapterindex.BaseChapterPagerView
import com.dradaza.bible.views.headerfooterRecyclerView.HeaderAndFooterRecyclerViewAdapter
import com.dradaza.bible.views.headerfooterRecyclerView.RecyclerViewUtils
import com.dradaza.bible.views.recyclerview.EdgeScrollRecyclerView
import com.dradaza.bible.voice.VoicePlaybackManager
import com.dradaza.bible.voice.VoiceService
import java.io.StringReader
import java.util.ArrayList
import java.util.Locale

/**
 * Returns itself from getReadContentHolder, so the adapter, popups and dialogs built with this
 * fragment reach it directly. It is also the click listener for every button wired in
 * onViewCreated and the edge-scroll listener of the verse list, so one onClick switch handles all
 * taps on the screen.
 */
class ReadFragment : BaseReadFragment(), View.OnClickListener, PopupWindow.OnDismissListener,
    EdgeScrollRecyclerView.OnEdgeScrollLishter, ReadContentHolder {
    /**
     * Set by createContentView before onViewCreated runs; the title views tvTitle and tvMessage
     * and the unlock and first/second title layouts are reached only through it.
     */
    lateinit var binding: ReadChapterBinding3
    lateinit var contentLayout: FrameLayout
    lateinit var contentRecyclerView: EdgeScrollRecyclerView
    lateinit var headerView: View
    lateinit var footerView: View
    lateinit var fontIcon: ImageView
    lateinit var comparisonIcon: ImageView
    lateinit var bookmarkIcon: ImageView
    lateinit var bookmarkIdentifyIcon: ImageView
    lateinit var titleText: TextView
    lateinit var titleLayout: RelativeLayout
    lateinit var smallTitleText: TextView
    lateinit var readTitleLayout: View
    lateinit var smallTitleLayout: View
    lateinit var menuIcon: ImageView
    /**
     * Null until ensureChapterPager inflates the view stub the first time the pager is needed;
     * after that the same instance is reused and only moved and shown or hidden.
     */
    @JvmField
    var chapterPagerView: BaseChapterPagerView? = null
    lateinit var fontDialog: ConfigDialog
    /**
     * Read only here. A showing dialog is dismissed when a plan detail result arrives, and any
     * non-null value stops onViewCreated from requesting the plan list for the plan tips.
     */
    @JvmField
    var planListDialog: PlanListOldDialog? = null

    lateinit var bottomLayout: View
    lateinit var bottomBannerAdLayout: FrameLayout
    lateinit var voiceIcon: ImageView
    lateinit var navigatorLayout: View
    lateinit var voicePlayingLayout: View
    lateinit var voicePlayingContentLayout: View
    lateinit var voicePlayingLeftImage: View
    lateinit var voicePlayingChapterName: TextView
    lateinit var voicePlayingLoadingBar: ProgressBar
    lateinit var voicePlayPauseButton: ImageView
    lateinit var voicePlayingCloseButton: ImageView
    lateinit var menuButton: ImageView
    lateinit var nextChapterButton: ImageView
    lateinit var previousChapterButton: ImageView

    /**
     * Made visible by showPlanPart, which fills planTitle and planProgressText and wires
     * planNextButton for the current plan part.
     */
    lateinit var planInfoLayout: LinearLayout
    lateinit var planNextButton: TextView
    lateinit var planTitle: TextView
    lateinit var planProgressText: TextView

    /**
     * Takes the place of bottomLayout after a jump from the notes, bookmarks, highlights or
     * history lists. Its view tags record which list to reopen and at what position when it is
     * tapped.
     */
    lateinit var gobackLayout: View
    lateinit var bottomBackButton: View
    lateinit var bottomCloseButton: View
    lateinit var bottomBackTitle: TextView
    lateinit var multiSelectBottomLayout: View
    lateinit var rootView2: View

    /**
     * Hidden at the start of every chapter turn, and shown again once the list comes to rest at
     * its bottom edge.
     */
    lateinit var markReadButton: Button

    var readViewModel: ReadHistoryViewModel? = null
    @JvmField
    var readMenuPopup: ShareMenuPopup? = null
    /**
     * Created in onViewCreated, shared with readMenuPopup, and given every activity result before
     * this fragment's own dispatch.
     */
    @JvmField
    var facebookCallbackManager: CallbackManagerImpl? = null
    lateinit var chapterAdapter: ReadContentAdapter
    @JvmField
    var readTipsPopup: ReadTipsPopup? = null
    /**
     * Set in onResume; onPause subtracts it from the current time to get the length of the reading
     * session.
     */
    var resumeTimeMillis: Long = 0

    var autoScrollEnabled = true
    /**
     * Index into planParts of the part on screen; -1 means no plan part is active, and
     * showPlanPart returns without doing anything while it is negative.
     */
    @JvmField
    var planPartIndex: Int = -1
    /**
     * Parts of the day's reading plan, set from the arguments or from a plan detail result;
     * planNextButton walks through them in order.
     */
    @JvmField
    var planParts: ArrayList<PartForDayPlan>? = arrayListOf()
    /**
     * Counts next and previous button taps; this class only ever increments it, and
     * maybeShowInterstitialAd compares it against the remote start count.
     */
    var chapterReadCount = 0
    var firstInterstitialAdManager: InterstitialAdManager? = null
    var secondInterstitialAdManager: InterstitialAdManager? = null

    // voice bible
    var voiceConnectionToken: VoicePlaybackManager.PlaybackConnection? = null
    /**
     * Created once in onActivityCreated and registered for the voice actions there; onDestroyView
     * unregisters it. The service connection token above is null whenever the service is unbound,
     * which keeps the bind calls in onActivityCreated and onResume paired with the unbinds in
     * onPause and onDestroyView.
     */
    var voiceReceiver: VoiceBroadcastReceiver? = null

    /**
     * Rotation animator for the playback cover. It is built the first time playback shows as
     * playing, and is then resumed or paused instead of being rebuilt.
     */
    @JvmField
    var titleAnimator: ObjectAnimator? = null
    /**
     * The last started bar animation. showTopBars and hideTopBars end it first, so its end
     * listener applies the final visibility before the next decision is made.
     */
    var currentAnimatorSet: AnimatorSet? = null

    override fun getReadContentHolder(): ReadContentHolder {
        return this
    }

    /**
     * Inflates fragment_read through data binding with no parent and returns its root as the
     * content view; binding must be assigned here before onViewCreated or applyReadTheme touch
     * binding views.
     */
    override fun createContentView(inflater: LayoutInflater): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_read, null, false, null)
        return binding.root
    }

    /**
     * Both branches hide the chapter pager, whatever the parameter name suggests. With false it
     * jumps one screen width to the left and is set GONE on the next frame. With true it slides
     * from x 0 to minus the screen width over 250 ms while fading to 0.8 alpha, then goes GONE and
     * turns bottom bar clicks back on, whether the animation ends or is cancelled. If the pager
     * was never inflated, nothing happens.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        val pager = chapterPagerView ?: return
        if (!visible) {
            pager.x = -baseActivity.screenWidth.toFloat()
            // The GONE change is posted so it runs after the new x position is applied.
            pager.post { chapterPagerView?.visibility = View.GONE }
            return
        }
        // Example: on a 1080 px wide screen the pager animates from x 0 to x -1080.
        val w = -baseActivity.screenWidth.toFloat()
        pager.x = 0f
        pager.alpha = 1f
        pager.animate()
            .translationXBy(0f)
            .translationX(w)
            .alphaBy(1f)
            .alpha(0.8f)
            .setDuration(250)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    chapterPagerView?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    chapterPagerView?.visibility = View.GONE
                    if (bottomBar != null) {
                        bottomBar!!.setItemClickable(true)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    chapterPagerView?.visibility = View.GONE
                    if (bottomBar != null) {
                        bottomBar!!.setItemClickable(true)
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {}
            }).start()
    }

    /**
     * Shows or hides the bottom navigation bar; does nothing when the host has no bottom bar.
     */
    override fun setEditable(editable: Boolean) {
        if (bottomBar != null) {
            bottomBar!!.setVisibility(if (editable) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Opens the edition picker without its language list. Request code 39 comes back to
     * onActivityResult, which refreshes the pager and reloads the last read chapter without the
     * slide animation.
     */
    override fun loadData() {
        val intent = Intent(activity, MultiEditionActivity::class.java)
        intent.putExtra("is_show_language", false)
        startActivityForResult(intent, 39)
    }

    /**
     * Closes the share menu if it is showing and clears the adapter's verse selection. Each
     * navigation click and onPause call it first, so a selection never carries over to another
     * chapter.
     */
    fun dismissPopups() {
        val popup = readMenuPopup
        if (popup != null && popup.isShowing) {
            popup.dismiss()
        }
        chapterAdapter.clearSelection()
    }

    /**
     * Handles the results of every screen this fragment starts, keyed by request code. Most
     * branches require RESULT_OK, but 1042 is handled whatever the result code is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (facebookCallbackManager != null) {
            facebookCallbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
        // Code 33 returns from a screen after which notes are reloaded, and only for a logged-in
        // user.
        if (resultCode == Activity.RESULT_OK && requestCode == 33) {
            if (UserManager.getInstance().isLoggedIn()) {
                loadNotesIfNeeded()
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 34 && data != null) {
            // Code 34 returns a chosen note, bookmark or highlight item; a missing extra ends the
            // handling here.
            val noteBean = data.getSerializableExtra("item_note_bean") as MyNoteItemBean? ?: return
            // For a deleted item the tips popup explains why the jump failed. Note type 0 maps to
            // tip 3, type 2 to tip 4, type 1 to tip 5, and any other type to 0. The current
            // chapter is then reloaded and the pager snapped away.
            if (noteBean.isDeleted()) {
                val type: Int = when {
                    noteBean.type == 0 -> 3
                    noteBean.type == 2 -> 4
                    noteBean.type == 1 -> 5
                    else -> 0
                }
                readTipsPopup!!.show(type)
                loadChapterWithHighlight(chapterId, space, null)
                onVisibilityChanged(false)
                return
            }
            // The item's position in its list is kept as a view tag, so the go-back bar can reopen
            // the list at the same place.
            val goBackPosition = data.getIntExtra("note_position", 0)
            loadChapterWithHighlight(
                noteBean.chapterId.toLong(),
                noteBean.space, "" + noteBean.sentence
            )
            // Swaps the normal bottom controls for the go-back bar while the reader looks at the
            // jumped-to verse.
            bottomLayout.visibility = View.GONE
            gobackLayout.visibility = View.VISIBLE
            // Each origin uses its own tag key. onClick checks the keys in the order note,
            // bookmark, highlight, history and reopens the first one that has a value.
            if (noteBean.type == 0) {
                gobackLayout.setTag(R.id.goback_from_mynote, goBackPosition)
                bottomBackTitle.setText(R.string.return_to_my_note)
            } else if (noteBean.type == 2) {
                gobackLayout.setTag(R.id.goback_from_mymark, goBackPosition)
                bottomBackTitle.setText(R.string.return_to_my_bookmarks)
            } else if (noteBean.type == 1) {
                gobackLayout.setTag(R.id.goback_from_myhighlight, goBackPosition)
                bottomBackTitle.setText(R.string.return_to_my_highlights)
            }
            onVisibilityChanged(false)
        } else if (resultCode == Activity.RESULT_OK && requestCode == 35 && data != null) {
            // Code 35 returns a history entry. It only jumps when a chapter name came back and
            // space is positive, but the pager is snapped away in either case.
            val goBackPosition = data.getIntExtra("initPosition", 0)
            val chapter_name = data.getStringExtra("chapter")
            val chapter = data.getLongExtra("chapterid", 0)
            val space = data.getIntExtra("space", 0)
            if (!TextUtils.isEmpty(chapter_name) && space > 0) {
                loadChapterWithHighlight(chapter, space, null)
                bottomBackTitle.setText(R.string.return_to_reading_history)
                bottomLayout.visibility = View.GONE
                gobackLayout.visibility = View.VISIBLE
                gobackLayout.setTag(R.id.goback_from_history, goBackPosition)
            }
            onVisibilityChanged(false)
        } else if (resultCode == Activity.RESULT_OK && requestCode == 36) {
            // Code 36 returns from the encourage screen opened by the mark-read button. The
            // managers are created first if idle-time setup has not yet run. When the first
            // interstitial does not show, a remove-ad dialog tagged read_make appears instead.
            initInterstitialAds()
            if (!firstInterstitialAdManager!!.showInterstitialAd()) {
                val removeAdDialog = RemoveAdDialog()
                removeAdDialog.source = "read_make"
                removeAdDialog.show(childFragmentManager, "remove_ad")
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 37) {
            // Code 37 returns from plan detail with the parts to read. An empty list leaves the
            // screen as it is; otherwise the reading starts at part 0.
            if (planListDialog != null && planListDialog!!.isVisible) {
                planListDialog!!.dismiss()
            }
            val partForDayPlans = data!!.getSerializableExtra("plan_parts") as ArrayList<PartForDayPlan>?
            if (partForDayPlans == null || partForDayPlans.size == 0) {
                return
            }
            planPartIndex = 0
            planParts = partForDayPlans
            showPlanPart()
        } else if (requestCode == 1042) {
            // After the screen for code 1042, a saved language-change flag restarts the whole
            // activity. Without it, handleArguments runs again and reloads the chapter chosen by
            // the fragment arguments.
            val isLanguageChanged = SPUtil.getInstant().get("is_language_changed", false) as Boolean
            if (isLanguageChanged) {
                if (activity is BaseActivity) {
                    (activity as BaseActivity).restartActivity()
                }
            } else {
                handleArguments()
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 38) {
            // Code 38 returns from the voice player. The bar refresh waits 500 ms on the main
            // thread, after the player screen's exit transition.
            val task: Runnable = object : Runnable {
                override fun run() {
                    updateVoicePlayingBar()
                }
            }
            TaskService.getInstance().runInMainThreadDelay(task, 500)
        } else if (resultCode == Activity.RESULT_OK && requestCode == 39) {
            // Code 39 returns from the edition picker. The pager's chapter page and the reading
            // text are rebuilt for the new edition.
            chapterPagerView?.updateChapterPage()
            loadLastReadChapter(false)
        }
    }

    /**
     * Reads the saved Config JSON under read_config. contentMode 1 applies the day colours and any
     * other value the night colours. Nothing changes when the bottom bar is absent or the config
     * cannot be read, so a theme is never half applied. isClick only decides whether an analytics
     * event fires.
     */
    fun applyReadTheme(isClick: Boolean) {
        val bottomBar = bottomBar ?: return
        val config =
            Utils.jsonToObject(SPUtil.getInstant().get("read_config", ""), Config::class.java)
                ?: return
        if (config.contentMode == 1) {
            bottomBar.setMode(1)
            rootView2.setBackgroundColor(resources.getColor(R.color.color_white))
            binding.llUnlock.setBackgroundColor(resources.getColor(R.color.color_white))
            binding.ivUserIcon.setImageResource(R.drawable.ic_chapter_arrow_down)
            smallTitleText.setBackgroundColor(resources.getColor(R.color.color_white))
            titleLayout.setBackgroundColor(resources.getColor(R.color.color_white))
            titleText.setTextColor(resources.getColor(R.color.color_high_emphasis))
            binding.tvTitle.setTextColor(resources.getColor(R.color.color_high_emphasis))
            binding.tvMessage.setTextColor(resources.getColor(R.color.color_high_emphasis))
            binding.tvTitle.setBackgroundResource(R.drawable.bg_read_title_chapter)
            binding.tvMessage.setBackgroundResource(R.drawable.bg_read_title_space)
            smallTitleText.setTextColor(resources.getColor(R.color.color_medium_emphasis))
            binding.ivMoreExit.alpha = 0.9f
            binding.ivMessageDot.alpha = 0.9f
            previousChapterButton.setImageResource(R.drawable.before)
            nextChapterButton.setImageResource(R.drawable.after)
            previousChapterButton.setBackgroundResource(R.drawable.bg_btn_read_fab)
            nextChapterButton.setBackgroundResource(R.drawable.bg_btn_read_fab)
            menuButton.setImageResource(R.drawable.icon_read_menu)
            menuButton.setBackgroundResource(R.drawable.bg_btn_read_fab)
            voiceIcon.setImageResource(R.drawable.icon_read_voice)
            voiceIcon.setBackgroundResource(R.drawable.bg_btn_read_fab)
            voicePlayingContentLayout.setBackgroundResource(R.drawable.bg_white_r_20)
            menuIcon.setImageResource(R.drawable.img_icon_menu)
            if (isClick) {
                AnalyticsManager.getInstance().trackEvent("read_adjust_mode_day")
            }
            planInfoLayout.setBackgroundColor(resources.getColor(R.color.color_bg_container))
            binding.viewDivider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
            planTitle.setTextColor(resources.getColor(R.color.color_high_emphasis))
            planProgressText.setTextColor(resources.getColor(R.color.color_medium_emphasis))
            planNextButton.setBackgroundResource(R.drawable.btn_36dp_primary)
            fontIcon.setImageResource(R.drawable.ic_read_settings)
            // The edition description lives in the separately inflated footer, so it is looked up
            // there rather than through binding.
            val description = footerView.findViewById<TextView>(R.id.read_edition_description)!!
            description.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis))
        } else {
            // night
            bottomBar.setMode(2)
            rootView2.setBackgroundColor(resources.getColor(R.color.color_bg_dark))
            binding.llUnlock.setBackgroundColor(resources.getColor(R.color.color_bg_dark))
            binding.ivUserIcon.setImageResource(R.drawable.ic_chapter_arrow_down_dark)
            smallTitleText.setBackgroundColor(resources.getColor(R.color.color_bg_dark))
            titleLayout.setBackgroundColor(resources.getColor(R.color.color_bg_dark))
            titleText.setTextColor(resources.getColor(R.color.color_high_emphasis_dark))
            binding.tvTitle.setTextColor(resources.getColor(R.color.color_high_emphasis_dark))
            binding.tvMessage.setTextColor(resources.getColor(R.color.color_high_emphasis_dark))
            binding.tvTitle.setBackgroundResource(R.drawable.bg_read_title_chapter_dark)
            binding.tvMessage.setBackgroundResource(R.drawable.bg_read_title_space_dark)
            smallTitleText.setTextColor(resources.getColor(R.color.color_medium_emphasis_dark))
            binding.ivMoreExit.alpha = 0.1f
            binding.ivMessageDot.alpha = 0.1f
            previousChapterButton.setImageResource(R.drawable.moon_before)
            nextChapterButton.setImageResource(R.drawable.moon_after)
            previousChapterButton.setBackgroundResource(R.drawable.bg_btn_read_fab_dark)
            nextChapterButton.setBackgroundResource(R.drawable.bg_btn_read_fab_dark)
            menuButton.setImageResource(R.drawable.icon_read_menu_night)
            menuButton.setBackgroundResource(R.drawable.bg_btn_read_fab_dark)
            voiceIcon.setImageResource(R.drawable.icon_read_voice_night)
            voiceIcon.setBackgroundResource(R.drawable.bg_btn_read_fab_dark)
            voicePlayingContentLayout.setBackgroundResource(R.drawable.bg_2c2b30_r_20)
            menuIcon.setImageResource(R.drawable.img_icon_menu_moon)
            if (isClick) {
                AnalyticsManager.getInstance().trackEvent("read_adjust_mode_night")
            }
            planInfoLayout.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
            binding.viewDivider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))
            planTitle.setTextColor(resources.getColor(R.color.color_high_emphasis_dark))
            planProgressText.setTextColor(resources.getColor(R.color.color_medium_emphasis_dark))
            planNextButton.setBackgroundResource(R.drawable.btn_36dp_secondary)
            fontIcon.setImageResource(R.drawable.ic_read_settings_dark)
            val description = footerView.findViewById<TextView>(R.id.read_edition_description)!!
            description.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark))
        }
        // The bookmark icon has separate day and night images, so the bookmark state is queried
        // again and the icon redrawn for the new mode. The adapter then reloads its config so the
        // verse rows follow the same setting.
        BookNoteDbManager.getInstance().getBookmark(chapterId.toInt(), space)
            .subscribe(object : SimpleSingleObserver<BookMark?>() {
                public override fun onSuccess(book_mark: BookMark) {
                    updateBookmarkIcon(book_mark != null && book_mark.chapter > 0)
                }
            })
        chapterAdapter.loadConfig()
    }

    /**
     * When no config is saved, the day images are used. The small identify marker is visible only
     * while the chapter is bookmarked.
     */
    fun updateBookmarkIcon(hasBooked: Boolean) {
        val config =
            Utils.jsonToObject(SPUtil.getInstant().get("read_config", ""), Config::class.java)
        if (config == null || config.contentMode == 1) {
            if (hasBooked) {
                bookmarkIcon.setImageResource(R.drawable.img_icon_bookmark_light_selected)
                bookmarkIdentifyIcon.visibility = View.VISIBLE
                bookmarkIdentifyIcon.setImageResource(R.drawable.icon_bookmark_identify_selected_normal)
            } else {
                bookmarkIdentifyIcon.visibility = View.GONE
                bookmarkIcon.setImageResource(R.drawable.img_icon_bookmark_light_normal)
            }
        } else {
            if (hasBooked) {
                bookmarkIcon.setImageResource(R.drawable.img_icon_bookmark_night_selected)
                bookmarkIdentifyIcon.visibility = View.VISIBLE
                bookmarkIdentifyIcon.setImageResource(R.drawable.icon_bookmark_identify_selected_night)
            } else {
                bookmarkIcon.setImageResource(R.drawable.img_icon_bookmark_night_normal)
                bookmarkIdentifyIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Binds the voice service in mode 2 unless a binding token already exists, and registers the
     * receiver for the voice playback actions. Both steps are skipped while the activity is
     * finishing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bind the voice service and listen for its broadcasts
        if (activity != null && !requireActivity().isFinishing) {
            if (voiceConnectionToken == null) {
                voiceConnectionToken = VoicePlaybackManager.bind(
                    activity, voiceServiceConnection, 2
                )
            }
            if (voiceReceiver == null) {
                voiceReceiver = VoiceBroadcastReceiver()
            }
            // The receiver gets these seven actions; the filter also carries the app's package
            // name as a category.
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.offine.bible.voice.play.new")
            intentFilter.addAction("com.offine.bible.voice.play")
            intentFilter.addAction("com.offine.bible.voice.pause")
            intentFilter.addAction("com.offine.bible.voice.stop")
            intentFilter.addAction("com.offine.bible.voice.prepared")
            intentFilter.addAction("com.offine.bible.voice.next")
            intentFilter.addAction("com.offine.bible.voice.error")
            intentFilter.addCategory(requireContext().packageName)
            requireContext().registerReceiver(voiceReceiver, intentFilter)
        }
    }

    /**
     * One handler for all buttons wired in onViewCreated, with a branch per view id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // The menu icon, the chapter title and the title layout open the pager at its book
            // level; only the analytics event name depends on the branch below.
            R.id.icon_menu, R.id.tv_read_title_chapter, R.id.ll_menu_title_layout -> {
                dismissPopups()
                openChapterPager(false)
                if (!kotlin.jvm.internal.f.q()) {
                    EventTracker.getInstance().sendSimpleEvent("Read_Menu_Top")
                } else {
                    EventTracker.getInstance().sendSimpleEvent("Read_Menu_Books")
                }
            }
            // The chapter-number title opens the pager at its chapter level, since setIsToSpace
            // receives true.
            R.id.tv_read_title_space -> {
                dismissPopups()
                openChapterPager(true)
                EventTracker.getInstance().sendSimpleEvent("Read_Menu_Chapters")
            }
            // Toggles the bookmark for the current chapterId and space. A stored bookmark with
            // chapter above 0 is deleted; otherwise a new one is built and saved, and the icon and
            // a toast follow.
            R.id.icon_read_bookmark -> {
                BookNoteDbManager.getInstance().getBookmark(chapterId.toInt(), space)
                    .subscribe(object : SimpleSingleObserver<BookMark?>() {
                        public override fun onSuccess(book_mark: BookMark) {
                            if (book_mark != null && book_mark.chapter > 0) {
                                BookNoteDbManager.getInstance().delBookMark(book_mark)
                                updateBookmarkIcon(false)
                                EventTracker.getInstance().sendEventFrom("read_bookmark", "取消书签")
                            } else {
                                // The text of the content row returned by queryInSpaceOneContent
                                // becomes the bookmark's label; if the query fails or returns
                                // nothing, the label is left unset and the bookmark is still
                                // saved.
                                var one_chapter: ChapterContent? = null
                                try {
                                    one_chapter =
                                        DaoManager.getInstance().queryInSpaceOneContent(chapterId, space, 1)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                var chapter_name: String? = null
                                if (one_chapter != null) {
                                    chapter_name = one_chapter.content
                                }
                                // The bookmark records the user, the current edition and the time
                                // added, along with the position.
                                val bookMark = BookMark()
                                bookMark.chapter = chapterId.toInt()
                                bookMark.space = space
                                bookMark.user_id = UserManager.getInstance().getUserId()
                                bookMark.edition_id =
                                    BibleDbHelper.getInstance().getCurrentBibleEditionId()
                                if (!TextUtils.isEmpty(chapter_name)) {
                                    bookMark.content = chapter_name
                                }
                                bookMark.addtime = System.currentTimeMillis()
                                BookNoteDbManager.getInstance().saveBookMark(bookMark)

                                updateBookmarkIcon(true)
                                ToastUtil.showMessage(
                                    baseActivity,
                                    R.string.bookmark_add_success
                                )
                                EventTracker.getInstance().sendEventFrom("read_bookmark", "增加书签")
                            }
                        }
                    })
            }
            R.id.icon_read_comparison -> {
                // Only ever sets the comparison preference to true here. The icon is then picked
                // by mode, and all rows are rebound so the adapter reads the new setting.
                SPUtil.getInstant().save("enable_cn_en_model", true)
                val config =
                    Utils.jsonToObject(SPUtil.getInstant().get("read_config", ""), Config::class.java)
                if (config.contentMode == 1) {
                    comparisonIcon.setImageResource(R.drawable.ic_read_comparison)
                } else {
                    comparisonIcon.setImageResource(R.drawable.ic_read_comparison_dark)
                }
                chapterAdapter.notifyDataSetChanged()
            }
            R.id.icon_read_font -> {
                fontDialog.show()
                AnalyticsManager.getInstance().trackEventWithAction("read_adjust_open", "click")
            }
            // Moves forward one chapter, counts the turn, and lets the ad gate decide whether an
            // interstitial shows.
            R.id.iv_read_next -> {
                dismissPopups()
                goToNextChapter(chapterId, space)
                chapterReadCount++
                maybeShowInterstitialAd()
                EventTracker.getInstance().sendSimpleEvent("read_nextChapater")
            }
            // Moves back one chapter, with the mark-read button hidden until the new chapter is
            // scrolled to its end.
            R.id.iv_read_pre -> {
                dismissPopups()
                val chapter_id: Long = chapterId
                val space: Int = space
                markReadButton.setVisibility(View.GONE)
                // Example: space 5 loads space 4 under the same id. Space 1 loads id chapterId - 1
                // at its last space, using that book's count; when the query for the previous id
                // returns no rows, nothing loads but the turn is still counted.
                if (space > 1) {
                    loadChapterWithHighlight(chapter_id, space - 1, null)
                } else {
                    val books = DaoManager.getInstance().queryInBookChapter(chapter_id - 1)
                    if (books != null && books.size > 0) {
                        val book = books[0]
                        loadChapterWithHighlight(
                            book.id,
                            book.count, null
                        )
                    }
                }
                chapterReadCount++
                maybeShowInterstitialAd()
                EventTracker.getInstance().sendSimpleEvent("read_prevChapter")
            }
            // Saves a local mark-read record for this edition, chapter and space, and reports it
            // to the server through the cached queue so a failed send can be retried from the
            // cache.
            R.id.btn_markread -> {
                val markRead = MarkRead()
                markRead.setEdition_id(BibleDbHelper.getInstance().getCurrentBibleEditionId())
                markRead.setChapter_id(chapterId)
                markRead.setSpace(space)
                markRead.setAddtime(System.currentTimeMillis())
                BookNoteDbManager.getInstance().saveMarkRead(markRead)
                val request = AdRecordRequest()
                request.user_id = UserManager.getInstance().getUserId()
                request.edition_id = BibleDbHelper.getInstance().getCurrentBibleEditionId()
                request.chapter = chapterId.toInt()
                request.space = space
                commonHelper.enqueueWithCache(request, ApiResponse::class.java, null)
                // The encourage screen returns under code 36. goToNextChapter then runs at once,
                // so the reader is already on the next chapter on return.
                val intent = Intent(baseActivity, EncourageActivity::class.java)
                intent.putExtra("from", "markread")
                // the encourage screen counts this book's chapters marked read
                intent.putExtra("chapterid", chapterId)
                startActivityForResult(intent, 36)
                goToNextChapter(chapterId, space)
            }
            // Ignored while multi-select is open, so tapping the small title cannot open the pager
            // over a selection.
            R.id.tv_read_small_title -> {
                if (isMultiSelectShowing()) {
                    return
                }
                openChapterPager(false)
            }
            // Sets the voice icon for the mode, starts playback of the chapter on screen, and
            // opens the full player, whose result comes back as code 38.
            R.id.iv_read_voice -> {
                val config =
                    Utils.jsonToObject(SPUtil.getInstant().get("read_config", ""), Config::class.java)
                if (config != null && config.contentMode == 2) {
                    voiceIcon.setImageResource(R.drawable.icon_read_voice_night)
                } else {
                    voiceIcon.setImageResource(R.drawable.icon_read_voice)
                }
                VoicePlaybackManager.playBible(chapterId.toInt(), space)
                openVoicePlaying()
                EventTracker.getInstance().sendSimpleEvent("books_listen_click")
            }

            // Restores the normal bottom bar and reopens the list the reader came from at the
            // saved position. The notes, bookmarks and highlights lists use request 34 with
            // func_type 1, 2 and 3; history uses request 35. The first tag found wins.
            R.id.read_goback_layout -> {
                gobackLayout.visibility = View.GONE
                bottomLayout.visibility = View.VISIBLE
                val goBackPosition = v.getTag(R.id.goback_from_mynote)
                if (goBackPosition != null) {
                    val intent = Intent(baseActivity, MyNotesActivity::class.java)
                    intent.putExtra("func_type", 1)
                    intent.putExtra("initPosition", goBackPosition as Int)
                    startActivityForResult(intent, 34)
                    return
                }
                val goBackMarkPosition = v.getTag(R.id.goback_from_mymark)
                if (goBackMarkPosition != null) {
                    val intent = Intent(baseActivity, MyNotesActivity::class.java)
                    intent.putExtra("func_type", 2)
                    intent.putExtra("initPosition", goBackMarkPosition as Int)
                    startActivityForResult(intent, 34)
                    return
                }
                val goBackHighlightPosition = v.getTag(R.id.goback_from_myhighlight)
                if (goBackHighlightPosition != null) {
                    val intent = Intent(baseActivity, MyNotesActivity::class.java)
                    intent.putExtra("func_type", 3)
                    intent.putExtra("initPosition", goBackHighlightPosition as Int)
                    startActivityForResult(intent, 34)
                    return
                }
                val goBackHistory = v.getTag(R.id.goback_from_history)
                if (goBackHistory != null) {
                    val intent = Intent(baseActivity, ReadRecentHistoryActivity::class.java)
                    intent.putExtra("initPosition", goBackHistory as Int)
                    startActivityForResult(intent, 35)
                    return
                }
            }
            // Closes the go-back bar without leaving the current chapter.
            R.id.bottom_close_btn -> {
                gobackLayout.visibility = View.GONE
                bottomLayout.visibility = View.VISIBLE
            }

            R.id.read_voice_playing_left_image -> {
                openVoicePlaying()
            }

            // Pauses when playing. Otherwise it resumes with play() only when the play state is
            // nonzero and the play mode is 2; in every other case it calls playBible again with
            // the manager's stored chapter and space. Example: state 0 in mode 2 gives playNew
            // true and a fresh start.
            R.id.voice_playing_play_or_pause_btn -> {
                if (VoicePlaybackManager.isPlaying()) {
                    VoicePlaybackManager.pause()
                    EventTracker.getInstance().sendSimpleEvent("books_listen_suspension_stop")
                } else {
                    val playNew: Boolean =
                        !(VoicePlaybackManager.getPlayState() != 0 && VoicePlaybackManager.getPlayMode() == 2)
                    if (playNew) {
                        VoicePlaybackManager.playBible(
                            VoicePlaybackManager.getChapterId(),
                            VoicePlaybackManager.getSpace()
                        )
                    } else {
                        VoicePlaybackManager.play()
                    }
                    EventTracker.getInstance().sendSimpleEvent("books_listen_suspension_play")
                }
                updateVoicePlayingBar()
            }

            // Stops the service through the binder's weak reference only while the service object
            // is still alive, then replaces the playback bar with the voice icon.
            R.id.voice_playing_close_btn -> {
                val binder = VoicePlaybackManager.serviceBinder
                if (binder != null && binder.serviceRef.get() != null) {
                    binder.serviceRef.get()!!.stop()
                }
                voicePlayingLayout.visibility = View.GONE
                voiceIcon.visibility = View.VISIBLE
                EventTracker.getInstance().sendSimpleEvent("books_listen_suspension_close")
            }
            // The bottom menu button opens the pager at book level, like the top menu icon.
            R.id.iv_read_menu -> {
                dismissPopups()
                openChapterPager(false)
                if (!kotlin.jvm.internal.f.q()) {
                    EventTracker.getInstance().sendSimpleEvent("Read_Menu_Bottom")
                }
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Releases the voice binding if onPause has not already done so. The receiver is unregistered
     * inside try/catch, because unregisterReceiver throws for a receiver that is not registered.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val token = voiceConnectionToken
        if (token != null) {
            VoicePlaybackManager.unbind(token)
            voiceConnectionToken = null
        }
        if (voiceReceiver != null && context != null) {
            try {
                requireContext().unregisterReceiver(voiceReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Adds the session length to the stored reading_time total for a logged-in user, closes
     * popups, and may report the session and release the voice service.
     */
    override fun onPause() {
        super.onPause()
        // Example: resumed at 10,000 ms and paused at 14,500 ms gives 4,500 ms, which is added
        // locally and also reported. A 2,000 ms session is only added locally.
        val readingTime = System.currentTimeMillis() - resumeTimeMillis
        if (UserManager.getInstance().isLoggedIn()) {
            val mTotalReadingTime =
                SPUtil.getInstant().get("reading_time", 0L) as Long
            SPUtil.getInstant().save("reading_time", mTotalReadingTime + readingTime)
        }
        dismissPopups()
        // Sessions of 3 s or less are not reported. The background task reports readingTime as
        // measured here.
        if (readingTime > 3000) {
            // The report runs on a background task as a blocking request. A returned rank is
            // written into the cached user info and saved, and a missing response changes nothing.
            TaskService.getInstance().doBackTask(object : Runnable {
                public override fun run() {
                    val reading_time = PointBookRequest()
                    reading_time.user_id = UserManager.getInstance().getUserId()
                    reading_time.duration = readingTime
                    val r = commonHelper.executeRequest<ApiResponse<Rank>>(reading_time, RankTypeToken().type)
                    if (r != null && r.data != null) {
                        val manager: UserManager = UserManager.getInstance()
                        val rank = (r.data as Rank).rank
                        val userInfo = manager.userInfo as UserInfo?
                        if (userInfo != null) {
                            userInfo.setRank(rank)
                            manager.saveUserInfo(manager.userInfo as UserInfo)
                        }
                    }
                }
            })
        }
        // The play state is read before the service is unbound. State 4 or 0 also stops
        // VoiceService so no idle service is left behind; other states leave the service alone.
        val isVoiceStopped: Boolean = VoicePlaybackManager.getPlayState() == 4
                || VoicePlaybackManager.getPlayState() == 0
        val token = voiceConnectionToken
        if (token != null) {
            VoicePlaybackManager.unbind(token)
            voiceConnectionToken = null
        }
        if (context != null && isVoiceStopped) {
            requireContext().stopService(Intent(context, VoiceService::class.java))
        }
    }

    /**
     * Restarts the session clock, counts this resume in read_use_count, and binds the voice
     * service again if onPause released it.
     */
    override fun onResume() {
        super.onResume()
        resumeTimeMillis = System.currentTimeMillis()
        val read_times = SPUtil.getInstant().get("read_use_count", 0) as Int
        SPUtil.getInstant().save("read_use_count", read_times + 1)
        // The value read is the count before this resume. Example: the first resume reads 0 and
        // saves 1, and the third reads 2, so a logged-in reader sees the other-notes tip from the
        // third resume onward; showOtherNoteTips then limits it to once.
        if (read_times >= 2 && UserManager.getInstance().isLoggedIn()) {
            showOtherNoteTips()
        }
        if (voiceConnectionToken == null) {
            voiceConnectionToken = VoicePlaybackManager.bind(
                activity, voiceServiceConnection, 2
            )
        }
    }

    /**
     * Shows or hides the bars based on scroll direction and distance, handles the top and bottom
     * edges of the list, and blocks bottom bar taps while the user drags.
     */
    val contentScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // scrolled distance since the last time the bars were toggled
            private var scrollDistance = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is positive while the content moves toward its end, so reading downward makes
                // scrollDistance negative and scrolling back up makes it positive.
                scrollDistance -= dy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // On coming to rest, bottom bar taps are enabled again. While multi-select is
                    // open, nothing else changes.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (bottomBar != null) {
                            bottomBar!!.setItemClickable(true)
                        }
                        if (multiSelectBottomLayout.visibility == View.VISIBLE) {
                            return
                        }
                        // Threshold of 5 % of the screen height, using integer division. Example:
                        // 2340 px gives (2340 / 100) * 5 = 115 px.
                        val h: Int = (resources.displayMetrics.heightPixels / 100) * 5
                        // These two values are only logged; the decisions below use the list's own
                        // isReachTop and isReachBottom.
                        val isReachBottom = !recyclerView.canScrollVertically(1)
                        val isReachTop = !recyclerView.canScrollVertically(-1)
                        // At the top edge the bars always come back and the distance count starts
                        // over.
                        if (contentRecyclerView.isReachTop()) {
                            showTopBars()
                            scrollDistance = 0
                        } else if (contentRecyclerView.isReachBottom()) {
                            // At the bottom edge the navigator appears unless the footer's
                            // whole-content button is showing for a plan excerpt. The mark-read
                            // query runs only while the button is hidden, so it runs once per
                            // chapter visit; the button is shown right after the query is
                            // subscribed.
                            val btn = footerView.findViewById<View>(R.id.read_whole_content_btn)
                            if (btn?.visibility != View.VISIBLE) {
                                navigatorLayout.visibility = View.VISIBLE
                                if (markReadButton.visibility != View.VISIBLE) {
                                    BookNoteDbManager.getInstance().getMardReadsWithChapterIdSpace(
                                        chapterId.toInt(), space
                                    ).subscribe(MarkReadObserver(this@ReadFragment))
                                    markReadButton.setVisibility(View.VISIBLE)
                                }
                            }
                            scrollDistance = 0
                        } else if (scrollDistance > 0 && kotlin.math.abs(scrollDistance) > h) {
                            // Example: with a 115 px threshold, a 150 px upward scroll (+150)
                            // shows the bars, a 150 px downward scroll (-150) hides them, and 80
                            // px in either direction keeps the count running until the next rest.
                            showTopBars()
                            scrollDistance = 0
                        } else if (scrollDistance < 0 && kotlin.math.abs(scrollDistance) > h) {
                            hideTopBars()
                            scrollDistance = 0
                        }
                        LogUtils.i("onScrollStateChanged SCROLL_STATE_IDLE isReachBottom = $isReachBottom isReachTop = $isReachTop")
                    }
                    // While the user drags, bottom bar taps are blocked; the idle branch turns
                    // them back on.
                    RecyclerView.SCROLL_STATE_DRAGGING -> if (bottomBar != null) {
                        bottomBar!!.setItemClickable(false)
                    }
                }
            }
        }

    /**
     * Saves the adapter position and top offset of the first attached child. The position counts
     * the header as row 0 of the wrapper adapter. showChapterContent reads both values once, on
     * the next load without a highlight target.
     */
    override fun onStop() {
        super.onStop()
        // Save last read position
        val manager: LinearLayoutManager =
            contentRecyclerView.layoutManager as LinearLayoutManager
        val view = manager.getChildAt(0)
        if (view != null) {
            val top = view.top
            val position = manager.getPosition(view)
            SPUtil.getInstant().save("last_offset", top)
            SPUtil.getInstant().save("last_position", position)
        }
    }

    /**
     * Called by the edge-scroll list when its edge animation ends. The bars come back unless
     * multi-select is open.
     */
    override fun onScrollAnimEnd() {
        if (isMultiSelectShowing()) {
            return
        }
        showTopBars()
    }

    override fun onScrollEnd() {}

    /**
     * Looks up every view, wires the adapter and listeners, applies the theme, and only then loads
     * the first chapter through handleArguments. The order matters because most fields are
     * lateinit and readViewModel must exist before showChapterContent runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This view model records recent history; showChapterContent uses it on every chapter
        // load.
        readViewModel = ViewModelProviderHelper.getFragmentViewModelProvider(this).get(
            ReadHistoryViewModel::class.java
        )
        facebookCallbackManager = CallbackManagerImpl()

        contentLayout = findViewById2<View>(R.id.rc_read_content_layout) as FrameLayout

        contentRecyclerView = findViewById2<View>(R.id.rc_read_content) as EdgeScrollRecyclerView
        // disable change animation.
        val itemAnimator = contentRecyclerView.itemAnimator
        // Turns off the list's change animations.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        contentRecyclerView.layoutManager = layoutManager
        contentRecyclerView.setOnEdgeScrollLishter(this)
        chapterAdapter = ReadContentAdapter(this)
        // The wrapper adds a header and a footer around the verse adapter, so every verse's list
        // position is its index plus one; showChapterContent relies on this when it scrolls to a
        // verse.
        val wrapperAdapter =
            HeaderAndFooterRecyclerViewAdapter(chapterAdapter)
        contentRecyclerView.setAdapter(wrapperAdapter)
        contentRecyclerView.addOnScrollListener(contentScrollListener)
        // Header and footer are inflated without a parent. The footer holds the whole-content
        // button and the edition description that several methods find by id.
        headerView =
            LayoutInflater.from(getContext()).inflate(R.layout.fragment_read_head_layout, null)
        footerView =
            LayoutInflater.from(getContext()).inflate(R.layout.fragment_read_footer_layout, null)
        RecyclerViewUtils.setHeaderView(contentRecyclerView, headerView)
        RecyclerViewUtils.setFooterView(contentRecyclerView, footerView)
        titleText = findViewById2<View>(R.id.tv_read_title) as TextView
        comparisonIcon = findViewById2<View>(R.id.icon_read_comparison) as ImageView
        menuIcon = findViewById2<View>(R.id.icon_menu) as ImageView
        fontIcon = findViewById2<View>(R.id.icon_read_font) as ImageView
        bookmarkIcon = findViewById2<View>(R.id.icon_read_bookmark) as ImageView
        bookmarkIdentifyIcon = findViewById2<View>(R.id.icon_read_bookmark_identify) as ImageView
        rootView2 = findViewById2<View>(R.id.ll_rootview)
        titleLayout = findViewById2<View>(R.id.ll_read_title) as RelativeLayout
        smallTitleText = findViewById2<View>(R.id.tv_read_small_title) as TextView
        readTitleLayout = findViewById2<View>(R.id.read_title_layout)
        smallTitleLayout = findViewById2<View>(R.id.small_title_layout)
        readTitleLayout.setClickable(true)
        smallTitleText.setOnClickListener(this)
        // The comparison icon stays hidden; only its click listener is set.
        comparisonIcon.setVisibility(View.GONE)
        comparisonIcon.setOnClickListener(this)
        markReadButton = findViewById2<View>(R.id.btn_markread) as Button
        markReadButton.setOnClickListener(this)
        markReadButton.setVisibility(View.GONE)
        multiSelectBottomLayout = findViewById2<View>(R.id.multi_select_bottom_layout)
        // The share menu gets the same Facebook callback manager that onActivityResult feeds.
        readMenuPopup = ShareMenuPopup(this)
        readMenuPopup!!.callbackManager = facebookCallbackManager

        readTitleLayout.setVisibility(View.VISIBLE)

        // The tips popup and font dialog are created here because handleArguments may show either
        // of them on the first load.
        readTipsPopup = ReadTipsPopup(this)
        fontDialog = ConfigDialog(requireActivity())
        LoadingDialog(baseActivity)
        menuIcon.setOnClickListener(this)
        binding.tvTitle.setOnClickListener(this)
        binding.tvMessage.setOnClickListener(this)
        fontIcon.setOnClickListener(this)
        bookmarkIcon.setOnClickListener(this)
        bottomLayout = findViewById2<View>(R.id.read_bottom_layout)
        bottomBannerAdLayout = findViewById2<View>(R.id.bottom_banner_ad_layout) as FrameLayout
        navigatorLayout = findViewById2<View>(R.id.read_navigator_layout)
        menuButton = findViewById2<View>(R.id.iv_read_menu) as ImageView
        voiceIcon = findViewById2<View>(R.id.iv_read_voice) as ImageView
        voiceIcon.setVisibility(View.INVISIBLE)
        voicePlayingLayout = findViewById2<View>(R.id.fl_read_voice_playing_layout)
        voicePlayingContentLayout = findViewById2<View>(R.id.fl_read_voice_playing_content_layout)
        voicePlayingLeftImage = findViewById2<View>(R.id.read_voice_playing_left_image)
        voicePlayingChapterName = findViewById2<View>(R.id.voice_playing_chapter_name) as TextView
        voicePlayingLoadingBar = findViewById2<View>(R.id.voice_playing_loading_bar) as ProgressBar
        voicePlayPauseButton = findViewById2<View>(R.id.voice_playing_play_or_pause_btn) as ImageView
        voicePlayingCloseButton = findViewById2<View>(R.id.voice_playing_close_btn) as ImageView
        voicePlayingLeftImage.setOnClickListener(this)
        voicePlayPauseButton.setOnClickListener(this)
        voicePlayingCloseButton.setOnClickListener(this)
        previousChapterButton = findViewById2<View>(R.id.iv_read_pre) as ImageView
        nextChapterButton = findViewById2<View>(R.id.iv_read_next) as ImageView
        menuButton.setOnClickListener(this)
        voiceIcon.setOnClickListener(this)
        previousChapterButton.setOnClickListener(this)
        nextChapterButton.setOnClickListener(this)
        planInfoLayout = findViewById2<View>(R.id.bottom_plan_info_layout) as LinearLayout
        planNextButton = findViewById2<View>(R.id.plan_next_btn) as TextView
        planTitle = findViewById2<View>(R.id.plan_title) as TextView
        planProgressText = findViewById2<View>(R.id.plan_progress_text) as TextView
        gobackLayout = findViewById2<View>(R.id.read_goback_layout)
        gobackLayout.isClickable = true
        bottomBackButton = findViewById2<View>(R.id.bottom_back_btn)
        bottomCloseButton = findViewById2<View>(R.id.bottom_close_btn)
        bottomBackTitle = findViewById2<View>(R.id.bottom_back_title) as TextView
        gobackLayout.setOnClickListener(this)
        bottomCloseButton.setOnClickListener(this)
        // The adapter and the font dialog report back to this fragment through listener objects
        // built around it.
        chapterAdapter.listener = FragmentRefListener(this)
        fontDialog.listener = ReadFragmentHolder(this)
        // The theme is applied only after every lateinit view above is assigned, because
        // applyReadTheme touches most of them.
        applyReadTheme(false)
        readMenuPopup!!.dismissCallback = PlanTipsObserver(this)
        val activity: BaseActivity? = baseActivity
        // On API 23 and above, the ad managers are created only once the main queue goes idle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity != null) {
            activity.runWhenIdle { initInterstitialAds() }
        } else {
            initInterstitialAds()
        }
        // With the TestChapterMenu preference at 1, the arrow icon is shown and the first title
        // layout becomes clickable.
        if (SPUtil.getInstant().get("TestChapterMenu", 0) as Int == 1) {
            binding.ivUserIcon.visibility = View.VISIBLE
            binding.llFirst.setOnClickListener(this)
        } else if (kotlin.jvm.internal.f.q()) {
            // Otherwise, depending on f.q(), the second title layout replaces the first.
            binding.llSecond.visibility = View.VISIBLE
            binding.llFirst.visibility = View.GONE
        }
        // Picks the first chapter to show from the fragment arguments, or falls back to the last
        // read chapter.
        handleArguments()
        AnalyticsManager.getInstance().trackPageShow("page_reading")
        SettingsCache.getInstance().setUserProperty("read_users")
        var isNeedShow = false
        // For the country code ph, the Tagalog edition dialog shows while
        // change_tagalog_dialog_show is false. isNeedShow then keeps the plan tips from opening on
        // top of it.
        if ("ph" == MyEnvironment.getCountry(App.context).lowercase(Locale.getDefault())
            && !(SPUtil.getInstant().get("change_tagalog_dialog_show", false) as Boolean)
        ) {
            val tagalogBibleDialog = ChangeTagalogBibleDialog()
            tagalogBibleDialog.listener = ReadFragmentDialogCallback(this)
            tagalogBibleDialog.show(childFragmentManager, "tagalog")
            isNeedShow = true
        }
        // The plan list is requested only if no Tagalog dialog was shown, plan_tips_dialog is not
        // 1, and no plan list dialog exists yet.
        if (!isNeedShow && SPUtil.getInstant().get("plan_tips_dialog", 0) as Int != 1
            && planListDialog == null
        ) {
            val planListViewModel =
                ViewModelProviderHelper.getFragmentViewModelProvider(this).get(PlanListViewModel::class.java)
            val request = PlanListRequest()
            planListViewModel.apiClient.enqueue(request, PlanListCallback(planListViewModel))
            // The result arrives through the view model's LiveData, observed for this fragment's
            // lifecycle.
            planListViewModel.planListLiveData.observe(this, PlanTipsObserver(this))
        }
    }

    /**
     * Keeps the floating playback bar in step with voice service broadcasts.
     */
    inner class VoiceBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts that arrive while the fragment is detached, or that carry no action, are
            // dropped.
            if (intent == null || intent.action == null || activity == null) {
                return
            }
            // Only playback in mode 2 drives this screen's bar, so broadcasts for other modes are
            // ignored.
            if (VoicePlaybackManager.getPlayMode() != 2) {
                return
            }
            val action = intent.action
            LogUtils.i("VoiceBroadcastReceiver onReceive action = $action")
            // Every accepted action redraws the bar from the manager's current state rather than
            // from the action itself.
            updateVoicePlayingBar()
            // The busy-service toast shows only while the fragment is visible, so a background
            // error shows no message.
            if (action == "com.offine.bible.voice.error" && activity != null && isVisible) {
                ToastUtil.showMessage(baseActivity, R.string.service_busy_error)
            }
        }
    }

    /**
     * Slides the title in from above and the bottom bar and bottom layout in from below, over 250
     * ms with an accelerate_cubic curve. It animates only when the title is GONE, and returns 250
     * in that case and 0 otherwise, so callers can wait for the bars.
     */
    fun showTopBars(): Long {
        if (currentAnimatorSet != null) {
            currentAnimatorSet!!.end()
        }
        var duration = 0
        if (readTitleLayout.visibility == View.GONE) {
            readTitleLayout.visibility = View.VISIBLE
            if (bottomBar != null) {
                bottomBar!!.visibility = View.VISIBLE
            }
            bottomLayout.visibility = View.VISIBLE
            // Places the title above its final spot before the first frame, so it does not flash
            // in place before sliding in.
            readTitleLayout.translationY = -readTitleLayout.height.toFloat()
            val animatorSet = AnimatorSet()
            val builder = animatorSet.play(
                ObjectAnimator.ofFloat(
                    readTitleLayout,
                    "translationY",
                    -readTitleLayout.height.toFloat(),
                    0f
                )
            )
            // The host's bottom bar is animated only when it exists; the bottom layout always
            // moves by the same height.
            if (bottomBar != null) {
                builder.with(
                    ObjectAnimator.ofFloat(
                        bottomBar,
                        "translationY",
                        resources.getDimension(R.dimen.bottom_bar_layout_height),
                        0f
                    )
                )
            }
            builder.with(
                ObjectAnimator.ofFloat(
                    bottomLayout,
                    "translationY",
                    resources.getDimension(R.dimen.bottom_bar_layout_height),
                    0f
                )
            )
            animatorSet.interpolator = AnimationUtils.loadInterpolator(
                context,
                android.R.interpolator.accelerate_cubic
            )
            duration = 250
            animatorSet.duration = duration.toLong()
            // When the animation ends, the title is pinned back to translation 0 and the navigator
            // is shown.
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    readTitleLayout.visibility = View.VISIBLE
                    readTitleLayout.translationY = 0f
                    navigatorLayout.visibility = View.VISIBLE
                    if (bottomBar != null) {
                        bottomBar!!.visibility = View.VISIBLE
                    }
                }
            })
            // Kept so the next show or hide call can end this animation first.
            currentAnimatorSet = animatorSet
            animatorSet.start()
        }
        return duration.toLong()
    }

    override fun onDismiss() {}

    /**
     * Leaves multi-select: hides its bottom bar, clears the pending verse selection, rebinds all
     * rows, and brings the bars back.
     */
    fun clearMultiSelect() {
        multiSelectBottomLayout.visibility = View.GONE
        chapterAdapter.pendingContents.clear()
        chapterAdapter.notifyDataSetChanged()
        showTopBars()
    }

    // MainActivity's Back handling closes the open layers of this screen one by one.
    // The reading settings are the font dialog, which takes Back itself while it shows, so the
    // settings layer reads as hidden whenever MainActivity asks.
    val settingLayout: View
        get() = if (fontDialog.isShowing) fontDialog.window!!.decorView else hiddenSettingLayout
    /**
     * Created once, on first access, as a detached GONE view, so settingLayout never returns null
     * while the font dialog is closed. It needs a context, so it must first be read while the
     * fragment is attached.
     */
    private val hiddenSettingLayout: View by lazy { View(requireContext()).apply { visibility = View.GONE } }

    /**
     * Hiding the settings only dismisses the font dialog.
     */
    fun hideSettingLayout() = fontDialog.dismiss()

    /** The book and chapter picker, inflated on first use. */
    val bookSelectView: BaseChapterPagerView
        get() {
            // Inflates the pager on first access; the non-null assertion below depends on the
            // fragment having a view at that point.
            ensureChapterPager()
            return chapterPagerView!!
        }

    /**
     * true slides the pager out with animation and false snaps it away, as onVisibilityChanged
     * does for those values.
     */
    fun hideBookSelectView(animate: Boolean) = onVisibilityChanged(animate)

    /** Opened from the home tab's daily verse, so Back returns there. */
    val isFromHome: Boolean
        get() = arguments?.containsKey("open_one_day_chapter") == true

    /**
     * Slides the pager in from the left over 250 ms while fading from 0.8 to full alpha;
     * isToMatchSmallTitle chooses the level it opens at. Example: on a 1080 px screen it moves
     * from x -1080 to 0.
     */
    fun openChapterPager(isToMatchSmallTitle: Boolean) {
        ensureChapterPager()
        val pager = chapterPagerView!!
        pager.setIsToSpace(isToMatchSmallTitle)
        val w = -baseActivity.screenWidth.toFloat()
        pager.x = w
        pager.alpha = 0.8f
        pager.animate().translationXBy(w).translationX(0f).alphaBy(0.8f).alpha(1f)
            .setDuration(250).setListener(ToggleItemClickAnimListener(this)).start()
    }

    /**
     * The reverse of showTopBars: runs only when the title is VISIBLE, slides the bars out over
     * 250 ms, and returns 250, or 0 when there was nothing to hide.
     */
    fun hideTopBars(): Long {
        if (currentAnimatorSet != null) {
            currentAnimatorSet!!.end()
        }
        var duration = 0
        if (readTitleLayout.visibility == View.VISIBLE) {
            // Restores full alpha so the title is fully opaque while it slides out.
            readTitleLayout.alpha = 1f
            bottomLayout.visibility = View.VISIBLE
            val animatorSet = AnimatorSet()
            val builder = animatorSet.play(
                ObjectAnimator.ofFloat(
                    readTitleLayout,
                    "translationY",
                    0f,
                    -readTitleLayout.height.toFloat()
                )
            )
            if (bottomBar != null) {
                builder.with(
                    ObjectAnimator.ofFloat(
                        bottomBar,
                        "translationY",
                        0f,
                        resources.getDimension(R.dimen.bottom_bar_layout_height)
                    )
                )
            }
            builder.with(
                ObjectAnimator.ofFloat(
                    bottomLayout,
                    "translationY",
                    0f,
                    resources.getDimension(R.dimen.bottom_bar_layout_height)
                )
            )
            animatorSet.interpolator = AnimationUtils.loadInterpolator(
                context,
                android.R.interpolator.accelerate_cubic
            )
            duration = 250
            animatorSet.duration = duration.toLong()
            // Bottom bar taps are off during the slide and are turned back on when it ends or is
            // cancelled; at the end the title, bottom bar and navigator go GONE.
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    readTitleLayout.visibility = View.GONE
                    if (bottomBar != null) {
                        bottomBar!!.visibility = View.GONE
                    }
                    navigatorLayout.visibility = View.GONE
                    if (bottomBar != null) {
                        bottomBar!!.setItemClickable(true)
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    if (bottomBar != null) {
                        bottomBar!!.setItemClickable(false)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    if (bottomBar != null) {
                        bottomBar!!.setItemClickable(true)
                    }
                }
            })
            currentAnimatorSet = animatorSet
            animatorSet.start()
        }
        return duration.toLong()
    }

    /**
     * Loads one chapter from the database and shows it, then reloads marks, resets the footer and
     * reports the read. A query that fails or returns no rows leaves the screen, the shared fields
     * and the stored last-read position untouched.
     */
    fun loadChapter(chapter_id: Long, space: Int, highlightSentence: String?, changeAnim: Boolean) {
        // load content
        var chapterContents: List<ChapterContent>? = null
        try {
            chapterContents =
                DaoManager.getInstance().queryInChapterContent(chapter_id, space)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (chapterContents == null || chapterContents.size == 0) {
            return
        }
        // Passes the highlight sentence on so showChapterContent can scroll to it; null restores
        // the saved position instead.
        showChapterContent(chapterContents, highlightSentence, changeAnim)
        // The icon starts cleared. Only loadNotesIfNeeded, through loadNoteMarks, sets the real
        // bookmark state again, and it runs only for a logged-in user with rows loaded.
        updateBookmarkIcon(false)
        if (UserManager.getInstance().isLoggedIn()) {
            loadNotesIfNeeded()
        }
        // A full chapter never shows the plan excerpt's whole-content button, and the chapter
        // navigator comes back.
        val btn = footerView.findViewById<View>(R.id.read_whole_content_btn)!!
        btn.visibility = View.GONE
        navigatorLayout.visibility = View.VISIBLE
        // record
        val record = ReadCountPostRequest()
        record.chapter = chapter_id.toInt()
        record.space = space
        commonHelper.enqueueWithCache(record, ApiResponse::class.java, null)
        val bookV = footerView.findViewById<View>(R.id.read_edition_description)!!
        bookV.visibility = View.GONE
    }

    /**
     * Reloads the chapter saved by showChapterContent. Example: with nothing saved, space reads 0,
     * so the first row of the book list is loaded at space 1.
     */
    fun loadLastReadChapter(changeAnim: Boolean) {
        var chapter = SPUtil.getInstant().get("last_time_read_chapter_id", 0L) as Long
        var space = SPUtil.getInstant().get("last_time_read_chapter_space", 0) as Int
        if (space == 0) {
            val books = DaoManager.getInstance().loadAllInBookChapter()
            if (books != null && books.size > 0) {
                chapter = books[0].id
                space = 1
            }
        }
        loadChapter(chapter, space, null, changeAnim)
    }

    /**
     * Creates and starts preloading each interstitial manager once; later calls find both non-null
     * and do nothing. It runs on idle after view creation, before showing an ad, and on the code
     * 36 result.
     */
    fun initInterstitialAds() {
        if (firstInterstitialAdManager == null) {
            firstInterstitialAdManager = InterstitialAdManager(context, "224223")
            firstInterstitialAdManager!!.loadInterstitialAd()
        }
        if (secondInterstitialAdManager == null) {
            secondInterstitialAdManager = InterstitialAdManager(context, "224224")
            secondInterstitialAdManager!!.loadInterstitialAd()
        }
    }

    /**
     * Shows the second interstitial after enough chapter turns and a random draw. A missing remote
     * value for the start count gives 3, and for the probability 0.5.
     */
    fun maybeShowInterstitialAd() {
        val readCount = chapterReadCount
        RemoteConfigManager2.getInstance()
        val startCountStr: String? =
            RemoteConfigManager2.remoteConfig.getString("read_pagedown_start_intersitital_count")
        LogUtils.i("read_pagedown_start_intersitital_count = $startCountStr")
        // Example: with the default of 3, turns 1 to 3 only log the first-turns event, and the
        // fourth turn goes on to the draw.
        if (readCount <= (if (TextUtils.isEmpty(startCountStr)) 3 else NumberUtils.String2Int(startCountStr))) {
            EventTracker.getInstance().sendSimpleEvent("Read_ad_firstTwo")
            return
        }
        val probability = Utils.getProbability()
        RemoteConfigManager2.getInstance()
        val probStr: String? =
            RemoteConfigManager2.remoteConfig.getString("read_pagedown_show_interstitial_probability")
        LogUtils.i("read_pagedown_show_interstitial_probability = $probStr")
        // The ad shows only when the draw is below the threshold. Example against 0.5: a draw of
        // 0.3 passes and 0.7 returns.
        if (probability >= (if (TextUtils.isEmpty(probStr)) 0.5f else NumberUtils.String2Float(probStr))) {
            EventTracker.getInstance().sendSimpleEvent("Read_ad_Probability_notmatch")
            return
        }
        initInterstitialAds()
        // When no ad is ready, the remove-ad dialog tagged read_chapter shows instead, and the
        // event logged says which of the two happened.
        val success = secondInterstitialAdManager!!.showInterstitialAd()
        if (!success) {
            val removeAdDialog = RemoveAdDialog()
            removeAdDialog.source = "read_chapter"
            removeAdDialog.show(childFragmentManager, "remove_ad")
        }
        if (success) {
            EventTracker.getInstance().sendSimpleEvent("Read_ad_deliver")
        } else {
            EventTracker.getInstance().sendSimpleEvent("Read_ad_notloaded")
        }
    }

    /**
     * Asks once whether to show other users' notes. The flag is saved as soon as the dialog opens,
     * and the dialog cannot be cancelled, so the reader must pick. Yes saves 1 and no saves 0 to
     * read_show_other_note, and either choice reloads the notes.
     */
    fun showOtherNoteTips() {
        if (SPUtil.getInstant().get("read_show_other_note_tips_showed", 0) as Int == 1) {
            return
        }
        val dialog = CommonTitleMessageDialog()
        dialog.isCancelable = false
        dialog.message = getString(R.string.see_other_note_tips)
        dialog.positiveTextRes = R.string.yes
        dialog.rightClickListener = View.OnClickListener {
            SPUtil.getInstant().save("read_show_other_note", 1)
            dialog.dismiss()
            loadNotesIfNeeded()
        }
        dialog.titleRes = R.string.no_text
        dialog.leftClickListener = View.OnClickListener {
            SPUtil.getInstant().save("read_show_other_note", 0)
            dialog.dismiss()
            loadNotesIfNeeded()
        }
        dialog.showDialog(childFragmentManager)
        SPUtil.getInstant().save("read_show_other_note_tips_showed", 1)
    }

    /**
     * Moves one space forward, or to space 1 of the next id when s has reached the book's count.
     * Example: count 50 and s 49 loads space 50; s 50 loads id chapter_id + 1 at space 1. If no
     * row comes back for either id, nothing loads.
     */
    fun goToNextChapter(chapter_id: Long, s: Int) {
        // Hidden up front so the mark-read button only reappears after the new chapter is scrolled
        // to its end.
        markReadButton.visibility = View.GONE
        val books = DaoManager.getInstance().queryInBookChapter(chapter_id)
        if (books != null && books.size > 0) {
            val book = books[0]
            if (s >= book.count) {
                val nextBooks = DaoManager.getInstance().queryInBookChapter(chapter_id + 1)
                if (nextBooks != null && nextBooks.size > 0) {
                    val nextFirstBook = nextBooks[0]
                    loadChapterWithHighlight(
                        nextFirstBook.id,
                        1, null
                    )
                }
            } else {
                loadChapterWithHighlight(chapter_id, s + 1, null)
            }
        }
    }

    /**
     * Every load through here uses the slide-in layout animation.
     */
    fun loadChapterWithHighlight(chapter_id: Long, space: Int, sentence: String?) {
        loadChapter(chapter_id, space, sentence, true)
    }

    /**
     * Requires a non-empty list, since row 0 supplies the chapter name, id and space for the whole
     * list. It records recent history and the last-read chapter, updates the shared chapterId,
     * chapterName and space fields, swaps the adapter contents, sets both titles, and then scrolls
     * to the highlighted verse or to the saved position. Returns the list it was given.
     */
    fun showChapterContent(
        chapter_contents: List<ChapterContent>,
        highlightSentence: String?,
        changeAnim: Boolean
    ): List<ChapterContent> {
        val firstContent = chapter_contents[0]
        val chapter_name = firstContent.chapter
        val chapter_id = firstContent.chapter_id
        val space = firstContent.space
        readViewModel!!.addRecentHistory(chapter_name, chapter_id, space)
        SPUtil.getInstant().save("last_time_read_chapter_id", chapter_id)
        SPUtil.getInstant().save("last_time_read_chapter_space", space)
        chapterId = chapter_id
        chapterName = chapter_name
        this.space = space
        // Stops any fling so old scroll events do not run against the new contents.
        contentRecyclerView.stopScroll()
        // With changeAnim the rows slide in from the right. The layout animation is scheduled
        // after setContents so it plays on the new rows.
        if (changeAnim) {
            val context: Context = contentRecyclerView.context
            val controller = AnimationUtils.loadLayoutAnimation(
                context,
                R.anim.layout_animation_slide_right
            )
            contentRecyclerView.layoutAnimation = controller
            chapterAdapter.setContents(chapter_contents)
            contentRecyclerView.scheduleLayoutAnimation()
        } else {
            chapterAdapter.setContents(chapter_contents)
        }

        // Starts every chapter at the top; the scrolls below are posted and run after this.
        contentRecyclerView.scrollToPosition(0)

        // Both titles read like "Name 3": the chapter name, a space and the space number.
        titleText.text = String.format(Locale.getDefault(), "%s %d", chapter_name, space)
        binding.tvTitle.setText(chapter_name)
        binding.tvMessage.setText("" + space)
        smallTitleText.text = String.format(Locale.getDefault(), "%s %d", chapter_name, space)

        if (!TextUtils.isEmpty(highlightSentence)) {
            // Example: a highlight of "7" that matches the row at index 6 scrolls to list position
            // 7.
            for (i in chapter_contents.indices) {
                val item = chapter_contents[i]
                // Exact string match against each verse's sentence. The first match wins, and
                // nothing scrolls when no verse matches. The list's header row stands before the
                // first verse.
                val sentence = highlightSentence == item.sentence
                if (sentence) {
                    val finalI = i + 1
                    // Posted so the scroll runs after the new rows are laid out.
                    contentRecyclerView.post {
                        contentRecyclerView.scrollToPosition(finalI)
                    }
                    break
                }
            }
        } else {
            // The position saved by onStop is used once: both values are zeroed before the posted
            // scroll, so later loads start at the top.
            val offset = SPUtil.getInstant().get("last_offset", 0) as Int
            val position = SPUtil.getInstant().get("last_position", 0) as Int
            if (offset != 0 || position != 0) {
                SPUtil.getInstant().save("last_offset", 0)
                SPUtil.getInstant().save("last_position", 0)
                contentRecyclerView.post(ScrollToPositionTask(this, position, offset))
            }
        }
        return chapter_contents
    }

    /**
     * Shows the part at planPartIndex, either a whole chapter or a verse range, and fills the plan
     * info bar with its title, day and progress.
     */
    fun showPlanPart() {
        val parts = planParts
        if (parts == null || parts.size == 0) {
            return
        }
        if (planPartIndex < 0) {
            return
        }
        // An out-of-range index would throw here; handleArguments clamps the index it reads, and
        // the next button only advances while a next part exists.
        val plan = parts[planPartIndex]
        val planChapterId = NumberUtils.String2Long(plan.getChapter_id())
        val planSpace = NumberUtils.String2Int(plan.getSpace())
        val fromSentence = NumberUtils.String2Int(plan.getFrom())
        val toSentence = NumberUtils.String2Int(plan.getTo())
        var chapterContents: List<ChapterContent>? = null
        try {
            // A from and to of 0 or less loads the whole chapter; otherwise only the range from
            // through to is queried.
            chapterContents = if (fromSentence <= 0 && toSentence <= 0) {
                DaoManager.getInstance().queryInChapterContent(planChapterId, planSpace)
            } else {
                DaoManager.getInstance().queryInChapterContent(planChapterId, planSpace, fromSentence, toSentence)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (chapterContents == null || chapterContents.size == 0) {
            return
        }
        // Passing "1" scrolls to the row whose sentence is "1" when there is one, and so also
        // skips restoring the saved position.
        showChapterContent(chapterContents, "1", true)
        updateBookmarkIcon(false)
        if (UserManager.getInstance().isLoggedIn()) {
            loadNotesIfNeeded()
        }
        val wholeContentButton = footerView.findViewById<View>(R.id.read_whole_content_btn)!!
        // An excerpt with from above 0 shows the whole-content button and hides the navigator. The
        // button reloads the full chapter using the shared chapterId and space that this call just
        // set.
        if (fromSentence <= 0) {
            wholeContentButton.visibility = View.GONE
        } else {
            wholeContentButton.visibility = View.VISIBLE
            navigatorLayout.visibility = View.GONE
            wholeContentButton.setOnClickListener { loadChapterWithHighlight(chapterId, space, null) }
        }
        planInfoLayout.visibility = View.VISIBLE
        val titleBuilder = StringBuilder()
            .append(DaoManager.getInstance().getChapterTextWithId(NumberUtils.String2Long(plan.getChapter_id())))
            .append(" ")
            .append(plan.getSpace())
        // Example: Genesis space 3 with from "5" and to "9" gives "Genesis 3:5-9"; to "0" gives
        // "Genesis 3:5"; from "0" gives "Genesis 3".
        var range = ""
        if (NumberUtils.String2Int(plan.getFrom()) > 0) {
            val rangeBuilder = StringBuilder(":").append(plan.getFrom())
            if (NumberUtils.String2Int(plan.getTo()) > 0) {
                range = StringBuilder("-").append(plan.getTo()).toString()
            }
            range = rangeBuilder.append(range).toString()
        }
        planTitle.text = titleBuilder.append(range).toString()
        // The format arguments are the plan day, the 1-based part number and the number of parts.
        // Example: the second of four parts gives 2/4.
        planProgressText.text = String.format(
            Locale.getDefault(), getString(R.string.day_f) + "     %d/%d",
            plan.getDay(), planPartIndex + 1, parts.size
        )
        // On the last part the button does nothing.
        planNextButton.setOnClickListener {
            if (planPartIndex + 1 < parts.size) {
                planPartIndex++
                showPlanPart()
            }
        }
    }

    /**
     * Reloads the local marks and, unless the reader chose not to see them, other users' notes for
     * the current chapter. It returns at once when the adapter is empty, since there are no rows
     * to mark.
     */
    fun loadNotesIfNeeded() {
        if (chapterAdapter.itemCount == 0) {
            return
        }
        // The preference defaults to 1, so other users' notes show until the reader answers no in
        // showOtherNoteTips.
        val showOtherNote = SPUtil.getInstant().get("read_show_other_note", 1) as Int
        if (showOtherNote == 0) {
            chapterAdapter.clearNoteStatus()
            loadNoteMarks()
            return
        }
        val request = HasNotesRequest()
        request.user_id = UserManager.getInstance().getUserId()
        request.chapter = chapterId.toInt()
        request.space = space
        request.edition_id = BibleDbHelper.getInstance().getCurrentBibleEditionId()
        request.setSaveTime(1L)
        // Local marks are cleared and reloaded when the request starts, so they show while the
        // network call runs.
        commonHelper.enqueue(request, object :
            ApiCallback<ApiResponse<GetHasNoteBean>>() {
            public override fun onStart() {
                chapterAdapter.clearNoteStatus()
                loadNoteMarks()
            }

            // A cached response is applied first, so other users' note markers can appear before
            // the network answer.
            public override fun onStartWithCache(t: ApiResponse<GetHasNoteBean>?) {
                super.onStartWithCache(t)
                if (t != null) {
                    applyOtherNotes(this@ReadFragment, t, chapterId.toInt())
                }
            }

            public override fun onSuccess(response: ApiResponse<GetHasNoteBean>?) {
                // The preference is read again because the reader may have turned other users'
                // notes off while the request ran.
                val showOtherNote =
                    SPUtil.getInstant().get("read_show_other_note", 1) as Int
                if (showOtherNote == 0) {
                    return
                }
                if (response != null) {
                    applyOtherNotes(this@ReadFragment, response, chapterId.toInt())
                }
            }

            // Failures are ignored; the local marks loaded in onStart stay.
            override fun onFailure(code: Int, msg: String?) {}
        })
    }

    /**
     * Runs three independent local queries for the current chapterId and space: bookmark, notes
     * and highlights. Each rebinds the whole list only when it finds something, and each compares
     * entries with the adapter's current contents when its result arrives.
     */
    fun loadNoteMarks() {
        BookNoteDbManager.getInstance().getBookmark(chapterId.toInt(), space)
            .subscribe(object : SimpleSingleObserver<BookMark?>() {
                public override fun onSuccess(book_mark: BookMark) {
                    updateBookmarkIcon(book_mark != null && book_mark.chapter > 0)
                }
            })

        BookNoteDbManager.getInstance().getBookNotes(chapterId.toInt(), space)
            .subscribe(object : SimpleSingleObserver<ArrayList<BookNote?>?>() {
                public override fun onSuccess(bookNotes: ArrayList<BookNote?>) {
                    if (bookNotes != null && bookNotes.size > 0) {
                        for (m in bookNotes.indices) {
                            val bookNote = bookNotes[m]
                            // Every note is checked against every row, so the work is notes ×
                            // rows.
                            for (i in 0 until chapterAdapter.contents.size) {
                                val item = chapterAdapter.contents[i] as ChapterContent
                                val type = NoteContentTypeToken().type
                                val noteContents =
                                    androidx.appcompat.a.x0(bookNote!!.notebook, type) as ArrayList<*>?
                                if (noteContents != null && noteContents.size > 0) {
                                    val bibleOri = noteContents[0] as BibleOriContentBean
                                    // A row is marked as the user's note when the first entry in
                                    // noteContents matches chapterId, the row's space and the
                                    // row's sentence number.
                                    if (bibleOri.chapter.toLong() == chapterId &&
                                        bibleOri.space == item.space &&
                                        bibleOri.sentence == NumberUtils.String2Int(item.sentence)
                                    ) {
                                        item.setMyNote(true)
                                    }
                                }
                            }
                        }
                        chapterAdapter.notifyDataSetChanged()
                    }
                }
            })
        BookNoteDbManager.getInstance().getHighlights(chapterId.toInt(), space)
            .subscribe(object : SimpleSingleObserver<ArrayList<Highlight?>?>() {
                public override fun onSuccess(highlights: ArrayList<Highlight?>) {
                    if (highlights != null && highlights.size > 0) {
                        for (m in highlights.indices) {
                            val highlight = highlights[m]
                            for (i in 0 until chapterAdapter.contents.size) {
                                val contentItem: ChapterContent =
                                    chapterAdapter.contents[i] as ChapterContent
                                // A highlight matches on chapter, space and sentence number. The
                                // highlight flag is set only when the colour is non-empty, while
                                // the id and colour are copied either way.
                                if (highlight!!.getChapter().toLong() == chapterId && highlight.getSpace() == contentItem.space && highlight.getSentence() == NumberUtils.String2Int(
                                        contentItem.sentence
                                    )
                                ) {
                                    contentItem.setHightLight(
                                        !TextUtils.isEmpty(
                                            highlight.getColor()
                                        )
                                    )
                                    contentItem.setHighlight_id(highlight.getHighlight_id())
                                    contentItem.setHightLightColor(highlight.getColor())
                                }
                            }
                        }
                        chapterAdapter.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * A ViewStub can be inflated only once, so the null check keeps the pager to one instance.
     * Without a fragment view, nothing is inflated.
     */
    fun ensureChapterPager() {
        val root = view ?: return
        if (chapterPagerView == null) {
            chapterPagerView = (root.findViewById<View>(R.id.chapter_pager_view_stub_v2) as ViewStub).inflate() as BaseChapterPagerView
            chapterPagerView!!.visibility = View.GONE
            chapterPagerView!!.setReadFragment(this)
            // Registers a listener with no overridden methods.
            chapterPagerView!!.setOnChapterSelectChangeListener(object : OnChapterSelectChangeListener {})
        }
    }

    fun isMultiSelectShowing(): Boolean {
        return multiSelectBottomLayout.visibility == View.VISIBLE
    }

    /**
     * Opens the player with a slide-up transition; its result returns as code 38 and refreshes the
     * bar.
     */
    fun openVoicePlaying() {
        val intent = Intent(baseActivity, VoicePlayingActivity::class.java)
        intent.putExtra("is_voice_bible", true)
        startActivityForResult(intent, 38)
        baseActivity.overridePendingTransition(
            R.anim.bottom_to_up_anim,
            R.anim.activity_none_anim_200
        )
    }

    /**
     * The bar is redrawn as soon as the service connects; a disconnect changes nothing here.
     */
    val voiceServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            updateVoicePlayingBar()
        }

        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    /**
     * Chooses the first chapter from the fragment arguments. Keys are checked in this order: daily
     * or search chapter, note, news, topic, plan parts, plan detail, direct jump; with none
     * present, the last read chapter loads. Only the first matching key is used, and the one-time
     * tips below run after any of them.
     */
    fun handleArguments() {
        val bundle = arguments
        if (bundle != null && (bundle.containsKey("open_one_day_chapter") || bundle.containsKey(
                "open_search_chapter"
            ))
        ) {
            // Daily chapter JSON is read leniently. Missing or unreadable JSON falls back to
            // Utils.getCurrentOneDay, and the chapter scrolls to the day's from value.
            if (bundle.containsKey("open_one_day_chapter")) {
                val oneDayChapterRaw: String? = bundle.getString("open_one_day_chapter")
                var oneDayChapter: OneDay? = null
                if (!TextUtils.isEmpty(oneDayChapterRaw)) {
                    try {
                        val gson = Gson()
                        val reader = JsonReader(StringReader(oneDayChapterRaw!!))
                        reader.isLenient = true
                        oneDayChapter = gson.fromJson<OneDay>(reader, OneDay::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (oneDayChapter == null) {
                    oneDayChapter = Utils.getCurrentOneDay()
                }
                if (oneDayChapter != null) {
                    loadChapterWithHighlight(
                        oneDayChapter.getChapter_id(), oneDayChapter.getSpace(),
                        oneDayChapter.getFrom()
                    )
                }
            } else if (bundle.containsKey("open_search_chapter")) {
                // Opening from search turns automatic scrolling off before the verse is loaded.
                autoScrollEnabled = false
                val searchItem: ChapterContent? =
                    Utils.jsonToObject(bundle.getString("open_search_chapter"), ChapterContent::class.java)
                if (searchItem != null) {
                    loadChapterWithHighlight(
                        searchItem.getChapter_id(),
                        searchItem.getSpace(), searchItem.getSentence()
                    )
                }
            }
        } else if (bundle != null && bundle.containsKey("from_note")) {
            // A missing note or a finishing activity stops here, and no chapter loads.
            val data = bundle.getSerializable("from_note") as MyNoteItemBean?
            if (data == null || activity == null || requireActivity().isFinishing) {
                return
            }
            // Uses the same deleted-item tip mapping as the code 34 result, but falls back to the
            // last read chapter instead of reloading the current one.
            if (data.isDeleted()) {
                val type: Int = when {
                    data.type == 0 -> 3
                    data.type == 2 -> 4
                    data.type == 1 -> 5
                    else -> 0
                }
                readTipsPopup!!.show(type)
                loadLastReadChapter(true)
                return
            }
            // The list position comes from the arguments and goes into the go-back tag, as in the
            // code 34 result.
            val position = bundle.getInt("position")
            DaoManager.getInstance().queryInBookChapter(data.chapterId.toLong())
            loadChapterWithHighlight(
                data.chapterId.toLong(), data.space,
                "" + data.sentence
            )
            bottomLayout.visibility = View.GONE
            gobackLayout.visibility = View.VISIBLE
            if (data.type == 0) {
                gobackLayout.setTag(R.id.goback_from_mynote, position)
                bottomBackTitle.setText(R.string.return_to_my_note)
            } else if (data.type == 2) {
                gobackLayout.setTag(R.id.goback_from_mymark, position)
                bottomBackTitle.setText(R.string.return_to_my_bookmarks)
            } else if (data.type == 1) {
                gobackLayout.setTag(R.id.goback_from_myhighlight, position)
                bottomBackTitle.setText(R.string.return_to_my_highlights)
            }
        } else if (bundle != null && bundle.containsKey("from_news")) {
            val data = bundle.getSerializable("from_news") as MessageItemBean
            loadChapterWithHighlight(
                data.chapterId.toLong(), data.space,
                "" + data.sentence
            )
        } else if (bundle != null && bundle.containsKey("from_topic")) {
            val topic =
                bundle.getSerializable("from_topic") as TopicContentBean?
            if (topic != null) {
                loadChapterWithHighlight(
                    topic.chapterId.toLong(), topic.space,
                    "" + topic.from
                )
            }
        } else if (bundle != null && bundle.containsKey("plan_parts")) {
            val parts =
                bundle.getSerializable("plan_parts") as ArrayList<PartForDayPlan>?
            if (parts == null || parts.size == 0) {
                return
            }
            // Example: index 5 with three parts is out of range and resets to 0.
            planPartIndex = bundle.getInt("plan_part_index", 0)
            planParts = parts
            if (planPartIndex >= parts.size) {
                planPartIndex = 0
            }
            showPlanPart()
        } else if (bundle != null && bundle.containsKey("goto_plan_detail")) {
            // Loads the last read chapter behind the detail screen. Only a positive plan id opens
            // it, and its result returns as code 37.
            loadLastReadChapter(true)
            val id = NumberUtils.String2Int(bundle.getString("goto_plan_detail"))
            if (id > 0) {
                val intent = Intent(context, PlanDetailActivity::class.java)
                intent.putExtra("planid", id)
                startActivityForResult(intent, 37)
            }
        } else if (bundle != null && bundle.containsKey("from_specify_jump")) {
            val oneDayIndex =
                bundle.getSerializable("from_specify_jump") as OneDay?
            if (oneDayIndex != null) {
                loadChapterWithHighlight(
                    oneDayIndex.getChapter_id(),
                    oneDayIndex.getSpace(), oneDayIndex.getFrom()
                )
            }
        } else {
            loadLastReadChapter(true)
        }

        if (readTipsPopup != null) {
            readTipsPopup!!.setOnDismissListener { }
        }

        // show the font tips the first time the reader opens
        val font_tips: Int = SPUtil.getInstant().get("change_font_tips", 0) as Int
        // The flag is saved before showing, so the font tip is tried only once even when the popup
        // is already showing and the tip is skipped.
        if (font_tips == 0) {
            SPUtil.getInstant().save("change_font_tips", 1)
            val tipsPopup = readTipsPopup
            if (tipsPopup != null && !tipsPopup.isShowing) {
                tipsPopup.show(7)
                tipsPopup.tipListener = object : ReadTipsPopup.OnTipClickListener {
                    override fun onTipClick() {
                        fontDialog.show()
                    }
                }
            }
        } else {
            // Night mode tip, shown at most once. If the two time calls return today 20:00 and
            // tomorrow 05:00, opening at 22:30 passes the first test and opening at 03:00 the
            // second. The flag is cleared only when the tip actually shows.
            val showUseNightModeTips: Boolean =
                SPUtil.getInstant().get("show_use_night_mode_tips", true) as Boolean
            if (showUseNightModeTips) {
                val rangeEndTime = TimeUtils.getTomorrowTimeInMillisForHourMinue(5, 0)
                val rangeStartTime = TimeUtils.getTimeInMillisForHourMinue(20, 0)
                if ((rangeEndTime >= System.currentTimeMillis() && System.currentTimeMillis() >= rangeStartTime)
                    || System.currentTimeMillis() <= TimeUtils.getTimeInMillisForHourMinue(5, 0)
                ) {
                    val tipsPopup = readTipsPopup
                    if (tipsPopup != null && !tipsPopup.isShowing) {
                        SPUtil.getInstant().save("show_use_night_mode_tips", false)
                        tipsPopup.show(8)
                        tipsPopup.tipListener = object : ReadTipsPopup.OnTipClickListener {
                            override fun onTipClick() {
                                fontDialog.show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Redraws the floating playback bar from VoicePlaybackManager's current state.
     */
    fun updateVoicePlayingBar() {
        if (activity == null) {
            return
        }
        // In English the voice entry is hidden entirely, and the bar is left as it is.
        if (LanguageUtils.isEnglish()) {
            voiceIcon.setVisibility(View.INVISIBLE)
            return
        }
        // The bar shows only for mode 2 with a play state other than 0 and 4; otherwise the code
        // at the end shows the voice icon instead.
        if (VoicePlaybackManager.getPlayState() != 0 && VoicePlaybackManager.getPlayState() != 4
            && VoicePlaybackManager.getPlayMode() == 2
        ) {
            voiceIcon.visibility = View.GONE
            voicePlayingLayout.visibility = View.VISIBLE
            voicePlayingLoadingBar.visibility = View.GONE
            voicePlayingChapterName.visibility = View.VISIBLE
            // The bar label is the abbreviation of the first book row for the playing id; an empty
            // result leaves it blank.
            val voiceSpaceChapters = DaoManager.getInstance()
                .queryInBookChapter(VoicePlaybackManager.getChapterId().toLong())
            var voiceSpaceChapter = ""
            if (voiceSpaceChapters != null && voiceSpaceChapters.size > 0) {
                voiceSpaceChapter = voiceSpaceChapters[0].abbreviation
            }
            // State 1 shows the loading bar in place of the label and disables the play button
            // until the state changes.
            if (VoicePlaybackManager.getPlayState() == 1) {
                voicePlayingLoadingBar.visibility = View.VISIBLE
                voicePlayingChapterName.visibility = View.GONE
                voicePlayPauseButton.setImageResource(R.drawable.icon_play_small_light)
                voicePlayPauseButton.isClickable = false
            } else if (VoicePlaybackManager.isPlaying()) {
                voicePlayingChapterName.text = voiceSpaceChapter
                // Posted so the animator targets the image after layout. The cover turns once
                // every 10 s, forever, at constant speed.
                voicePlayingLeftImage.post {
                    // rotate the cover while playing
                    if (titleAnimator == null) {
                        titleAnimator = ObjectAnimator.ofFloat(voicePlayingLeftImage, "rotation", 0f, 360f)
                        titleAnimator!!.duration = 10000
                        titleAnimator!!.repeatCount = ObjectAnimator.INFINITE
                        titleAnimator!!.interpolator = LinearInterpolator()
                    }
                    // isStarted stays true after pause(), so a paused rotation continues from its
                    // angle instead of restarting at 0.
                    if (titleAnimator!!.isStarted) {
                        titleAnimator!!.resume()
                    } else {
                        titleAnimator!!.start()
                    }
                }
                voicePlayPauseButton.setImageResource(R.drawable.icon_pause_small_light)
                voicePlayPauseButton.isClickable = true
            } else {
                // Any other state shows the label and pauses the rotation, if it was ever created.
                voicePlayingChapterName.text = voiceSpaceChapter
                voicePlayingLeftImage.post { titleAnimator?.pause() }
                voicePlayPauseButton.setImageResource(R.drawable.icon_play_small_light)
                voicePlayPauseButton.isClickable = true
            }
            return
        }
        voicePlayingLayout.visibility = View.GONE
        voiceIcon.visibility = View.VISIBLE
    }

    /**
     * Shared helpers that take the fragment as an explicit parameter.
     */
    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun applyOtherNotes(fragment: ReadFragment, response: ApiResponse<GetHasNoteBean>, chapter: Int) {
            val hasNoteBean: GetHasNoteBean? = response.data
            if (hasNoteBean != null && hasNoteBean.conditions != null) {
                val conditions = hasNoteBean.conditions
                val lines = hasNoteBean.lines
                // An empty lines list changes nothing and skips the rebind.
                if (lines != null && lines.size > 0) {
                    for (m in lines.indices) {
                        val line = lines[m].toInt()
                        for (i in 0 until fragment.chapterAdapter.contents.size) {
                            val contentItem = fragment.chapterAdapter.contents[i] as ChapterContent
                            if (conditions.chapter == chapter && conditions.space == contentItem.space && line == NumberUtils.String2Int(
                                    contentItem.sentence
                                )
                            ) {
                                contentItem.setOtherNote(true)
                            }
                        }
                    }
                    fragment.chapterAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
