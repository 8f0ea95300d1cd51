/*
 * Runs the splash screen at app start: it logs push-notification opens from the launch intent,
 * assigns stored experiment groups by probability draws, updates launch counters and flags, and
 * queues background jobs such as API init, note sync, edition download and country lookup. Control
 * then goes either to a privacy dialog, whose agree leads to the ad step, or straight to the ad
 * step. The ad step either waits for a loaded ad or posts navigateRunnable after a delay counted
 * from startTime. goToMain is the exit: it builds the MainActivity intent from flags gathered in
 * onCreate and finishes. isNavigated, isLoadingFinished, isLaunchAdDelayed and navigateRunnable
 * coordinate the ad callbacks with the delayed navigation, and onDestroy removes the pending
 * runnable and the ad callback.
 */
package com.dradaza.bible.ui.splash

import com.dradaza.bible.utils.LanguageUtils
import com.dradaza.bible.ui.TargetCallback
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.core.app.NotificationManagerCompat

import com.bible.holybible.nkjv.dailyverse.R
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.reflect.TypeToken
import com.dradaza.bible.App
import com.dradaza.bible.EventTracker
import com.dradaza.bible.RemoteConfigManager2
import com.dradaza.bible.api.ApiCallback
import com.dradaza.bible.api.ApiClient
import com.dradaza.bible.api.ApiRequest
import com.dradaza.bible.api.ApiResponse
import com.dradaza.bible.api.request.HomepageConfigRequest
import com.dradaza.bible.api.request.push.CollectPushCopyPointRequest
import com.dradaza.bible.dao.bible.BibleDbHelper
import com.dradaza.bible.entity.LauncherBridgeBean
import com.dradaza.bible.entity.voice.VoiceModel
import com.dradaza.bible.init.EditionInitializer
import com.dradaza.bible.manager.DynamicLinkFailureListener
import com.dradaza.bible.manager.DynamicLinkSuccessListener
import com.dradaza.bible.manager.OneDayImageManager
import com.dradaza.bible.manager.PushWordManager
import com.dradaza.bible.manager.ShareLinkBuilder
import com.dradaza.bible.manager.UserManager
import com.dradaza.bible.manager.admanager.adconfig.AdConfigManager
import com.dradaza.bible.manager.admanager.launchad.LaunchAdManager
import com.dradaza.bible.receiver.HomeReceiver
import com.dradaza.bible.ui.MainActivity
import com.dradaza.bible.ui.base.BaseActivity
import com.dradaza.bible.ui.dialog.PrivacyPolicyDialog
import com.dradaza.bible.utils.LogUtils
import com.dradaza.bible.utils.MyEnvironment
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.TaskService
import com.dradaza.bible.utils.TimeUtils
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.viewmodel.home.PrayBgViewModel
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Objects

import okhttp3.Request

class LaunchActivity : BaseActivity() {
    /**
     * Value of the "from" extra. "native_push" turns on push-open tracking in onCreate, and
     * "my_app" makes goToMain finish without starting MainActivity.
     */
    @JvmField
    var fromSource: String? = null
    /**
     * Set near the end of onCreate, after the setup work has been queued. navigateAfterDelay
     * measures elapsed time from this value, not from the start of onCreate.
     */
    @JvmField
    var startTime: Long = 0L
    /**
     * Created before setContentView. Its animations are started only after the dialog-or-ad
     * decision has been made.
     */
    @JvmField
    var launchHelper: SplashAnimator? = null
    /**
     * Highest-priority navigation extra: when non-null, goToMain forwards it and ignores feedId,
     * the covid flag, groupId and planId.
     */
    @JvmField
    var dynamicVoice: VoiceModel? = null
    /**
     * Forwarded only when no dynamicVoice is set and NumberUtils.String2Int gives a value above
     * zero.
     */
    @JvmField
    var feedId: String? = null
    @JvmField
    var groupId: String? = null
    @JvmField
    var planId: String? = null
    @JvmField
    var isOpenWithCovidLink = false
    /**
     * Registered in onCreate and unregistered in onDestroy only when non-null, so the two calls
     * stay paired.
     */
    @JvmField
    var homeReceiver: HomeReceiver? = null

    /**
     * Set true once a launch ad is actually shown. Volatile because it is written from an ad
     * callback and read in goToMain. While true, goToMain does not request the "how are you"
     * screen.
     */
    @Volatile
    @JvmField
    var isLoadingFinished = false
    /**
     * True only on the path where no ad was loaded yet and the splash waits up to launchDelayMax
     * for one.
     */
    @JvmField
    var isLaunchAdDelayed = false
    /**
     * Set first thing in goToMain, so adOnDismiss does not navigate a second time after the
     * delayed runnable has already done so.
     */
    @JvmField
    var isNavigated = false
    @JvmField
    var isShowHowAreYou = false
    /**
     * Reset in onCreate, then set by push ids 4099 and 4100. goToMain then replaces any incoming
     * launcher_bridge_bean with a quiz bean.
     */
    @JvmField
    var isGotoQuiz = false
    /**
     * Set by push id 4098. goToMain then adds tagFlag 6 to the MainActivity intent.
     */
    @JvmField
    var isPlanPush = false

    /**
     * Kept as a single instance so that removeCallbacks in adOnShown and onDestroy cancels exactly
     * the runnable that navigateAfterDelay posted.
     */
    @JvmField
    var navigateRunnable = Runnable { goToMain() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hides the status and navigation bars and lays content out beneath them. IMMERSIVE keeps
        // the bars hidden until the user swipes from an edge.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        super.onCreate(savedInstanceState)
        LogUtils.i("LaunchActivity onCreate start = " + System.currentTimeMillis())

        fromSource = intent.getStringExtra("from")
        isGotoQuiz = false

        // The literal is the receiver of equals, so a missing "from" extra gives false and skips
        // all push tracking.
        if ("native_push".equals(fromSource)) {
            EventTracker.getInstance().sendSimpleEvent("Client_pushnotification_open")
            // A missing requestcode defaults to 0, which matches no branch, so only the generic
            // open event is sent.
            val notifId = intent.getIntExtra("requestcode", 0)
            val title = intent.getStringExtra("title")
            val content = intent.getStringExtra("content")

            // Each known notification id sends its own event. An unknown id falls through every
            // branch and leaves all the flags unchanged.
            when (notifId) {
                4096 -> {
                    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
                        // Morning and evening opens look up a tag from the title and content. The
                        // tag is submitted as a copy point only when it is non-empty, but it is
                        // always sent with the event.
                        val tag: String = PushWordManager.getInstance().findAdPushWordTag(title, content)
                        EventTracker.getInstance().sendEventFrom("Client_moring_pushnotification_open2", tag)
                        if (!TextUtils.isEmpty(tag)) {
                            CollectPushCopyPointRequest.submitPushCopyPoint("Client_moring_pushnotification_open2", tag)
                        }
                        EventTracker.getInstance().sendSimpleEvent("TEST_BOPush_M_Open")
                    }
                }
                4097 -> {
                    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
                        val tag: String = PushWordManager.getInstance().findAdPushWordTag(title, content)
                        EventTracker.getInstance().sendEventFrom("Client_evening_pushnotification_open", tag)
                        if (!TextUtils.isEmpty(tag)) {
                            CollectPushCopyPointRequest.submitPushCopyPoint("Client_evening_pushnotification_open", tag)
                        }
                        EventTracker.getInstance().sendSimpleEvent("TEST_BOPush_N_Open")
                    }
                }
                4102 -> {
                    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
                        // The non-null assertion cannot throw here because the isEmpty check above
                        // has already rejected a null content.
                        val tag: String = PushWordManager.getInstance().buildNoonPushWord("A", content!!)
                        EventTracker.getInstance().sendEventFrom("Client_noonA_pushnotification_open", tag)
                    }
                }
                4103 -> {
                    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
                        val tag: String = PushWordManager.getInstance().buildNoonPushWord("B", content!!)
                        EventTracker.getInstance().sendEventFrom("Client_noonB_pushnotification_open", tag)
                    }
                }
                4104 -> {
                    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
                        val tag: String = PushWordManager.getInstance().buildNoonPushWord("C", content!!)
                        EventTracker.getInstance().sendEventFrom("Client_noonC_pushnotification_open", tag)
                    }
                }
                4098 -> {
                    isPlanPush = true
                    EventTracker.getInstance().sendSimpleEvent("Client_plan_pushnotification_open")
                }
                4100 -> {
                    // Unlike 4099, this id also resets the stored quiz notification counter to 0.
                    isGotoQuiz = true
                    SPUtil.getInstant().save("quiz_play_notification_send_num", 0)
                }
                4099 -> {
                    isGotoQuiz = true
                }
            }
        }

        launchHelper = SplashAnimator()
        setContentView(R.layout.activity_launch)
        isLoadingFinished = false
        isNavigated = false

        // Queued before any of the preference work below. TaskService runs it off the main thread.
        TaskService.getInstance().doBackTask(ApiInitTask(this))

        // A stored version of 0 marks a first open for the rest of onCreate. app_version is
        // overwritten near the end of onCreate, so only the very first launch sees 0, while this
        // local keeps the old value for the whole method.
        val lastVersionCode = SPUtil.getInstant().get("app_version", 0).toInt()
        val currentVersionCode = MyEnvironment.getAppVersionCode(App.instance)

        // These flags are rewritten on every launch, whatever they held before.
        SPUtil.getInstant().save("overlay_window_show", true)
        SPUtil.getInstant().save("is_show_community", true)
        SPUtil.getInstant().save("remove_ad_test", 3)
        SPUtil.getInstant().save("more_remove_ad_show", true)

        // The draw happens once per stored test version. The version is saved before the market
        // check, so non-Brazil users are marked as done while launch_facebook_ad_test is left as
        // it was.
        if (SPUtil.getInstant().get("launch_ad_test_version", 0).toInt() != 10) {
            SPUtil.getInstant().save("launch_ad_test_version", 10)
            if (ColorAndMarketUtils.isBrazil()) {
                if (Utils.getProbability() < 0.5f) {
                    SPUtil.getInstant().save("launch_facebook_ad_test", true)
                    EventTracker.getInstance().sendSimpleEvent("launch_facebook_ad_test")
                } else {
                    SPUtil.getInstant().save("launch_facebook_ad_test", false)
                }
            }
        }

        // This is rewritten on every launch from the current ColorAndMarketUtils.isUnitedStates() result rather than drawn once.
        if (ColorAndMarketUtils.isUnitedStates()) {
            SPUtil.getInstant().save("new_data_ab_test", "B")
        } else {
            SPUtil.getInstant().save("new_data_ab_test", "A")
        }

        // Block for the first launch only. It seeds the new-user keys and then draws experiment
        // groups. Each group key is drawn only while its stored value is 0 or less, so any earlier
        // positive assignment is kept.
        if (lastVersionCode == 0) {
            SPUtil.getInstant().save("is_new_user", 1)
            SPUtil.getInstant().save("new_user_date", TimeUtils.getTodayDate())
            SPUtil.getInstant().save("key_welcome_ad_show_type", 3)
            SPUtil.getInstant().save("is_synchronous_data", true)
            SPUtil.getInstant().save("show_exit", true)
            if (LanguageUtils.isEnglish()) {
                EventTracker.getInstance().sendSimpleEvent("firstopen_english")
            }
            if (ColorAndMarketUtils.isUnitedStates()) {
                if (SPUtil.getInstant().get("TEST_PushCustomization_2", 0).toInt() <= 0) {
                    if (Utils.getProbability() < 0.3f) {
                        android.support.v4.media.a.j(2, SPUtil.getInstant(), "TEST_PushCustomization_2", "TEST_PushCustomization2_C")
                    } else {
                        android.support.v4.media.a.j(4, SPUtil.getInstant(), "TEST_PushCustomization_2", "TEST_PushCustomization2_Off")
                    }
                }
            }
            // The thresholds form a cascade that tests the same draw in order. For example, a draw
            // of 0.15 fails < 0.1, matches < 0.2 and takes the TEST_Push_Sound_NEW_C arm. A draw
            // of 0.35 falls through to the OLD arm.
            if (SPUtil.getInstant().get("TEST_NOTIFICATION_SOUND", 0).toInt() <= 0) {
                val p = Utils.getProbability()
                if (p < 0.1f) {
                    android.support.v4.media.session.c.k("TEST_NOTIFICATION_SOUND", 1, "TEST_Push_Sound_NEW_B")
                } else if (p < 0.2f) {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TEST_NOTIFICATION_SOUND", "TEST_Push_Sound_NEW_C")
                } else if (p < 0.3f) {
                    android.support.v4.media.a.j(3, SPUtil.getInstant(), "TEST_NOTIFICATION_SOUND", "TEST_Push_Sound_NEW_D")
                } else {
                    android.support.v4.media.a.j(4, SPUtil.getInstant(), "TEST_NOTIFICATION_SOUND", "TEST_Push_Sound_OLD")
                }
            }
            if (SPUtil.getInstant().get("TEST_Single_Notification", 0).toInt() <= 0) {
                if (Utils.getProbability() < 0.2f) {
                    android.support.v4.media.session.c.k("TEST_Single_Notification", 1, "TEST_Single_Notification_B_NEW")
                } else {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TEST_Single_Notification", "TEST_Single_Notification_OLD")
                }
            }
            if (SPUtil.getInstant().get("TEST_SoundSwitch", 0).toInt() <= 0) {
                if (Utils.getProbability() < 0.3f) {
                    android.support.v4.media.session.c.k("TEST_SoundSwitch", 1, "TEST_SoundSwitch_On")
                } else {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TEST_SoundSwitch", "TEST_SoundSwitch_Off")
                }
            }
            // Cascade over six arms. A draw of 0.72 fails < 0.7 and matches < 0.75, which gives
            // TEST_DXD_Voice. Any draw of 0.75 or more gives TEST_DXD3_old.
            if (SPUtil.getInstant().get("test_dxd", 0).toInt() <= 0) {
                val p = Utils.getProbability()
                if (p < 0.2f) {
                    android.support.v4.media.a.j(3, SPUtil.getInstant(), "test_dxd", "TEST_DXD2_random_new")
                } else if (p < 0.4f) {
                    android.support.v4.media.a.j(4, SPUtil.getInstant(), "test_dxd", "TEST_DXD2_VersePic_new")
                } else if (p < 0.6f) {
                    android.support.v4.media.a.j(5, SPUtil.getInstant(), "test_dxd", "TEST_DXD2_Optimize_New_D")
                } else if (p < 0.7f) {
                    android.support.v4.media.a.j(6, SPUtil.getInstant(), "test_dxd", "TEST_DXD2_Optimize_New_E")
                } else if (p < 0.75f) {
                    android.support.v4.media.a.j(7, SPUtil.getInstant(), "test_dxd", "TEST_DXD_Voice")
                } else {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "test_dxd", "TEST_DXD3_old")
                }
            }
            if (SPUtil.getInstant().get("TEST_Reversion", 0).toInt() <= 0) {
                if (Utils.getProbability() < 0.1f) {
                    android.support.v4.media.session.c.k("TEST_Reversion", 1, "TEST_Reversion2_B_NEW")
                } else {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TEST_Reversion", "TEST_Reversion2_OLD")
                }
            }
            if (SPUtil.getInstant().get("TEST_DXD_Cache", 0).toInt() <= 0) {
                if (Utils.getProbability() < 0.2f) {
                    android.support.v4.media.session.c.k("TEST_DXD_Cache", 1, "TEST_DXD_Cache_B_NEW")
                } else {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TEST_DXD_Cache", "TEST_DXD_Cache_OLD")
                }
            }
            // Three 0.05-wide arms come before the default. A draw of 0.12 matches < 0.15 and
            // gives TEST_Start_Button3_G. A draw of 0.2 gives the OLD arm.
            if (SPUtil.getInstant().get("TestStartStringAB", 0).toInt() <= 0) {
                val p = Utils.getProbability()
                if (p < 0.05f) {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TestStartStringAB", "TEST_Start_Button2_C")
                } else if (p < 0.1f) {
                    android.support.v4.media.a.j(5, SPUtil.getInstant(), "TestStartStringAB", "TEST_Start_Button2_F")
                } else if (p < 0.15f) {
                    android.support.v4.media.a.j(7, SPUtil.getInstant(), "TestStartStringAB", "TEST_Start_Button3_G")
                } else {
                    android.support.v4.media.a.j(6, SPUtil.getInstant(), "TestStartStringAB", "TEST_Start_Button2_OLD")
                }
            }
            if (SPUtil.getInstant().get("TestDYK", 0).toInt() <= 0) {
                if (Utils.getProbability() < 0.2f) {
                    android.support.v4.media.session.c.k("TestDYK", 1, "TEST_DYK_B_NEW")
                } else {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TestDYK", "TEST_DYK_OLD")
                }
            }
            if (SPUtil.getInstant().get("TestShareImageIcon", 0).toInt() <= 0) {
                if (Utils.getProbability() < 0.2f) {
                    android.support.v4.media.session.c.k("TestShareImageIcon", 1, "TEST_Image_Icon_NEW")
                } else {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TestShareImageIcon", "TEST_Image_Icon_OLD")
                }
            }
            val country = MyEnvironment.getCountry(App.instance)
            // This test is restricted to the ke and ng country codes (case-insensitive) and also
            // requires LanguageUtils.isEnglish().
            if (("ke".equals(country, true) || "ng".equals(country, true)) && LanguageUtils.isEnglish()) {
                if (SPUtil.getInstant().get("TestBBEVersion", 0).toInt() <= 0) {
                    if (Utils.getProbability() < 0.2f) {
                        android.support.v4.media.session.c.k("TestBBEVersion", 1, "TEST_BBE_Version_NEW")
                    } else {
                        android.support.v4.media.a.j(2, SPUtil.getInstant(), "TestBBEVersion", "TEST_BBE_Version_OLD")
                    }
                }
            }
            if (SPUtil.getInstant().get("TestVerseShare", 0).toInt() <= 0) {
                val p = Utils.getProbability()
                if (p < 0.1f) {
                    android.support.v4.media.session.c.k("TestVerseShare", 1, "TEST_VerseShare_A")
                } else if (p < 0.2f) {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TestVerseShare", "TEST_VerseShare_B")
                } else {
                    android.support.v4.media.a.j(3, SPUtil.getInstant(), "TestVerseShare", "TEST_VerseShare_OLD")
                }
            }
            if (SPUtil.getInstant().get("TestMenuIcon", 0).toInt() <= 0) {
                val p = Utils.getProbability()
                if (p < 0.05f) {
                    android.support.v4.media.session.c.k("TestMenuIcon", 1, "TEST_Menu2_Icon_A")
                } else if (p < 0.1f) {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TestMenuIcon", "TEST_Menu2_Icon_B")
                } else {
                    android.support.v4.media.a.j(3, SPUtil.getInstant(), "TestMenuIcon", "TEST_Menu2_Icon_Old")
                }
            }
            if (SPUtil.getInstant().get("TestPopUpDirect", 0).toInt() <= 0) {
                if (Utils.getProbability() < 0.1f) {
                    android.support.v4.media.session.c.k("TestPopUpDirect", 1, "TEST_PopUp_Direct_New")
                } else {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TestPopUpDirect", "TEST_PopUp_Direct_Old")
                }
            }
            if (SPUtil.getInstant().get("TestBMGVolume", 0).toInt() <= 0) {
                if (Utils.getProbability() < 0.2f) {
                    android.support.v4.media.session.c.k("TestBMGVolume", 1, "TEST_BGM_Volume_NEW")
                } else {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TestBMGVolume", "TEST_BGM_Volume_OLD")
                }
            }
            if (SPUtil.getInstant().get("TestRPCommen", 0).toInt() <= 0) {
                if (Utils.getProbability() < 0.2f) {
                    android.support.v4.media.session.c.k("TestRPCommen", 1, "TEST_RP_Commen_new")
                } else {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TestRPCommen", "TEST_RP_Commen_OLD")
                }
            }
            if (SPUtil.getInstant().get("TestChapterMenu", 0).toInt() <= 0) {
                val p = Utils.getProbability()
                if (p < 0.1f) {
                    android.support.v4.media.session.c.k("TestChapterMenu", 1, "TEST_ChapterMenu_A")
                } else if (p < 0.2f) {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TestChapterMenu", "TEST_ChapterMenu_B")
                } else {
                    android.support.v4.media.a.j(3, SPUtil.getInstant(), "TestChapterMenu", "TEST_ChapterMenu_OLD")
                }
            }
            // Drawn only for Brazil or Mexico. In other markets TestAppopenLongdyn stays at its
            // stored value.
            if (ColorAndMarketUtils.isBrazil() || ColorAndMarketUtils.isMexico()) {
                if (SPUtil.getInstant().get("TestAppopenLongdyn", 0).toInt() <= 0) {
                    if (Utils.getProbability() < 0.2f) {
                        android.support.v4.media.session.c.k("TestAppopenLongdyn", 1, "TEST_appopen_longdyn_NEW")
                    } else {
                        android.support.v4.media.a.j(2, SPUtil.getInstant(), "TestAppopenLongdyn", "TEST_appopen_longdyn_OLD")
                    }
                }
            }
            if (SPUtil.getInstant().get("TestAmenAnimation", 0).toInt() <= 0) {
                if (Utils.getProbability() < 0.1f) {
                    android.support.v4.media.session.c.k("TestAmenAnimation", 1, "TEST_AmenAnimation_On")
                } else {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TestAmenAnimation", "TEST_AmenAnimation_Off")
                }
            }
            if (SPUtil.getInstant().get("TestDXDCopy", 0).toInt() <= 0) {
                if (Utils.getProbability() < 0.1f) {
                    android.support.v4.media.session.c.k("TestDXDCopy", 1, "TEST_DXD_Copy_new")
                } else {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TestDXDCopy", "TEST_DXD_Copy_Old")
                }
            }
            if (SPUtil.getInstant().get("TestSpeedCDN", 0).toInt() <= 0) {
                if (Utils.getProbability() < 0.1f) {
                    android.support.v4.media.session.c.k("TestSpeedCDN", 1, "TEST_speed_cdn")
                } else {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TestSpeedCDN", "TEST_speed_api")
                }
            }
            // When ColorAndMarketUtils.isUnitedStates() is true the split is 20/20/10/50 over buckets 1 to 4. Otherwise it is
            // 20/10/70 over buckets 1, 3 and 4, so bucket 2 is never assigned there.
            // getLaunchDelay gives bucket 2 the 8000 ms delay.
            if (SPUtil.getInstant().get("TestAppOpenNew", 0).toInt() <= 0) {
                val p = Utils.getProbability()
                if (ColorAndMarketUtils.isUnitedStates()) {
                    if (p < 0.2f) {
                        android.support.v4.media.session.c.k("TestAppOpenNew", 1, "TEST_appopen_LIVE_US")
                    } else if (p < 0.4f) {
                        android.support.v4.media.a.j(2, SPUtil.getInstant(), "TestAppOpenNew", "TEST_appopen_TimeNew_US")
                    } else if (p < 0.5f) {
                        android.support.v4.media.a.j(3, SPUtil.getInstant(), "TestAppOpenNew", "TEST_appopen_push_LIVE_US")
                    } else {
                        android.support.v4.media.a.j(4, SPUtil.getInstant(), "TestAppOpenNew", "TEST_appopen_OLD_US")
                    }
                } else {
                    if (p < 0.2f) {
                        android.support.v4.media.session.c.k("TestAppOpenNew", 1, "TEST_appopen_LIVE")
                    } else if (p < 0.3f) {
                        android.support.v4.media.a.j(3, SPUtil.getInstant(), "TestAppOpenNew", "TEST_appopen_push_LIVE")
                    } else {
                        android.support.v4.media.a.j(4, SPUtil.getInstant(), "TestAppOpenNew", "TEST_appopen_OLD")
                    }
                }
            }
            if (SPUtil.getInstant().get("TestDXDQuitButton", 0).toInt() <= 0) {
                if (Utils.getProbability() < 0.1f) {
                    android.support.v4.media.session.c.k("TestDXDQuitButton", 1, "TEST_DXD_quit_button_new")
                } else {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TestDXDQuitButton", "TEST_DXD_quit_button_old")
                }
            }
        }

        // Unlike the block above, this test runs for returning users too, with different cut-offs:
        // 0.8 on a first open and 0.3 otherwise. The new arm also saves show_exit as false, which
        // overrides the true that a first open stored earlier.
        if (SPUtil.getInstant().get("TEST_exit_native", 0).toInt() <= 0) {
            val p = Utils.getProbability()
            if (lastVersionCode == 0) {
                if (p < 0.8f) {
                    SPUtil.getInstant().save("TEST_exit_native", 1)
                    EventTracker.getInstance().sendSimpleEvent("TEST_exit_native_NEW2")
                    SPUtil.getInstant().save("show_exit", false)
                } else if (p < 0.9f) {
                    android.support.v4.media.a.j(3, SPUtil.getInstant(), "TEST_exit_native", "TEST_exit_native_Ask")
                } else {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TEST_exit_native", "TEST_exit_native_OLD2")
                }
            } else {
                if (p < 0.3f) {
                    SPUtil.getInstant().save("TEST_exit_native", 1)
                    EventTracker.getInstance().sendSimpleEvent("TEST_exit_native_olduser_NEW")
                    SPUtil.getInstant().save("show_exit", false)
                } else {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TEST_exit_native", "TEST_exit_native_olduser_OLD")
                }
            }
        }

        // First-open and returning users get the same split here: a draw below 0.05 gives the New
        // arm, and anything else gives Old.
        if (SPUtil.getInstant().get("TEST_push_content", 0).toInt() <= 0) {
            val p = Utils.getProbability()
            if (lastVersionCode == 0) {
                if (p < 0.05f) {
                    android.support.v4.media.session.c.k("TEST_push_content", 1, "TEST_PushContent_New")
                } else {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TEST_push_content", "TEST_PushContent_Old")
                }
            } else {
                if (p < 0.05f) {
                    android.support.v4.media.session.c.k("TEST_push_content", 1, "TEST_PushContent_New")
                } else {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TEST_push_content", "TEST_PushContent_Old")
                }
            }
        }

        // New users take the new arm on a draw below 0.9, returning users only on a draw below
        // 0.2.
        if (SPUtil.getInstant().get("TEST_DARK_MODE", 0).toInt() <= 0) {
            val p = Utils.getProbability()
            if (lastVersionCode == 0) {
                if (p < 0.9f) {
                    android.support.v4.media.session.c.k("TEST_DARK_MODE", 1, "TEST_DarkMode_B_New")
                } else {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TEST_DARK_MODE", "TEST_DarkMode_Old")
                }
            } else {
                if (p < 0.2f) {
                    android.support.v4.media.session.c.k("TEST_DARK_MODE", 1, "TEST_DarkMode_B_New")
                } else {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TEST_DARK_MODE", "TEST_DarkMode_Old")
                }
            }
        }

        if (SPUtil.getInstant().get("TEST_NotifSpread_v2", 0).toInt() <= 0) {
            // This test compares with <= rather than <, so a draw of exactly 0.05 still takes the
            // B arm.
            if (Utils.getProbability() <= 0.05f) {
                android.support.v4.media.a.j(2, SPUtil.getInstant(), "TEST_NotifSpread_v2", "TEST_NotifSpread_B")
            } else {
                android.support.v4.media.session.c.k("TEST_NotifSpread_v2", 1, "TEST_NotifSpread_A")
            }
        }

        // No draw here: the value comes only from the market, 2 for the United States and 1
        // elsewhere.
        if (SPUtil.getInstant().get("test_share_image", 0).toInt() <= 0) {
            if (ColorAndMarketUtils.isUnitedStates()) {
                SPUtil.getInstant().save("test_share_image", 2)
            } else {
                SPUtil.getInstant().save("test_share_image", 1)
            }
        }

        // Only first-open users in the United States or Mexico are drawn. Everyone else gets 32,
        // which is positive, so this block never runs for them again.
        if (SPUtil.getInstant().get("TEST_Quiz_Icon_v2", 0).toInt() <= 0) {
            val p = Utils.getProbability()
            if (lastVersionCode == 0 && (ColorAndMarketUtils.isUnitedStates() || ColorAndMarketUtils.isMexico())) {
                if (p < 0.8f) {
                    android.support.v4.media.a.j(2, SPUtil.getInstant(), "TEST_Quiz_Icon_v2", "TEST_Quiz_Icon_C_New_2")
                } else {
                    android.support.v4.media.a.j(3, SPUtil.getInstant(), "TEST_Quiz_Icon_v2", "TEST_Quiz_Icon_Old_2")
                }
            } else {
                SPUtil.getInstant().save("TEST_Quiz_Icon_v2", 32)
            }
        }

        if (SPUtil.getInstant().get("TEST_pray_Bgmusic", 0).toInt() <= 0) {
            if (ColorAndMarketUtils.isBrazil()) {
                SPUtil.getInstant().save("TEST_pray_Bgmusic", 3)
            } else {
                SPUtil.getInstant().save("TEST_pray_Bgmusic", 1)
            }
        }

        SPUtil.getInstant().save("test_overlay_guide_text", 2)
        // Incremented on every launch. A value of 1 means this is the first counted launch.
        SPUtil.getInstant().save("open_app_count", SPUtil.getInstant().get("open_app_count", 0).toInt() + 1)
        // Saved only after all the first-open checks above, which rely on the earlier local
        // lastVersionCode.
        SPUtil.getInstant().save("app_version", currentVersionCode)
        SPUtil.getInstant().save("do_you_know_show_time", 5)
        SPUtil.getInstant().save("survey_last_version", 1)
        SPUtil.getInstant().save("quiz_not_show_ads", false)
        SPUtil.getInstant().save("read_show_other_note", 0)

        if (UserManager.getInstance().isLoggedIn()) {
            val userId = UserManager.getInstance().getUserId()
            val bibleEditionId = BibleDbHelper.getInstance().getCurrentBibleEditionId()
            TaskService.getInstance().doBackTask(NoteSyncTask(userId, bibleEditionId))
        }

        BibleDbHelper.getInstance().init(this)
        val editionInitializer = EditionInitializer.InstanceHolder.instance
        TaskService.getInstance().doBackTask(editionInitializer.LanguageSwitchTask(this))

        val beVersionLastTime = SPUtil.getInstant().get("last_update_book_db_time", 0L).toLong()
        // Refresh the book database at most once a week
        if (System.currentTimeMillis() - beVersionLastTime >= 604800000L) {
            TaskService.getInstance().doBackTask(editionInitializer.DownloadSyncTask())
            SPUtil.getInstant().save("last_update_book_db_time", System.currentTimeMillis())
        }

        if (kotlin.jvm.internal.f.o() && LanguageUtils.isEnglish()) {
            TaskService.getInstance().doBackTask(Runnable { editionInitializer.fetchBbeEdition() })
        }

        // Passing the activity to addOnSuccessListener and addOnFailureListener scopes both
        // listeners to it, so the Tasks API drops them when the activity stops.
        val shareLinkBuilder = ShareLinkBuilder(this)
        val linkIntent = intent
        val dynamicLinkCallback = SplashCallback(this)
        LogUtils.i("getDynamicLink intent = $linkIntent")
        FirebaseDynamicLinks.getInstance().getDynamicLink(linkIntent)
            .addOnSuccessListener(shareLinkBuilder.activity, DynamicLinkSuccessListener(shareLinkBuilder, dynamicLinkCallback))
            .addOnFailureListener(shareLinkBuilder.activity, DynamicLinkFailureListener())

        TaskService.getInstance().doBackTask(Runnable { OdSdkUtils.reportGoogleAdsInfo() })
        TaskService.getInstance().doBackTask(Runnable { FacebookEventsUtils.getInstance().setIsFirstAppOpen() })

        val prayBgViewModel = ViewModelProviderHelper.getActivityViewModelProvider(this).get(PrayBgViewModel::class.java)
        TaskService.getInstance().doBackTask(Runnable { PrayBgViewModel.downloadPrayBgImages(prayBgViewModel) })
        TaskService.getInstance().doBackTask(Runnable { EmpresaManager.init() })

        // The lookup runs only while no country name is stored. A successful lookup saves one, so
        // later launches skip this step.
        if (TextUtils.isEmpty(SPUtil.getInstant().get("current_country_name", ""))) {
            TaskService.getInstance().doBackTask(Runnable { fetchCountryName(this) })
        }

        requestAppConfig()
        preloadImages()
        startBackgroundLoad()
        AdConfigManager.getInstance()
        PushWordManager.getInstance().requestPushWords()
        RemoteConfigManager2.getInstance().fetchRemoteConfig()
        // Must be set before the ad step below, which reads launchDelayMax on the no-ad path. It
        // also depends on TestAppOpenNew having been drawn above.
        launchDelayMax = getLaunchDelay()

        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task != null && task.isSuccessful()) {
                // The token is handed to a background task only when the token request succeeded.
                // A failed task is ignored.
                TaskService.getInstance().doBackTask(FirebaseTokenTask(this, task.result))
            }
        }

        registerHomeReceiver()
        startBackgroundRequest()

        // Taken after all the setup above, so the splash delays count from this point.
        startTime = System.currentTimeMillis()

        // Must run before start_app_time is overwritten on the next lines, because it compares the
        // previous launch time with this one.
        trackNotificationStatus()
        EventTracker.getInstance().sendSimpleEvent("start_app")
        SPUtil.getInstant().save("start_app_time", startTime)

        // shouldShowHowAreYou also writes today's state, so it is called once per launch and its
        // result is kept in the field.
        isShowHowAreYou = shouldShowHowAreYou()
        val isShowPolicyDialog = kotlin.jvm.internal.f.d(lastVersionCode == 0)
        val isWelcomePolicyDialogShowed = SPUtil.getInstant().get("welcome_policy_dialog_showed", false)

        LogUtils.i("isShowPrivacyPolicyDialog = $isShowPolicyDialog isFirstOpen = ${lastVersionCode == 0}")
        // The dialog is used only when that check passes and the dialog has never been shown.
        // Otherwise the ad step runs at once.
        if (isShowPolicyDialog && !isWelcomePolicyDialogShowed) {
            showPrivacyPolicy()
        } else {
            showLaunchAd()
        }

        // Started on both paths, behind the dialog or during the ad wait.
        launchHelper!!.startAnimations(this)

        val intent = getIntent()
        val action = intent.getAction()
        val extras = intent.getExtras()
        LogUtils.i("action = $action")
        // Logs every launch extra by key, which covers both push payload and dynamic-link intents.
        if (extras != null) {
            val keys = extras.keySet()
            if (keys != null && keys.size > 0) {
                for (key in keys) {
                    LogUtils.i("key = $key value = ${extras.get(key)}")
                }
            }
        }

        LogUtils.i("LaunchActivity onCreate end = " + System.currentTimeMillis())
    }

    private fun requestAppConfig() {
        // Stores demand_feedback_enable as true only when status equals "opened". Any other
        // non-empty status stores false, and a missing or empty status leaves the previous value
        // as it was.
        commonHelper!!.enqueue(HomepageConfigRequest(0), object : ApiCallback<ApiResponse<HashMap<String, String>>>() {
            override fun onSuccess(response: ApiResponse<HashMap<String, String>>?) {
                if (response != null && response.data != null &&
                    !TextUtils.isEmpty(response.data.get("status"))
                ) {
                    SPUtil.getInstant().save("demand_feedback_enable", Objects.equals(response.data.get("status"), "opened"))
                }
            }
        })
    }

    private fun startBackgroundRequest() {
        if (!kotlin.jvm.internal.f.E()) return
        val apiClient = ApiClient(applicationContext)
        TaskService.getInstance().doBackTask(object : Runnable {
            override fun run() {
                if (SPUtil.getInstant().get("open_app_count", 0).toInt() != 1) return
            }
        })
    }

    /**
     * Country is checked first and ignores case, so "BR" or "br" gets 8000 ms whatever the
     * experiment group. Otherwise TestAppOpenNew group 2 gets 8000, and everything else gets 5000.
     */
    private fun getLaunchDelay(): Int {
        val country = MyEnvironment.getCountry(this)
        if ("br".equals(country, true) || "mx".equals(country, true) || "ar".equals(country, true) ||
            "ph".equals(country, true) || "ch".equals(country, true)) {
            return 8000
        }
        if (SPUtil.getInstant().get("TestAppOpenNew", 0).toInt() == 2) {
            return 8000
        }
        return 5000
    }

    /**
     * Returns true when the stored date differs from today, or when it is today with flag "0". It
     * then always saves today with "#1". With no stored value the default is today#0, so the first
     * call returns true and any later call that day returns false.
     */
    private fun shouldShowHowAreYou(): Boolean {
        val currDate = TimeUtils.getTodayDate()
        // Stored as "<date>#<0|1>", 1 once shown on that date
        val value = SPUtil.getInstant().get("is_show_how_are_you", currDate + "#0")
        val date = value.split("#")[0]
        val isShow = value.split("#")[1]
        isShowHowAreYou = false
        if (!currDate.equals(date)) {
            isShowHowAreYou = true
        } else {
            if ("0".equals(isShow)) {
                isShowHowAreYou = true
            }
        }
        SPUtil.getInstant().save("is_show_how_are_you", currDate + "#1")
        return isShowHowAreYou
    }

    /**
     * Counts the delay from startTime. For example, with a delay of 2100 ms and 1500 ms already
     * elapsed, the runnable is posted with 600 ms left. With 2500 ms elapsed, it runs at once on
     * the calling thread.
     */
    private fun navigateAfterDelay(delayTime: Int) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - startTime < delayTime) {
            val remainTime = (delayTime - (currentTime - startTime)).toLong()
            TaskService.getInstance().runInMainThreadDelay(navigateRunnable, remainTime)
        } else {
            navigateRunnable.run()
        }
    }

    private fun showLaunchAd() {
        // When no ad may be shown, the splash still stays up until 2100 ms after startTime.
        if (!LaunchAdManager.getInstance().canShowAd()) {
            navigateAfterDelay(2100)
            return
        }

        Utils.initOpenNumber()
        LaunchAdManager.getInstance().logEvent("appopen_enter_launch", 0)

        // A late load decides through SplashTask between showing the ad now and going home; a
        // shown ad holds the splash until it is dismissed.
        LaunchAdManager.getInstance().activityCallback = object : LaunchAdManager.ActivityCallback {
            override fun onAdLoaded() {
                // A late ad load runs SplashTask synchronously on the callback's thread, with this
                // activity and 0.
                SplashTask(this@LaunchActivity, 0).run()
            }

            // A shown ad cancels the pending fallback navigation and marks loading as finished,
            // which keeps goToMain from requesting the "how are you" screen.
            override fun adOnShown() {
                isLoadingFinished = true
                TaskService.getInstance().removeCallbacks(navigateRunnable)
            }

            override fun adOnDismiss() {
                if (!isNavigated) goToMain()
            }
        }

        LaunchAdManager.getInstance().backgroundCallback = object : LaunchAdManager.AdBackgroundCallback {
            override fun adOnShown() {
            }

            override fun adOnDismiss() {
            }
        }

        // An ad is already loaded, so it is shown after 2100 ms. This branch schedules no
        // navigateRunnable itself: the ad's dismissal, or a failed show, goes on to main.
        if (LaunchAdManager.getInstance().isAnyAdLoaded()) {
            TaskService.getInstance().runInMainThreadDelay(Runnable {
                // The activity may have finished or been destroyed during the 2100 ms wait. In
                // that case nothing is shown and the splash does not navigate.
                if (isFinishing || isDestroyed) return@Runnable
                // If the ad cannot be shown now, the splash goes straight to main instead of
                // waiting for a dismissal that will never come.
                if (!LaunchAdManager.getInstance().showAdNow(true, false)) goToMain()
            }, 2100L)
        } else {
            // No ad is ready yet. The splash starts a load, marks itself as waiting, and posts a
            // fallback navigation for launchDelayMax (5000 or 8000 ms) after startTime. A load
            // that finishes first reaches onAdLoaded instead.
            LaunchAdManager.getInstance().loadAdDefault(false)
            isLaunchAdDelayed = true
            navigateAfterDelay(launchDelayMax)
            LogUtils.i("++++++++++++++++++++++++++++++++++LAUNCH_DELAY_TIME_MAX = $launchDelayMax")
        }
    }

    private fun startBackgroundLoad() {
        val contextWeakRef = WeakReference(this)
        TaskService.getInstance().doBackTask(object : Runnable {
            override fun run() {
                contextWeakRef.get() ?: return
            }
        })
    }

    private fun preloadImages() {
        val todayImage = OneDayImageManager.getTodayImage()
        // A null today image returns early, which also skips the getCurrentOneDay preload at the
        // end.
        if (todayImage == null) return

        // Each source is preloaded into Glide's cache only when its string is non-empty, so an
        // image with only a url or only a path still gets that one preloaded.
        if (!TextUtils.isEmpty(todayImage.path)) {
            Glide.with(this).load(todayImage.path).preload()
        }
        if (!TextUtils.isEmpty(todayImage.url)) {
            Glide.with(this).load(todayImage.url).preload()
        }
        if (todayImage.share != null && !TextUtils.isEmpty(todayImage.share!!.getUrl())) {
            Glide.with(this).load(todayImage.share!!.getUrl()).preload()
        }

        val mgi = Utils.getCurrentOneDay()
        if (mgi != null && !TextUtils.isEmpty(mgi.getImageUrl())) {
            Glide.with(this).load(mgi.getImageUrl()).preload()
        }
    }

    private fun trackNotificationStatus() {
        // A stored value of 0 means no earlier launch was recorded, which forces a report.
        val lastStartTime = SPUtil.getInstant().get("start_app_time", 0L).toLong()
        // Report notification / overlay permission state once per day
        if (lastStartTime == 0L ||
            !TimeUtils.getDateString_(startTime).equals(TimeUtils.getDateString_(lastStartTime))
        ) {
            val isEnabled = NotificationManagerCompat.from(App.instance).areNotificationsEnabled()
            // Below SDK 25 the overlay permission is treated as granted and
            // Settings.canDrawOverlays is not called.
            val hasOverlayPermission = if (Build.VERSION.SDK_INT < 25) true else Settings.canDrawOverlays(App.instance)
            // The previous states default to the current ones, so the first report can never send
            // an OnToOff event.
            val lastPushEnabled = SPUtil.getInstant().get("enable_notification", isEnabled)
            val lastAotEnabled = SPUtil.getInstant().get("enable_aot", hasOverlayPermission)

            val newUserDate = SPUtil.getInstant().get("new_user_date", TimeUtils.getTodayDate())
            // new_user_date defaults to today, so a user without that key reports 0 keep days.
            val keepDays = TimeUtils.getDistanceDays(TimeUtils.dateToTimestamp(newUserDate), System.currentTimeMillis())

            if (!isEnabled) {
                EventTracker.getInstance().sendEventWithParam("Client_NotInApp_Push_Off", "keep_days", "" + keepDays)
            }
            if (!hasOverlayPermission) {
                EventTracker.getInstance().sendEventWithParam("Client_NotInApp_AOT_Off", "keep_days", "" + keepDays)
            }
            if (lastPushEnabled && !isEnabled) {
                EventTracker.getInstance().sendEventWithParam("Client_NotInApp_Push_OnToOff", "keep_days", "" + keepDays)
            }
            if (lastAotEnabled && !hasOverlayPermission) {
                EventTracker.getInstance().sendEventWithParam("Client_NotInApp_AOT_OnToOff", "keep_days", "" + keepDays)
            }

            // The stored states are updated only inside this daily block, so an OnToOff change is
            // compared against the last day that was reported.
            SPUtil.getInstant().save("enable_notification", isEnabled)
            SPUtil.getInstant().save("enable_aot", hasOverlayPermission)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the ad callback so that a late load, show or dismiss does not call into a
        // destroyed activity.
        LaunchAdManager.getInstance().activityCallback = null
        val receiver = homeReceiver
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
        // Removes any posted fallback navigation, so goToMain cannot run after destruction.
        TaskService.getInstance().removeCallbacks(navigateRunnable)
    }

    private fun registerHomeReceiver() {
        homeReceiver = HomeReceiver(TargetCallback(this, 0))
        // CLOSE_SYSTEM_DIALOGS is broadcast when system dialogs are dismissed, for example when
        // the Home key is pressed.
        val intentFilter = IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS")
        registerReceiver(homeReceiver, intentFilter)
    }

    private fun showPrivacyPolicy() {
        val newDialog = PrivacyPolicyDialog()
        // Not cancelable, so agree is the only way out of the dialog, and agree continues to the
        // ad step.
        newDialog.setCancelable(false)
        newDialog.listener = object : PrivacyPolicyDialog.PrivacyPolicyListener {
            override fun agree() {
                showLaunchAd()
            }
        }
        newDialog.showDialog(supportFragmentManager)

        EventTracker.getInstance().sendSimpleEvent("PrivacyPolicy_Show")
        // Saved when the dialog is shown, not when the user agrees, so a later launch skips the
        // dialog even if this one never reached agree.
        SPUtil.getInstant().save("welcome_policy_dialog_showed", true)
    }

    fun goToMain() {
        // Set before anything else so that adOnDismiss, which checks it, does not start a second
        // navigation.
        isNavigated = true
        // A launch from "my_app" only closes the splash and starts no MainActivity.
        if ("my_app".equals(fromSource)) {
            finish()
            return
        }

        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Requests the "how are you" screen only when the splash waited for an ad, no ad was
        // shown, and today's check allowed it.
        intent.putExtra("is_show_how_are_you", isLaunchAdDelayed && !isLoadingFinished && isShowHowAreYou)
        intent.putExtra("extra_is_show_facebook", false)
        intent.putExtra("extra_is_show_pre", false)

        if (getIntent() != null) {
            // Copies the incoming bridge bean, which may be null, and forwards the whole incoming
            // extras bundle as remoteBundle.
            intent.putExtra("launcher_bridge_bean", getIntent().getSerializableExtra("launcher_bridge_bean"))
            val remoteBundle = getIntent().getExtras()
            if (remoteBundle != null) {
                intent.putExtra("remoteBundle", remoteBundle)
            }
        }

        // A quiz push overwrites the bridge bean copied just above.
        if (isGotoQuiz) {
            val launcherBridgeBean = LauncherBridgeBean()
            launcherBridgeBean.isGotoQuiz = true
            intent.putExtra("launcher_bridge_bean", launcherBridgeBean)
        }
        if (isPlanPush) {
            intent.putExtra("tagFlag", 6)
        }
        // Only one target extra is added, in order of priority. For example, with feedId "12" and
        // planId "5", only feed_id is sent.
        val voice = dynamicVoice
        if (voice != null) {
            intent.putExtra("dynamic_voice", voice)
        } else if (NumberUtils.String2Int(feedId) > 0) {
            intent.putExtra("feed_id", feedId)
        } else if (isOpenWithCovidLink) {
            intent.putExtra("isopenwith_covidlink", true)
        } else if (NumberUtils.String2Int(groupId) > 0) {
            intent.putExtra("group_id", groupId)
        } else if (NumberUtils.String2Int(planId) > 0) {
            intent.putExtra("plan_id", planId)
        }

        startActivity(intent)
        EventTracker.getInstance().sendSimpleEvent("Openning_Process_End")
        // The splash finishes after starting main, so back from MainActivity does not return here.
        finish()
    }

    override fun getThemeResId(): Int {
        return R.style.NormalSplash
    }

    /**
     * Empty, so the back key cannot leave the splash.
     */
    override fun onBackPressed() {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        @JvmField
        var launchDelayMax: Int = 5000

        @JvmStatic
        fun fetchCountryName(activity: LaunchActivity) {
        try {
            val request = Request.Builder()
                .addHeader("Content-Type", "x-www-form-urlencoded")
                .url(ApiRequest.getBaseUrl() + "/json/?key=YOUR_IP_API_KEY")
                .build()
            var result: String? = null
            try {
                // An IOException is printed and leaves result null, and parsing still goes ahead
                // with it.
                result = FirebasePerfOkHttpClient.execute(ApiClient.client!!.newCall(request)).body!!.string()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // The TypeToken subclass keeps the HashMap<String, String> type at runtime
            // for Gson.
            val resultMap = GsonUtils.fromJson<HashMap<String, String>?>(result, StringMapTypeToken().type)
            // A null map becomes an empty string, so nothing is saved and the lookup runs again on
            // the next launch.
            val countryNameResult = if (resultMap == null) "" else resultMap["countryCode"]
            if (!TextUtils.isEmpty(countryNameResult)) {
                SPUtil.getInstant().save("current_country_name", countryNameResult)
            }
            LogUtils.i("getCurrentCountryName countryName = $countryNameResult")
        } catch (e: Exception) {
            android.support.v4.media.session.c.j(e, e)
        }
        }
    }
}
