/*
 * MainActivity hosts the tabbed main screen. It reads launch extras such as tab flags, a
 * LauncherBridgeBean, a push payload bundle and deep-link ids, then builds the home, read,
 * community and more fragments once. switchTab puts one fragment at a time into R.id.fl_fragment.
 * onCreate also queues server requests (pending subscription, voice profiles, unread messages,
 * homepage config), sets up alarms and account sync, and picks which startup dialogs to show. The
 * interstitial ad managers and the exit dialog exist only after deferred init, so code that uses
 * them checks for null first. onKeyDown lets the visible plan, read or search fragment handle Back
 * before the exit dialog or a return to the home tab.
 */
package com.dradaza.bible.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.ContentResolver
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bible.holybible.nkjv.dailyverse.R
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.dradaza.bible.AnalyticsManager
import com.dradaza.bible.App
import com.dradaza.bible.api.ApiCallback
import com.dradaza.bible.api.ApiResponse
import com.dradaza.bible.api.request.HomepageConfigRequest
import com.dradaza.bible.api.request.billing.PaySubscriptionCreateRequest
import com.dradaza.bible.api.request.checkin.MoodFeedbackRequest
import com.dradaza.bible.api.request.messages.MessageQueryRequest
import com.dradaza.bible.api.request.push.StatisticsOpenRequest
import com.dradaza.bible.api.request.team.InviteUserTeamRequest
import com.dradaza.bible.api.request.team.InviteTeamInfoRequest
import com.dradaza.bible.api.request.voice.SpeechProfileListRequest
import com.dradaza.bible.api.response.team.GroupStatsResponse
import com.dradaza.bible.dao.bible.BibleDbHelper
import com.dradaza.bible.dao.bible.OneDay
import com.dradaza.bible.dao.plan.PlanDbManager
import com.dradaza.bible.dao.voice.VoiceDaoManager
import com.dradaza.bible.entity.Config
import com.dradaza.bible.entity.LauncherBridgeBean
import com.dradaza.bible.entity.team.GroupIdBean
import com.dradaza.bible.entity.voice.PayInfo
import com.dradaza.bible.entity.voice.VoiceModel
import com.dradaza.bible.manager.AppStartManager
import com.dradaza.bible.manager.BillingManager2
import com.dradaza.bible.manager.UserManager
import com.dradaza.bible.manager.admanager.alarm.AdAlarmScheduler
import com.dradaza.bible.manager.admanager.interstitial.InterstitialAdManager
import com.dradaza.bible.manager.admanager.launchad.LaunchAdManager
import com.dradaza.bible.receiver.HomeReceiver
import com.dradaza.bible.service.sync.SyncAccountManager
import com.dradaza.bible.ui.base.BaseActivity
import com.dradaza.bible.ui.base.MVVMCommonFragment
import com.dradaza.bible.ui.checkin.CheckInActivityNew
import com.dradaza.bible.ui.community.CommunityFragment
import com.dradaza.bible.ui.community.CommunityInfoActivity
import com.dradaza.bible.ui.dialog.ExitDialog
import com.dradaza.bible.ui.dialog.HowAreYouV2Dialog
import com.dradaza.bible.ui.dialog.ReminderTipsV2Dialog
import com.dradaza.bible.ui.dialog.RemoveAdDialog
import com.dradaza.bible.ui.dialog.StoryDialog
import com.dradaza.bible.ui.dialog.SurveyDialog
import com.dradaza.bible.ui.dialog.TeamMemberDialog
import com.dradaza.bible.ui.home.NewHomeFragment
import com.dradaza.bible.ui.more.MoreFragment
import com.dradaza.bible.ui.news.BNewsFragment
import com.dradaza.bible.ui.news.NewsDetailActivity
import com.dradaza.bible.ui.overlay.OverlayGuideActivity
import com.dradaza.bible.ui.overlay.OverlayGuideV2Activity
import com.dradaza.bible.ui.overlay.OverlayWindowHelper
import com.dradaza.bible.ui.plan.PlanListMainNewFragment
import com.dradaza.bible.ui.plan.PlanTipsActivity
import com.dradaza.bible.ui.plan.v2.PlanMainV2Fragment
import com.dradaza.bible.ui.read.ReadFragment
import com.dradaza.bible.ui.team.InviteJoinTeamActivity
import com.dradaza.bible.ui.team.ReadTeamDetailActivity
import com.dradaza.bible.ui.voice.VoiceFragment
import com.dradaza.bible.ui.voice.VoicePlayingActivity
import com.dradaza.bible.utils.AlarmManagerUtils
import com.dradaza.bible.utils.LogUtils
import com.dradaza.bible.utils.MetricsUtils
import com.dradaza.bible.utils.MyEnvironment
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.Permissions.ZPermissions
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.TimeUtils
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.viewmodel.checkin.CheckInViewModel
import com.dradaza.bible.viewmodel.home.HomeTopicsCallback
import com.dradaza.bible.viewmodel.home.HomeViewModel
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper
import com.dradaza.bible.views.NewBottomBar
import com.dradaza.bible.voice.VoiceManager

/**
 * Also receives ZPermissions results: requestWriteStoragePermission registers this activity,
 * onRequestPermissionsResult forwards the platform result to the helper, and the helper calls back
 * into onPermissionResult.
 */
class MainActivity : BaseActivity(), ZPermissions.RequestPermissionsResult {

    @JvmField var voiceModel: VoiceModel? = null
    /**
     * Read from the launch intent in onCreate. Its read, audio or search flag is cleared after
     * being mapped to a tab, and the same instance is then handed to homeFragment, so home never
     * sees a flag that has already been consumed.
     */
    @JvmField var launcherBean: LauncherBridgeBean? = null
    @JvmField var billingSyncManager: BillingManager2? = null
    @JvmField var exitDialog: ExitDialog? = null
    @JvmField var homeViewModel: HomeViewModel? = null

    /**
     * In this class it is only read, by showStartupGuide, where a value of 0 allows the random
     * plan-tips launch.
     */
    @JvmField var startupStep = 0

    @JvmField var appUpdateManager: AppUpdateManager? = null

    @JvmField var homeReceiver: HomeReceiver? = null

    /**
     * Tab tag from the tagFlag extra, default 0. Before the first switchTab, onCreate may replace
     * it with 1, 7 or 3 from launcherBean, or with 9 when the restart extra is set.
     */
    @JvmField var tagFlag: Int = 0
    /**
     * Forwarded as TAB_INDEX to the plan tab only when tagFlag is 6 and this value is above 0.
     */
    @JvmField var subTagFlag = 0
    /**
     * Value of the from extra; onCreate compares it with PlanTipsActivity's canonical name to tag
     * a plan-tab launch with extra_from = ad.
     */
    @JvmField var fromSource: String? = null

    /**
     * These three fragments and readFragment are created once in onCreate and reused by switchTab.
     * The voice and news tabs get a new fragment on every switch, and search and plan are created
     * on first use.
     */
    @JvmField var homeFragment: NewHomeFragment? = null
    @JvmField var moreFragment: MoreFragment? = null
    @JvmField var communityFragment: CommunityFragment? = null

    @JvmField var readFragment: ReadFragment? = null
    @JvmField var searchFragment: SearchFragment? = null
    /**
     * Created lazily in switchTab as either PlanMainV2Fragment or PlanListMainNewFragment, and
     * kept after that; onKeyDown checks which of the two types it holds.
     */
    @JvmField var planFragment: MVVMCommonFragment<*, *>? = null

    /**
     * Shown by showGuideBubble and hidden by hideGuideBubble, either 4 seconds later or when
     * switchTab reaches tag 8.
     */
    @JvmField var guideBubbleLayout: View? = null

    @JvmField var bottomBar: NewBottomBar? = null

    @JvmField var rootLayout: View? = null // RootView

    /**
     * Created on the first requestWriteStoragePermission call. Until then
     * onRequestPermissionsResult has no helper to forward to.
     */
    @JvmField var permissionHelper: ZPermissions? = null
    /**
     * Each manager is built in initAdManagers with its own unit id. onActivityResult shows the
     * share, reply and feature ads for request codes 4097, 4098 and 4099; exitAdManager is only
     * created and loaded here.
     */
    @JvmField var shareAdManager: InterstitialAdManager? = null
    @JvmField var replyAdManager: InterstitialAdManager? = null
    @JvmField var featureAdManager: InterstitialAdManager? = null
    @JvmField var exitAdManager: InterstitialAdManager? = null
    /**
     * These three flags come from intent extras, and onCreate uses them to pick the startup
     * dialog. showFacebookAd is cleared when the launcher bean asks for pray or quiz.
     */
    @JvmField var showHowAreYou: Boolean = false
    @JvmField var showFacebookAd: Boolean = false
    @JvmField var showPreAd: Boolean = false
    /**
     * Set at the very start of onCreate and logged, so the end-of-create log line can be compared
     * with it.
     */
    @JvmField var startTime: Long = 0L

    /**
     *  检查写存储权限，未授予时发起请求
     */
    fun requestWriteStoragePermission(): Boolean {
        // The helper is created once and told to report results to this activity, so a later grant
        // arrives in onPermissionResult.
        if (null == permissionHelper) {
            permissionHelper = ZPermissions()
            permissionHelper!!.setRequestPermissionsResult(this)
        }
        // Returns true at once when the permission is already held. Otherwise it starts the system
        // request and returns false, and the caller must wait for onPermissionResult instead of
        // acting on the return value.
        return if (permissionHelper!!.checkPermissions(
                this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            true
        } else {
            permissionHelper!!.requestPermissions(
                this, arrayOf(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
            false
        }
    }

    fun hideGuideBubble() {
        // Only a visible bubble is faded, so repeated calls, such as the delayed hide after a tab
        // switch already hid it, do nothing.
        if (guideBubbleLayout!!.visibility != View.VISIBLE) {
            return
        }
        // Any view animation still attached is cleared first, so only the property fade below
        // drives the bubble's alpha.
        if (guideBubbleLayout!!.animation != null) {
            guideBubbleLayout!!.clearAnimation()
        }
        // Fades the bubble to transparent over 200 ms.
        guideBubbleLayout!!.animate()
            .alphaBy(1.0f)
            .alpha(0.0f)
            .setDuration(200L)
            .setListener(object : AnimatorListenerAdapter() {
                // Cancel also sets GONE, so the bubble ends up hidden even if the fade is
                // interrupted.
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    guideBubbleLayout!!.visibility = View.GONE
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    guideBubbleLayout!!.visibility = View.GONE
                }
            }).start()
    }

    /**
     * Each manager is created only if missing, but every call reloads all four ads and logs
     * share_ad_request again. Only the share and feature managers get a MainActivityHomeListener
     * as customCondition.
     */
    fun initAdManagers() {
        if (shareAdManager == null) {
            shareAdManager = InterstitialAdManager(this, "224222")
        }
        shareAdManager!!.loadInterstitialAd()
        shareAdManager!!.customCondition = MainActivityHomeListener(this)
        AnalyticsManager.getInstance().trackEvent("share_ad_request")
        if (replyAdManager == null) {
            replyAdManager = InterstitialAdManager(this, "226264")
        }
        replyAdManager!!.loadInterstitialAd()
        if (featureAdManager == null) {
            featureAdManager = InterstitialAdManager(this, "229407")
        }
        featureAdManager!!.loadInterstitialAd()
        featureAdManager!!.customCondition = MainActivityHomeListener(this)
        if (exitAdManager == null) {
            exitAdManager = InterstitialAdManager(this, "279541")
        }
        exitAdManager!!.loadInterstitialAd()
    }

    /**
     * Ad managers and the exit dialog, set up once the main queue is idle.
     */
    fun runDeferredInit() {
        // Called through runWhenIdle from onCreate on API 23 and up. It does the same work as
        // onCreate's direct branch for older devices.
        initAdManagers()
        exitDialog = ExitDialog(this).apply {
            exitListener = object : ExitDialog.ExitListener {}
        }
    }

    fun checkTeamGroup(groupId: Int) {
        // Ids of 0 or below are ignored, so no request is made and no dialog is shown.
        if (groupId <= 0) return
        val request = InviteTeamInfoRequest().apply {
            group_id = groupId
        }
        // TeamGroupCallback carries the id so a later success can put it into the team detail
        // intent.
        commonHelper.enqueue(request, TeamGroupCallback(groupId))
    }

    /**
     * Shows a blocking progress dialog while the group lookup runs and dismisses it on failure or
     * success. On success, a current user who is already a member is sent to the team detail
     * screen when groupSuccess is 1, or to the invite screen otherwise. A non-member gets a
     * TeamMemberDialog: with groupSuccess 1 it says the team is full and offers to create their
     * own; otherwise it offers to join.
     */
    inner class TeamGroupCallback(@JvmField val groupId: Int) : ApiCallback<GroupStatsResponse>() {
        @JvmField val mainActivity = this@MainActivity
        override fun onFailure(errorCode: Int, errorInfo: String?) {
            super.onFailure(errorCode, errorInfo)
            dialogHelper.dismiss()
        }

        override fun onStart() {
            super.onStart()
            // The dialog cannot be cancelled, so the user waits for onSuccess or onFailure to
            // dismiss it.
            dialogHelper.setCancelable(false)
            dialogHelper.show()
        }

        override fun onSuccess(data: GroupStatsResponse) {
            dialogHelper.dismiss()
            // The response data is used directly as the member list, both for the membership check
            // and for the dialogs' members.
            val list = data.data as ArrayList<GroupIdBean>
            // Membership is decided by matching each member's userId with UserManager's current
            // userId.
            val contain = list.any { it.userId == UserManager.getInstance().userId }
            if (contain) {
                if (data.groupSuccess == 1) {
                    val intent = Intent(currentActivity, ReadTeamDetailActivity::class.java)
                    intent.putExtra("groupid", groupId)
                    this@MainActivity.startActivity(intent)
                } else {
                    val intent = Intent(currentActivity, InviteJoinTeamActivity::class.java)
                    this@MainActivity.startActivity(intent)
                }
            } else {
                if (data.groupSuccess == 1) { // 小组已满员
                    TeamMemberDialog().apply {
                        content = this@MainActivity.getString(R.string.dialog_title_team_full)
                        members = list
                        positiveTextRes = R.string.create_my_team
                        rightClickListener = TeamInviteClickListener(this@TeamGroupCallback, this)
                        titleRes = R.string.cancel_button
                        leftClickListener = TeamMemberDismissListener(this)
                    }.showDialog(supportFragmentManager)
                } else {
                    TeamMemberDialog().apply {
                        // The join prompt names list[0], so this branch expects the member list to
                        // hold at least one entry.
                        content = String.format(
                            this@MainActivity.getString(R.string.dialog_title_join_team),
                            list[0].userName
                        )
                        members = list
                        positiveTextRes = R.string.confirm_button
                        rightClickListener = TeamJoinClickListener(this@TeamGroupCallback, list, this)
                        titleRes = R.string.cancel_button
                        leftClickListener = TeamMemberCancelListener(this)
                    }.showDialog(supportFragmentManager)
                }
            }
        }
    }

    /**
     * Returns true when it started a guide activity. The overlay permission guide comes first,
     * with the V2 or older screen chosen by kotlin.jvm.internal.f.w(). Otherwise, when startupStep
     * is 0, PlanTipsActivity opens if Utils.getProbability() returns 0.2 or less.
     */
    fun showStartupGuide(): Boolean {
        if (OverlayWindowHelper.needsOverlayPermission()) {
            if (kotlin.jvm.internal.f.w()) {
                startActivity(Intent(this, OverlayGuideV2Activity::class.java))
            } else {
                startActivity(Intent(this, OverlayGuideActivity::class.java))
            }
            return true
        }
        if (startupStep == 0) {  //plan_tips 启动
            if (Utils.getProbability() <= 0.2f) {
                startActivity(Intent(this, PlanTipsActivity::class.java))
                return true
            }
        }
        return false
    }

    /**
     * Success is ignored; failures go to ApiCallback's own onFailure.
     */
    class MoodSubmitCallback: ApiCallback<ApiResponse<Any>>() {
        override fun onSuccess(data: ApiResponse<Any>?) {
            //成功回调
        }
    }

    /**
     * 提交心情
     */
    fun submitMood(type: Int) {
        // The mood is stored locally through the activity-scoped CheckInViewModel and sent to the
        // server as mood_id. The two happen independently, and the local update's result is not
        // observed.
        ViewModelProviderHelper.getActivityViewModelProvider(this)
            .get(CheckInViewModel::class.java).updateMood(type).subscribe()
        val request = MoodFeedbackRequest().apply {
            mood_id = type
        }
        commonHelper.enqueue(request, MoodSubmitCallback())
    }

    /**
     * Maps the tag to a fragment, updates the bottom bar and status bar, and replaces the
     * container content unless that fragment is already visible. Example: switchTab(1, b, 0, 0)
     * becomes tag 8, hides the guide bubble, selects readFragment, sets b as its arguments when
     * allowed, and commits a replace with no animation.
     */
    fun switchTab(
        tag: Int, bundle: Bundle?, enterAnim: Int, exitAnim: Int
    ) {
        var tag = tag
        // 新底栏下把 0/1/4 转为 7/8/9
        if (bottomBar is NewBottomBar) {
            when (tag) {
                0 -> tag = 7
                1 -> tag = 8
                4 -> tag = 9
            }
        }
        if (tag == 8) {
            hideGuideBubble()
        }
        var selectFragment: Fragment? = null
        // The bar's mode comes from the read_config JSON in SPUtil, and becomes 1 when
        // jsonToObject gives null, for example when nothing has been saved.
        val config =
            Utils.jsonToObject(
            SPUtil.getInstant().get("read_config", ""), Config::class.java
        )
        val homeMode = if (config != null) config.contentMode else 1
        bottomBar!!.setMode(homeMode)
        // The bar selection is set before the fragment is looked up, so an unknown tag still
        // updates the bar and then returns at the null check.
        bottomBar!!.setSelectWithTag(tag)
        when (tag) {
            0 -> {
                selectFragment = homeFragment
                bottomBar!!.setSelectWithTag(7)
                // Every tab except plan chooses light status bar icons when Utils.getCurrentMode()
                // is 1; plan always turns them off.
                com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(
                    window, Utils.getCurrentMode() == 1
                )
            }
            8 -> {
                selectFragment = readFragment
                com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(
                    window, Utils.getCurrentMode() == 1
                )
            }
            1 -> {
                selectFragment = readFragment
                com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(
                    window, Utils.getCurrentMode() == 1
                )
            }
            2 -> {
                // A new VoiceFragment is made on every switch, and opening the tab clears the
                // voice tab red-point flag.
                selectFragment = VoiceFragment()
                SPUtil.getInstant().save("voicetab_red_point_visible", false)
                com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(
                    window, Utils.getCurrentMode() == 1
                )
            }
            3 -> {
                if (null == searchFragment) searchFragment = SearchFragment()
                selectFragment = searchFragment
                com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(
                    window, Utils.getCurrentMode() == 1
                )
            }
            4 -> {
                selectFragment = moreFragment
                com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(
                    window, Utils.getCurrentMode() == 1
                )
            }
            9 -> {
                selectFragment = moreFragment
                com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(
                    window, Utils.getCurrentMode() == 1
                )
            }
            5 -> {
                selectFragment = BNewsFragment()
                com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(
                    window, Utils.getCurrentMode() == 1
                )
            }
            6 -> {
                // The fragment type is chosen only on first use. Later switches reuse that
                // instance even if kotlin.jvm.internal.f.x() would now answer differently.
                if (null == planFragment) planFragment =
                    if (kotlin.jvm.internal.f.x()) PlanMainV2Fragment()
                    else PlanListMainNewFragment()
                selectFragment = planFragment
                com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(window, false)
            }
            7 -> {
                selectFragment = homeFragment
                com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(
                    window, Utils.getCurrentMode() == 1
                )
            }
            10 -> {
                selectFragment = communityFragment
                // The community tab forces bar mode 1, overriding the read_config mode set above.
                bottomBar!!.setMode(1)
                com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(
                    window, Utils.getCurrentMode() == 1
                )
            }
        }
        // A null fragment, from an unmapped tag or a field not yet set, stops here after the bar
        // has already been updated.
        if (selectFragment == null) return
        // Selecting the visible tab commits nothing. On home it scrolls back to the origin by the
        // negated offsets, so scrollY 840 gives smoothScrollBy(0, -840).
        if (selectFragment.isVisible) {
            if (selectFragment is NewHomeFragment) {   // 是首页就滑到顶部
                val scrollView = (selectFragment as NewHomeFragment).homePage.binding.scrollView
                scrollView.smoothScrollBy(
                    0 - scrollView.scrollX,
                    0 - scrollView.scrollY
                )
            }
            return
        }
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        // Fragment.setArguments throws once the fragment's state is saved, so the bundle is only
        // applied before then. A null bundle replaces earlier arguments with null.
        if (!selectFragment.isStateSaved) {
            selectFragment.arguments = bundle
        }
        // Custom animations need both resource ids above 0; onCreate and onKeyDown pass 0, 0, so
        // their switches are not animated.
        if (enterAnim > 0 && exitAnim > 0) ft.setCustomAnimations(enterAnim, exitAnim)
        val ftId: Int = fm.fragments.indexOf(selectFragment)
        // replace removes whatever fragment the container holds. A reused fragment such as
        // readFragment is added back later and builds its view again. commit is asynchronous, so
        // the switch takes effect after this method returns.
        ft.replace(R.id.fl_fragment, selectFragment)
        ft.commit()
    }

    /**
     * 底部气泡文字
     *
     * @param text
     */
    fun showGuideBubble(text: String?) {
        // The bubble is made fully opaque here because hideGuideBubble leaves its alpha at 0.
        guideBubbleLayout!!.visibility = View.VISIBLE
        guideBubbleLayout!!.alpha = 1.0f
        (guideBubbleLayout!!.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM or Gravity.END
        (guideBubbleLayout!!.layoutParams as FrameLayout.LayoutParams).leftMargin = 0
        (guideBubbleLayout!!.layoutParams as FrameLayout.LayoutParams).rightMargin =
            MetricsUtils.dp2px(this, 24f)
        val arrow = guideBubbleLayout!!.findViewById<ImageView>(R.id.guide_bubble_arrow)!!
        (arrow.layoutParams as LinearLayout.LayoutParams).gravity = Gravity.END
        (arrow.layoutParams as LinearLayout.LayoutParams).leftMargin = 0
        (arrow.layoutParams as LinearLayout.LayoutParams).rightMargin =
            MetricsUtils.dp2px(this, 16f)
        val tv = guideBubbleLayout!!.findViewById<TextView>(R.id.guide_bubble_text)!!
        tv.text = text
        guideBubbleLayout!!.requestLayout()
        // Each call schedules its own hide 4000 ms later through hideGuideBubble.
        guideBubbleLayout!!.postDelayed({ hideGuideBubble() }, 4000)
    }

    fun updateBottomCardBackground() {
        // Mode 1 uses the light card background on the root layout, and any other mode uses the
        // night drawable.
        if (Utils.getCurrentMode() == 1) {
            val resId = R.drawable.img_home_card_bottom_bg_1
            rootLayout!!.setBackgroundResource(resId)
        } else {
            rootLayout!!.setBackgroundResource(R.drawable.bg_home_card_night_1)
        }
    }

    /**
     * Only RESULT_OK results count. Code 4097 shows the share interstitial, and if that fails it
     * logs share_ad_show_failed and offers RemoveAdDialog with source share when
     * Utils.getProbability() is below 0.5. Codes 4098 and 4099 show the reply and feature ads.
     * Before deferred init the managers are null, so nothing is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (4097 == requestCode) {
                if (shareAdManager != null) {
                    if (!shareAdManager!!.showInterstitialAd()) {
                        AnalyticsManager.getInstance().trackEvent("share_ad_show_failed")
                        if (Utils.getProbability() < 0.5f) {
                            with(RemoveAdDialog()) {
                                source = "share"
                                show(supportFragmentManager, "RemoveAdDialog")
                            }
                        }
                    } else {
                        AnalyticsManager.getInstance().trackEvent("share_ad_show")
                    }
                }
            } else if (4098 == requestCode) {
                if (replyAdManager != null) {
                    replyAdManager!!.showInterstitialAd()
                }
            } else if (4099 == requestCode) {
                if (featureAdManager != null) {
                    featureAdManager!!.showInterstitialAd()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = System.currentTimeMillis()
        LogUtils.i("MainActivity onCreate start = $startTime")
        // The community flag is saved as true on every create of this activity.
        SPUtil.getInstant().save("is_show_community", true)
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this)
        fromSource = intent.getStringExtra("from")
        tagFlag = intent.getIntExtra("tagFlag", 0)
        subTagFlag = intent.getIntExtra("subTagFlag", 0)
        showHowAreYou = intent.getBooleanExtra("is_show_how_are_you", false)
        showFacebookAd = intent.getBooleanExtra("extra_is_show_facebook", false)
        showPreAd = intent.getBooleanExtra("extra_is_show_pre", false)
        launcherBean =
            intent.getSerializableExtra("launcher_bridge_bean") as LauncherBridgeBean?
        if (tagFlag == 0) {
            Utils.initCurrentMode()
        }

        var dataBundle: Bundle? = null
        // At most one launcher flag is acted on, in the order read, audio, search. Audio, for
        // example, gives tagFlag 7 with return_to_discover true and show_tag 2. Pray or quiz with
        // showFacebookAd only logs appopen_enter_unused and clears showFacebookAd, which later
        // skips the Home receiver and story dialog block.
        launcherBean?.run {
            if (isGotoReadBible) {
                isGotoReadBible = false
                tagFlag = 1
            } else if (isGotoAudio) {
                isGotoAudio = false
                tagFlag = 7
                dataBundle = Bundle().apply {
                    putBoolean("return_to_discover", true)
                    putInt("show_tag", 2)
                }
            } else if (isGotoSearch) {
                isGotoSearch = false
                tagFlag = 3
            } else if ((isGotoPray || isGotoQuiz)
                && showFacebookAd
            ) {
                LaunchAdManager.getInstance().logEvent("appopen_enter_unused", 0)
                showFacebookAd = false
            }
        }
        if (intent.getBooleanExtra("extra_is_restart", false)) {
            // The restart extra wins over any launcher choice, and becomes the more tab (9) in
            // switchTab.
            tagFlag = 9
        }

        setContentView(R.layout.activity_main)
        homeViewModel = ViewModelProviderHelper.getActivityViewModelProvider(this)
            .get(HomeViewModel::class.java)

        guideBubbleLayout = findViewById(R.id.guide_bubble_layout)
        rootLayout = findViewById(R.id.fl_root)
        bottomBar = findViewById(R.id.new_bottom_bar)
        // The bottom bar and root layout must be found before updateBottomCardBackground and the
        // first switchTab, because both use them with !!.
        bottomBar!!.setOnBottomBarItemClickListener(BottomBarItemClickListener(this))
        bottomBar!!.visibility = View.VISIBLE
        updateBottomCardBackground()
        PlanDbManager.getInstance().mePlan
            .subscribe(UnreadCountObserver(this))

        // 以下是各个Fragment初始化
        homeFragment = NewHomeFragment().apply {
            this.launcherBean = this@MainActivity.launcherBean
        }

        readFragment = ReadFragment()
        communityFragment = CommunityFragment()
        moreFragment = MoreFragment()

        // dataBundle may be replaced here, depending on the tab. Plan from PlanTipsActivity is
        // tagged ad, and a read launch passes the plan parts.
        if (tagFlag == 6 && PlanTipsActivity::class.java.canonicalName == fromSource) {
            dataBundle = Bundle().apply {
                putString("extra_from", "ad")
            }
        } else if (tagFlag == 1) {
            val index = intent.getIntExtra("plan_part_index", 0)
            val parts =
                intent.getSerializableExtra("plan_parts") as ArrayList<Int?>?
            if (parts != null && parts.size > 0) {
                dataBundle = Bundle().apply {
                    // An out-of-range index falls back to 0: index 5 with 3 parts sends
                    // plan_part_index 0. An empty or missing parts list sends no bundle.
                    putInt("plan_part_index", if (index < parts.size) index else 0)
                    putSerializable("plan_parts", parts)
                }
            }
        } else if (tagFlag == 6 && subTagFlag > 0) {
            dataBundle = Bundle().apply {
                putInt("TAB_INDEX", subTagFlag)
            }
        }
        // The first tab switch. Note that tag 1 reaches the read fragment as 8 through the mapping
        // in switchTab.
        switchTab(tagFlag, dataBundle, 0, 0)
        val toJumpDay = intent.getSerializableExtra("goto_read_one_day_bean") as OneDay?
        if (toJumpDay != null) {
            val bundle = Bundle()
            bundle.putSerializable("from_specify_jump", toJumpDay)
            switchTab(1, bundle, 0, 0)
        }
        if (appUpdateManager == null) {
            appUpdateManager = AppUpdateManagerFactory.create(this)
        }
        // The update check runs asynchronously. AppUpdateSuccessListener handles the result, and a
        // failure is only logged.
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(
            AppUpdateSuccessListener(
                this
            )
        )
        appUpdateInfoTask.addOnFailureListener { e -> LogUtils.e(e) }
        // The playing list is loaded from the database only while VoiceManager's list is still
        // empty.
        if (VoiceManager.getInstance().voiceList.size == 0) {
            VoiceDaoManager.getInstance().playingListData
                .subscribe(VoiceModelsObserver())
        }
        // A non-null PayInfo is sent to the server again through PaySubscriptionCreateRequest.
        val p: PayInfo? = androidx.appcompat.a.c0()
        if (p != null) {
            val request = PaySubscriptionCreateRequest().apply {
                user_id = p.user_id
                order_id = p.order_id
                product_id = p.product_id
                product_type = p.product_type
                token = p.token
                google_originalJson = p.google_originalJson
                google_signature = p.google_signature
            }

            commonHelper.enqueue(request, PaySubCallback(this))
        }
        val request = SpeechProfileListRequest()
        // The voice profile list is requested on every create, and VoiceModelCallback handles the
        // response.
        request.setSaveTime(1L)
        commonHelper.enqueue(request, VoiceModelCallback(this))

        val bundle = intent.getBundleExtra("remoteBundle")
        // The push payload comes from the remoteBundle extra, or from the intent's own extras when
        // that is absent.
        val dataBundle2 = bundle ?: intent.extras
        if (dataBundle2 != null) {
            val action = dataBundle2.getString("action")
            LogUtils.i("actionString = $action")
            val statisticsAction = dataBundle2.getString("statistics_action")
            if ("web_firebase_push" == statisticsAction) {
                // push_type may arrive as an int or a string. A positive int such as 3 is sent as
                // "3"; otherwise the string value is used.
                val type = if (dataBundle2.getInt("push_type", 0) > 0) {
                    dataBundle2.getInt("push_type", 0).toString() + ""
                } else {
                    dataBundle2.getString("push_type")
                }
                val dataTime = dataBundle2.getString("data_time")
                val exactDate = dataBundle2.getString("exact_date")
                val pushRequest = StatisticsOpenRequest().apply {
                    push_type = type
                    data_time = dataTime
                    exact_date = exactDate
                }
                // The open-statistics request is sent with no callback, so its result is not
                // handled.
                commonHelper.enqueueWithCache(pushRequest, ApiResponse::class.java, null)
            }
            if ("action_voice_play" == action) {
                switchTab(2, null, 0, 0)
                var speechTypeId = dataBundle2.getString("speech_type_id")
                var speechProfileId = dataBundle2.getString("speech_profile_id")
                var detailsId = dataBundle2.getString("details_id")
                // Each id may arrive as a string or an int. An empty string is replaced by the int
                // value as text, so a missing id becomes "0".
                if (TextUtils.isEmpty(speechTypeId)) {
                    speechTypeId = dataBundle2.getInt("speech_type_id", 0).toString() + ""
                }
                if (TextUtils.isEmpty(speechProfileId)) {
                    speechProfileId = dataBundle2.getInt("speech_profile_id", 0).toString() + ""
                }
                if (TextUtils.isEmpty(detailsId)) {
                    detailsId = dataBundle2.getInt("details_id", 0).toString() + ""
                }
                // The player opens only when the type id or the details id is positive; the
                // profile id is passed along without being checked.
                if (NumberUtils.String2Int(speechTypeId) > 0
                    || NumberUtils.String2Int(detailsId) > 0
                ) {
                    val intent = Intent(currentActivity, VoicePlayingActivity::class.java)
                    intent.putExtra("speech_type_id", speechTypeId)
                    intent.putExtra("speech_profile_id", speechProfileId)
                    intent.putExtra("details_id", detailsId)
                    startActivity(intent)
                    overridePendingTransition(
                        R.anim.bottom_to_up_anim,
                        R.anim.activity_none_anim_200
                    )
                    AnalyticsManager.getInstance().trackEvent("Audio_push_click")
                }
                LogUtils.i("speech_type_id = $speechTypeId")
                LogUtils.i("speech_profile_id = $speechProfileId")
                LogUtils.i("details_id = $detailsId")
            } else if ("action_covid_detail" == action) {
                // 该推送不做处理
            } else if ("action_feed_detail" == action) {
                var detailsId: String? = ""
                // The details id falls back to the int extra in the same way, and the news screen
                // opens only for a positive id.
                detailsId = dataBundle2.getString("details_id")
                if (TextUtils.isEmpty(detailsId)) {
                    detailsId = dataBundle2.getInt("details_id", 0).toString() + ""
                }
                if (NumberUtils.String2Int(detailsId) > 0) {
                    val intent0 = Intent(this, NewsDetailActivity::class.java)
                    intent0.putExtra("news_id", NumberUtils.String2Int(detailsId))
                    startActivity(intent0)
                }
            } else if ("action_check_in" == action) {
                startActivity(Intent(currentActivity, CheckInActivityNew::class.java))
            } else if ("action_enter_quiz" == action) {
                // A new bean with only the quiz flag replaces home's launcher bean before the
                // switch, so home acts on quiz and not on the original launch flags.
                val bean = LauncherBridgeBean()
                bean.isGotoQuiz = true
                homeFragment!!.launcherBean = bean
                switchTab(7, null, 0, 0)
            } else if ("action_enter_plan" == action) {
                switchTab(6, null, 0, 0)
            } else if ("action_enter_crossword" == action) {
                val bean = LauncherBridgeBean()
                bean.isGotoCrossWord = true
                homeFragment!!.launcherBean = bean
                switchTab(7, null, 0, 0)
            } else if ("action_enter_audio" == action) {
                // This builds the same discover bundle as the launcherBean audio path:
                // return_to_discover true and show_tag 2 on the home tab.
                val bundle = Bundle()
                bundle.putBoolean("return_to_discover", true)
                bundle.putInt("show_tag", 2)
                switchTab(7, bundle, 0, 0)
            } else if ("action_enter_story" == action) {
                AnalyticsManager.getInstance().trackEvent("Community_Push_Open")
                AnalyticsManager.getInstance().trackEvent("Community_Main_Notif_Open")
                var storyId: String? = ""
                storyId = dataBundle2.getString("story_id")
                // The story screen opens only for a non-empty story_id that parses to a positive
                // number, and the extra tracking event is logged only then.
                if (!TextUtils.isEmpty(storyId) && NumberUtils.String2Int(storyId) > 0) {
                    AnalyticsManager.getInstance().trackEvent("Community_story_with_notify")
                    CommunityInfoActivity.start(
                        this, NumberUtils.String2Int(storyId)
                    )
                }
            }
        }

        val dynamicVoice = intent.getSerializableExtra("dynamic_voice") as VoiceModel?
        val feedId = intent.getStringExtra("feed_id")
        val readTeamGroupId = intent.getStringExtra("group_id")
        val planId = intent.getStringExtra("plan_id")
        LogUtils.i("feedId = $feedId readTeamGroupId = $readTeamGroupId planId = $planId")
        // Only the first matching extra acts: dynamic voice, then feed id, then team group id,
        // then plan id.
        if (dynamicVoice != null) {
            switchTab(2, null, 0, 0)
            val intent = Intent(currentActivity, VoicePlayingActivity::class.java)
            intent.putExtra("speech_type_id", dynamicVoice.speechTypeId.toString() + "")
            intent.putExtra("speech_profile_id", dynamicVoice.speechProfileId.toString() + "")
            intent.putExtra("details_id", dynamicVoice.detailsId.toString() + "")
            startActivity(intent)
            overridePendingTransition(R.anim.bottom_to_up_anim, R.anim.activity_none_anim_200)
        } else if (NumberUtils.String2Int(feedId) > 0) {
            val intent0 = Intent(this, NewsDetailActivity::class.java)
            intent0.putExtra("news_id", NumberUtils.String2Int(feedId))
            startActivity(intent0)
        } else if (NumberUtils.String2Int(readTeamGroupId) > 0) {
            // A logged-in user first has their team invites checked through InviteCheckCallback
            // with the group id string; otherwise the group is looked up directly.
            if (UserManager.getInstance().isLoggedIn()) {
                val request0 = InviteUserTeamRequest().apply {
                    user_id = UserManager.getInstance().userId
                }
                commonHelper.enqueue(request0, InviteCheckCallback(this, readTeamGroupId))
            } else {
                checkTeamGroup(NumberUtils.String2Int(readTeamGroupId))
            }
        } else if (NumberUtils.String2Int(planId) > 0) {
            val goto_plan_detail_bundle = Bundle().apply {
                putString("goto_plan_detail", planId)
            }
            // The plan id is sent to tab 1, which switchTab maps to the read tab, as
            // goto_plan_detail.
            switchTab(1, goto_plan_detail_bundle, 0, 0)
        }

        // 初始化一些杂项
        AppStartManager(this).start()
        // Unread messages are queried only for logged-in users, for the current Bible edition.
        if (UserManager.getInstance().isLoggedIn()) {
            val request0 = MessageQueryRequest().apply {
                user_id = UserManager.getInstance().userId
                edition_id = BibleDbHelper.getInstance().currentBibleEditionId
            }
            commonHelper.enqueue(request0, UnreadNewsCallback())
        }

        // 关于推送设置
        AlarmManagerUtils.getInstance().setAlarmPushTimeFromNet()
        AlarmManagerUtils.getInstance().setQuizPushTime()
        // Hourly ad pushes are scheduled only when kotlin.jvm.internal.f.n() is true.
        if (kotlin.jvm.internal.f.n()) AdAlarmScheduler.getInstance().scheduleHourlyPush()

        if (kotlin.jvm.internal.f.n() || kotlin.jvm.internal.f.A()) {
            // The SyncAccountManager singleton is created under both the class lock and its LOCK
            // object, so concurrent callers end up with one instance.
            val syncManager = synchronized(SyncAccountManager::class.java) {
                synchronized(SyncAccountManager.LOCK) {
                    if (SyncAccountManager.instance == null) {
                        SyncAccountManager.instance = SyncAccountManager()
                    }
                    SyncAccountManager.instance!!
                }
            }
            try {
                val account = syncManager.account
                // Auto sync is turned on and a periodic sync is added every 900 seconds for this
                // package's datasync provider. Any exception is printed and does not stop
                // onCreate.
                ContentResolver.setSyncAutomatically(
                    account, App.instance.packageName + ".datasync.provider", true
                )
                ContentResolver.addPeriodicSync(
                    account, App.instance.packageName + ".datasync.provider", Bundle.EMPTY, 900
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 注册 Home 键监听
        if (showFacebookAd) {
            // The Home-key receiver is registered only in this branch, which is why onDestroy
            // unregisters it only when it is non-null.
            homeReceiver = HomeReceiver(MainActivityHomeListener(this))
            registerReceiver(homeReceiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
            // The story dialog opens only when LaunchAdManager reports a loaded ad, and its
            // dismiss listener gets this activity.
            if (LaunchAdManager.getInstance().isAnyAdLoaded()
                && (showFacebookAd || showHowAreYou)) {
                LaunchAdManager.getInstance().logEvent(
                    if (showFacebookAd) {
                        "appopen_facebook_dialog"
                    } else {
                        "appopen_verse_dialog"
                    },
                    0
                )
                StoryDialog().apply {
                    dismissListener = AppOpenDialogDismissListener(this@MainActivity)
                }.show(supportFragmentManager, "VerseDialog")
            }
        } else if (showHowAreYou) {
            // The mood dialog cannot be cancelled and opens only while the fragment manager has
            // not saved state. Its emotion and dismiss callbacks get this activity along with 10
            // and 8.
            HowAreYouV2Dialog().apply {
                isCancelable = false
                isAppOpenFlow = true
                emotionListener = TargetCallback(this@MainActivity, 10)
                val fm = this@MainActivity.supportFragmentManager
                if (!fm.isStateSaved) {
                    show(fm, "HowAreYouV2Dialog")
                }
                dismissListener = OwnerCallback(this@MainActivity, 8)
            }
            AnalyticsManager.getInstance().trackEvent("howDoYouFeel_Show")
        }

        // 版本号高于上次调查版本、非首日且打开 App 不少于 5 次时弹出调查问卷
        val needShowSurvey =
            MyEnvironment.getAppVersionCode(this) > SPUtil.getInstant()
                .get("survey_last_version", 0) && !(SPUtil.getInstant()
                .get("new_user_date", "") == (TimeUtils.getTodayDate()) || SPUtil.getInstant()
                .get("open_app_count", 0)!! < 5)

        if (needShowSurvey && !this.isFinishing) {
            val fm = supportFragmentManager
            // The survey opens only while the activity is not finishing and its fragment manager
            // is neither state-saved nor destroyed.
            if (!fm.isStateSaved && !fm.isDestroyed) {
                SurveyDialog().show(fm, "SurveyDialog")
            }
        }

        if (OverlayWindowHelper.shouldShowGuideThreeTimes()) {
            if (kotlin.jvm.internal.f.w()) {
                startActivity(Intent(this, OverlayGuideV2Activity::class.java))
            } else {
                startActivity(Intent(this, OverlayGuideActivity::class.java))
            }
        }

        LaunchAdManager.getInstance().logEvent("appopen_main_activity", 0)

        // The language-changed flag is reset on each create of this activity.
        SPUtil.getInstant().save("is_language_changed", false)

        // The billing manager, which syncs the store's purchases once connected, is created only
        // for logged-in users without removed ads and when is_sync_google_billing_status is true,
        // which is its default. onDestroy ends its connection only if it exists.
        if (UserManager.getInstance().isLoggedIn()
            && !BillingManager2.isAdRemoved()
            && SPUtil.getInstant().get("is_sync_google_billing_status", true)!!) {
            billingSyncManager = BillingManager2(this)
        }
        val viewModel = homeViewModel!!
        val homeDataRequest = HomepageConfigRequest(2)
        // The homepage config result goes to HomeTopicsCallback, which holds the view model, not
        // to this activity.
        viewModel.apiClient.enqueue(homeDataRequest, HomeTopicsCallback(viewModel))

        // From API 23 the ad managers and the exit dialog are set up once the main queue goes
        // idle. Below that, they are set up at once.
        if (Build.VERSION.SDK_INT >= 23) {
            runWhenIdle(Runnable { runDeferredInit() })
        } else {
            initAdManagers()
            exitDialog = ExitDialog(this).apply {
                exitListener = object : ExitDialog.ExitListener {}
            }
        }

        if (!NetworkUtils.isConnected()) {
            AnalyticsManager.getInstance().trackEvent("home_page_network_off")
        }
        //关于go to quiz
        launcherBean?.run {
            if (isGotoQuiz) {
                val bean = LauncherBridgeBean()
                bean.isGotoQuiz = true
                homeFragment!!.launcherBean = bean
                switchTab(7, null, 0, 0)
            }
        }

        LogUtils.i("MainActivity onCreate send = ${System.currentTimeMillis()}")

        if (kotlin.jvm.internal.f.z()) {
            var needShow = false
            // The reminder is shown once: its flag is saved before starting the screen. It is
            // skipped on the user's first day, and a missing new_user_date counts as the first day
            // because the fallback is today's date.
            if (!SPUtil.getInstant().get("reminder_tips_dialog_is_showed", false)!!
                && SPUtil.getInstant().get("new_user_date", TimeUtils.getTodayDate()) != TimeUtils.getTodayDate()) {
                SPUtil.getInstant().save("reminder_tips_dialog_is_showed", true)
                needShow = true
            }
            if (needShow) {
                startActivity(Intent(this, ReminderTipsV2Dialog::class.java))
                AnalyticsManager.getInstance().trackEvent("Push_setTime_show")
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // 解绑定监听Home键，避免内存泄露
        if (null != this.homeReceiver) {
            // The receiver exists only when onCreate registered it in the showFacebookAd branch.
            unregisterReceiver(homeReceiver)
        }
        // Ends the billing connection only if onCreate created the manager.
        billingSyncManager?.endConnection()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While either plan fragment type is visible, Back returns to the home tab and is
        // consumed.
        if (planFragment is PlanListMainNewFragment) {
            val fragment = planFragment as PlanListMainNewFragment
            if (KeyEvent.KEYCODE_BACK == keyCode && fragment.isVisible) {
                fragment.navigateMainTab(7, null, 0, 0)
                return true
            }
        } else if (planFragment is PlanMainV2Fragment) {
            val fragment = planFragment as PlanMainV2Fragment
            if (KeyEvent.KEYCODE_BACK == keyCode && fragment.isVisible) {
                fragment.navigateMainTab(7, null, 0, 0)
                return true
            }
        }

        // While the read fragment is visible, Back closes one layer at a time: the menu popup
        // (also clearing the chapter selection), then the settings panel, then it shows the hidden
        // top bars, then it steps back in or hides the book selector. Only after that does it
        // leave for home (0) or search (3), depending on isFromHome. Back is always consumed here.
        if (readFragment != null && readFragment!!.isVisible
            && KeyEvent.KEYCODE_BACK == keyCode
        ) {
            val fragment = readFragment!!
            val popupWindow = fragment.readMenuPopup
            if (popupWindow != null && popupWindow.isShowing) {
                popupWindow.dismiss()
                fragment.chapterAdapter.clearSelection()
            } else if (fragment.settingLayout.visibility == View.VISIBLE) {
                fragment.hideSettingLayout()
            } else if (fragment.readTitleLayout.visibility == View.GONE) {
                fragment.showTopBars()
            } else {
                val bookSelectView = fragment.bookSelectView
                if (bookSelectView != null && bookSelectView.visibility == View.VISIBLE) {
                    if (!fragment.bookSelectView.back()) {
                        fragment.hideBookSelectView(true)
                    }
                } else if (fragment.isFromHome) {
                    fragment.navigateMainTab(0, null, 0, 0)
                } else {
                    fragment.navigateMainTab(3, null, 0, 0)
                }
            }
            return true
        }
        if (searchFragment != null && searchFragment!!.isVisible
            && KeyEvent.KEYCODE_BACK == keyCode
        ) {
            val fragment = searchFragment!!
            LogUtils.i("mAdapter.getItemCount() = " + fragment.resultAdapter.itemCount)
            LogUtils.i(
                "!TextUtils.isEmpty(mSeachResInput.getText().toString())"
                        + !TextUtils.isEmpty(fragment.searchEdit.text.toString())
            )
            LogUtils.i("mSearchInfo != null = " + (fragment.lastKeyword != null))
            LogUtils.i("mSeachResInput.isFocused() = " + fragment.searchEdit.isFocused)
            // A search screen with results, typed text or a last keyword is cleared through the
            // close button and Back is consumed; an empty search falls through to the exit
            // handling.
            if (fragment.resultAdapter.itemCount > 0
                || !TextUtils.isEmpty(fragment.searchEdit.text.toString())
                || fragment.lastKeyword != null
            ) {
                fragment.onClick(fragment.closeButton)
                return true
            }
        }
        // 点击返回键弹出确认退出的对话框
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // show_exit defaults to true, so the exit dialog is tried first.
            if (SPUtil.getInstant()
                    .get("show_exit", true)!!
            ) {
                // exitDialog is created only once the main queue was idle, or at once on pre-23 devices.
                // Until then, or while it is showing, Back falls through.
                if (exitDialog != null && !exitDialog!!.isShowing) {
                    exitDialog!!.show()
                    return true
                }
            }
            // When the exit dialog does not take the key, Back away from home switches to tab 7;
            // only on the visible home tab does it reach the default handling.
            if (homeFragment != null && !homeFragment!!.isVisible) {   // 返回到主界面
                switchTab(7, null, 0, 0)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPermissionResult(permissionResult: BooleanArray?, permissions: Array<String?>?) {
        // Results are ignored unless the more tab is visible.
        if (moreFragment == null || !moreFragment!!.isVisible) return
        if (permissions != null && permissions.isNotEmpty()) {
            for (i in permissions.indices) {
                // The results array is read at the same index as the permission, so the two arrays
                // are taken to be the same length.
                val granted = permissionResult!![i]
                val permission = permissions[i]
                // The first granted read or write storage permission opens the more tab's picture
                // picker (the avatar tap that asked for it) and stops, so it opens at most once.
                if (android.Manifest.permission.WRITE_EXTERNAL_STORAGE == permission
                    || android.Manifest.permission.READ_EXTERNAL_STORAGE == permission) {
                    if (granted) {
                        moreFragment!!.selectPicture()
                        return
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets ZPermissions turn the platform result into its onPermissionResult
        // callback.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val NO_VALUE = 0
    }
}
