/*
 * Runnable that dispatches on kind to one short UI or maintenance step on target, mostly a screen,
 * dialog or fragment. The fragment cases re-check that the fragment is attached and its state not
 * saved before touching views. Kind 22 rebuilds the data center screen from its cached state,
 * posting each section's bind call and step task through TaskService in a fixed chain. Kind 9
 * applies the debug tool's choices, deletes the local Bible database and relaunches the app; kind
 * 27 fades in the remove-ads content.
 */
package com.dradaza.bible.ui

import com.dradaza.bible.utils.LanguageUtils
import androidx.room.w
import androidx.room.z
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.google.firebase.messaging.FirebaseMessaging
import com.dradaza.bible.App
import com.dradaza.bible.api.CacheStore
import com.dradaza.bible.databinding.ScrollFormBinding
import com.dradaza.bible.debugtool.DebugToolActivity
import com.dradaza.bible.ui.SearchV2Fragment
import com.dradaza.bible.ui.crossword.CrossWordLoadDataActivity
import com.dradaza.bible.ui.dialog.BibleVoiceSelectHKTWDialog
import com.dradaza.bible.ui.dialog.HomeVerticalGuideDialog
import com.dradaza.bible.ui.dialog.HowAreYouV2Dialog
import com.dradaza.bible.ui.dialog.HowAreYouV2ClickListener
import com.dradaza.bible.entity.crossword.CrossWordBean
import com.dradaza.bible.ui.crossword.CrossWordHomeActivity
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver
import com.dradaza.bible.ui.home.PagerHomeCardImageFragment
import com.dradaza.bible.ui.home.PagerHomeCardImageFragmentPic
import com.dradaza.bible.ui.home.PrayDetailActivityWaterfallB
import com.dradaza.bible.ui.home.v4.HomeFragmentV4
import com.dradaza.bible.ui.home.v5.HomeFragmentV5
import com.dradaza.bible.ui.me.MultiEditionActivity
import com.dradaza.bible.ui.mydata.DataCenterActivity
import com.dradaza.bible.ui.mydata.CheckinLoadTask
import com.dradaza.bible.ui.mydata.DataCenterTask
import com.dradaza.bible.ui.mydata.ReadStatsUpdater
import com.dradaza.bible.ui.mydata.StepFourFiveTask
import com.dradaza.bible.ui.mydata.StepThreeFourTask
import com.dradaza.bible.ui.quiz.QuizDetailActivity
import com.dradaza.bible.ui.quiz.QuizLoadDataActivity
import com.dradaza.bible.ui.removead.RemoveAdActivity
import com.dradaza.bible.ui.team.InviteJoinTeamActivity
import com.dradaza.bible.utils.JsonPaserUtil
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.TaskService
import com.dradaza.bible.viewmodel.crossword.CrossWordViewModel
import com.dradaza.bible.viewmodel.mydata.MyDataViewModel
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Collections
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Runs one of several tasks, chosen by kind, on the object held in target.
class DeferredTask(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {
    /**
     * Each case casts target to the type that case needs, so a mismatched pair of target and kind throws
     * ClassCastException. Codes with no case, including 2 to 8 and 17, fall to the last branch and need an
     * InviteJoinTeamActivity.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val queryCallback = (target as w).a
                Collections.emptyList<Any>()
                queryCallback.run()
            }
            1 -> (target as z).a.run()
            // Kind 9 ends by starting the launch intent and finishing the debug activity; the
            // steps are in applyDebugSettings below.
            9 -> applyDebugSettings()
            // Scrolling the horizontal strip back to x 0 brings its first item into view; it reads
            // the fragment's binding, so the view must still exist when this runs.
            10 -> (target as SearchV2Fragment).binding.horizontalScroll.scrollTo(0, 0)
            // Kinds 11 and 24 call static loaders that take the activity as their argument rather
            // than methods on it.
            11 -> CrossWordLoadDataActivity.loadCrossWordData(target as CrossWordLoadDataActivity)
            12 -> {
                val inputs = target as BibleVoiceSelectHKTWDialog
                // Replaying the sample is skipped while the dialog is not visible.
                if (inputs.isVisible) {
                    inputs.prepareAudition()
                }
            }
            13 -> {
                // startShake is called without the isVisible check of kind 12.
                val runnable = target as HomeVerticalGuideDialog
                runnable.startShake()
            }
            14 -> {
                val runnable = target as HowAreYouV2Dialog
                // A null activity means the dialog is no longer attached, so nothing is bound.
                if (runnable.activity != null) {
                    // The grid is made visible and its listeners attached in the same run, so it
                    // becomes tappable at the moment it appears.
                    runnable.binding.gridLayout.visibility = View.VISIBLE
                    for (i in 0 until runnable.binding.gridLayout.childCount) {
                        // Each listener gets its child index, so the child order in gridLayout
                        // is the mood index.
                        runnable.binding.gridLayout.getChildAt(i).setOnClickListener(HowAreYouV2ClickListener(runnable, i))
                    }
                }
            }
            15 -> {
                val fragment = target as PagerHomeCardImageFragment
                // This does nothing once the fragment is detached or its state has been saved. The
                // same guard appears in the other fragment cases below.
                if (fragment.activity != null && !fragment.isStateSaved) {
                    // performClick runs the copy button's own click listener, so the result is
                    // whatever that button does on a real tap.
                    fragment.binding.ivHomeCopy.performClick()
                }
            }
            16 -> {
                // Unlike kind 15, this case does not click; it subscribes to the crossword bean
                // and opens one of two screens when the bean arrives.
                val fragment = target as PagerHomeCardImageFragmentPic
                if (fragment.activity != null && !fragment.isStateSaved) {
                    // The activity view model provider is keyed on the host activity, so the
                    // crossword bean comes from the view model that activity shares with its other
                    // fragments; activity!! relies on the null check just above.
                    ViewModelProviderHelper.getActivityViewModelProvider(fragment.activity!!).get(CrossWordViewModel::class.java)
                        .crossWordBean.subscribe(object : SimpleSingleObserver<CrossWordBean>() {
                            // Usable cached data for this language and version opens the crossword
                            // home; anything else opens the loader with the stored version.
                            override fun onSuccess(bean: CrossWordBean) {
                                // The stored version is read when the bean arrives, not when this
                                // task ran.
                                val version = fragment.homeViewModel.getCrosswordVersion()
                                // For example, a bean with a non-empty list, the current language
                                // and version 5 opens the crossword home when the stored version
                                // is 5 or lower; a stored 6, a null or empty list, or another
                                // language opens the loader instead.
                                if (bean.list != null && bean.list.size != 0 && LanguageUtils.getLanguage() == bean.language && version <= bean.version) {
                                    fragment.startActivity(Intent(fragment.baseActivity, CrossWordHomeActivity::class.java))
                                } else {
                                    // The loader gets the stored version under the extra key
                                    // "version".
                                    fragment.startActivity(Intent(fragment.baseActivity, CrossWordLoadDataActivity::class.java).putExtra("version", version))
                                }
                            }
                        })
                }
            }
            18 -> {
                val prayDetail = target as PrayDetailActivityWaterfallB
                // binding is cast to ScrollFormBinding, so a different layout throws
                // ClassCastException. For example, a laid-out text of 8 lines hides textTwo and
                // one of 9 lines shows it.
                val pb = prayDetail.binding as ScrollFormBinding
                // The more button shows only when the text has 9 or more lines. lineCount is 0
                // until the text is laid out, so before layout this hides it.
                pb.textTwo.visibility = if (pb.labelOne.lineCount < 9) View.GONE else View.VISIBLE
            }
            19 -> {
                val fragment = target as HomeFragmentV4
                if (fragment.activity != null && !fragment.isStateSaved) {
                    // Same as kind 15, but on the copy button of the home fragment itself.
                    fragment.binding.ivHomeCopy.performClick()
                }
            }
            20 -> {
                val fragment = target as HomeFragmentV5
                if (fragment.activity != null && !fragment.isStateSaved) {
                    // startCrossWord runs only under the same attached and not-saved guard as
                    // kinds 15 and 19.
                    fragment.startCrossWord()
                }
            }
            21 -> {
                val multiActivity = target as MultiEditionActivity
                // The progress dialog is dismissed first, then the Bible database is reloaded.
                multiActivity.dialogHelper.dismiss()
                // reloadBibleDb runs after the dismiss on the same thread, so if it fails the
                // progress dialog is already gone.
                multiActivity.reloadBibleDb()
            }
            22 -> {
                val dataCenterActivity = target as DataCenterActivity
                val cacheString = CacheStore.getCache(App.instance, "data_center_cache_key", Int.MAX_VALUE.toLong())
                // If the cache holds nothing that parses as MyDataState, dataCenterCache is null
                // and this task binds no section at all.
                val dataCenterCache = JsonPaserUtil.parserJson2Object(cacheString, MyDataViewModel.MyDataState::class.java) as MyDataViewModel.MyDataState?
                if (dataCenterCache != null) {
                    val readCount = dataCenterCache.readCount
                    // The read count goes through ArgumentTask kind 8, which sets the title to
                    // readCount.times and leaves it unchanged when readCount is null.
                    TaskService.getInstance().runInMainThread(ArgumentTask(dataCenterActivity, readCount, 8))
                    val checkins = dataCenterCache.checkins
                    val prayCount = dataCenterCache.prayCount
                    // Checkin and pray data are bound even when null or zero; only the step tasks
                    // and the later sections depend on the checks below.
                    TaskService.getInstance()
                        .runInMainThread(Runnable { dataCenterActivity.bindCheckinAndPrayData(checkins, dataCenterCache.checkinStreak, prayCount) })
                    // The sections are chained. Pray data shows only if its count and dayCount are
                    // non-zero. Plan data shows only if the read count is non-zero and plans is
                    // non-empty. Voice data shows only if its count is non-zero and a read time
                    // exists. A zero at any stage stops every later section from loading or
                    // showing. All view work is posted through runInMainThread.
                    if (prayCount != null && prayCount.total != 0 && dataCenterCache.checkinStreak != 0) {
                        // For example, a cache with prayCount.total 3, checkinStreak 2 and
                        // read_count "0" queues CheckinLoadTask and ReadStatsUpdater but no plan,
                        // voice or share work.
                        TaskService.getInstance().runInMainThread(CheckinLoadTask(dataCenterActivity, 1))
                        val plans = dataCenterCache.planItems
                        // ReadStatsUpdater receives plans even when they are null or empty; only
                        // the steps after it check them.
                        TaskService.getInstance().runInMainThread(ReadStatsUpdater(dataCenterActivity, readCount, plans, dataCenterCache))
                        // read_count is a String, and NumberUtils.String2Int turns it into the
                        // number compared with 0.
                        if (readCount != null && NumberUtils.String2Int(readCount.read_count) != 0 && plans != null && plans.size != 0) {
                            TaskService.getInstance().runInMainThread(DataCenterTask(dataCenterActivity, 1))
                            val voiceCount = dataCenterCache.voiceCount
                            TaskService.getInstance()
                                .runInMainThread(Runnable { dataCenterActivity.bindVoiceAndReadTimeData(voiceCount, readCount) })
                            // voiceCount.count is also a String and goes through String2Int;
                            // readCount is known non-null here from the check above, so times can
                            // be read.
                            if (voiceCount != null && NumberUtils.String2Int(voiceCount.count) != 0 && !TextUtils.isEmpty(readCount.times)) {
                                TaskService.getInstance().runInMainThread(StepThreeFourTask(dataCenterActivity, 0))
                                // The share section is bound with the cached loadCounter and
                                // errorCount, not the live view model values that ArgumentTask
                                // kind 9 uses.
                                val shareCount = dataCenterCache.shareCount
                                TaskService.getInstance()
                                    .runInMainThread(Runnable { dataCenterActivity.bindShareAndCommentData(shareCount, dataCenterCache.loadCounter, dataCenterCache.errorCount) })
                                if (shareCount != null && shareCount.count != 0) {
                                    // StepFourFiveTask is the last step and is queued only when
                                    // every earlier check passed and shareCount.count is not 0.
                                    TaskService.getInstance().runInMainThread(StepFourFiveTask(dataCenterActivity, 0))
                                }
                            }
                        }
                    }
                }
            }
            23 -> (target as QuizDetailActivity).updateQuestionHeader()
            24 -> QuizLoadDataActivity.loadQuizData(target as QuizLoadDataActivity)
            // Kinds 25 and 26 use the quiz2 classes, written out in full because they share simple
            // names with the quiz classes of kinds 23 and 24.
            25 -> (target as com.dradaza.bible.ui.quiz2.QuizDetailActivity).resetQuestion()
            26 -> (target as com.dradaza.bible.ui.quiz2.QuizLoadDataActivity).finish()
            // Kinds not listed here, including 2 to 8 and 17, reach the else branch below.
            27 -> fadeInContent()
            else -> InviteJoinTeamActivity.showFailureAndFinish(target as InviteJoinTeamActivity)
        }
    }

    /**
     * Saves the debug host, country, language and test-group choices, deletes the local Bible
     * database, then relaunches the app.
     */
    private fun applyDebugSettings() {
        // The progress dialog is dismissed first, so it is gone even if a later step throws.
        val debugToolActivity = target as DebugToolActivity
        debugToolActivity.progressDialog.dismiss()
        // If neither radio button is checked, hostname_is_debug keeps its previous value.
        val selectedIdLayout = debugToolActivity.binding.apiRadioGroup.checkedRadioButtonId
        // checkedRadioButtonId is compared with each button's id; RadioGroup reports -1 when none
        // is checked, which matches neither branch.
        when (selectedIdLayout) {
            debugToolActivity.binding.apiRadioRelease.id -> debugToolActivity.saveSpValue("hostname_is_debug", false)
            debugToolActivity.binding.apiRadioDebug.id -> debugToolActivity.saveSpValue("hostname_is_debug", true)
        }
        // Country and language are lowercased with the default locale, and group B compares them
        // below against "us", "en" and "es".
        val countrySelectedItem = debugToolActivity.binding.countrySpinner.selectedItem.toString().lowercase(Locale.getDefault())
        // Both spinners must have a selection, since selectedItem is turned into a String with
        // toString.
        val languageSelectedItem = debugToolActivity.binding.languageSpinner.selectedItem.toString().lowercase(Locale.getDefault())
        debugToolActivity.saveSpValue("current_country_name", countrySelectedItem)
        debugToolActivity.saveSpValue("bible_current_language", languageSelectedItem)
        // Remove the local Bible database so it is rebuilt for the new settings.
        val folder = com.blankj.utilcode.util.FileUtils.getFileByPath("${debugToolActivity.filesDir.path}/databases/bible-db")
        // The path is files/databases/bible-db under the app's files directory, and it is deleted
        // whether it is a directory or a single file; a null File skips the delete.
        folder?.let {
            if (it.isDirectory) {
                com.blankj.utilcode.util.FileUtils.delete(it)
            } else {
                com.blankj.utilcode.util.FileUtils.delete(it)
            }
        }
        // Groups A and B write most test keys. Groups C to G write only a subset, so keys they
        // skip keep whatever was stored before. Any other selection writes no test keys.
        when (debugToolActivity.binding.testGroupSpinner.selectedItem.toString()) {
            "A" -> {
                // Group A sets each key to a fixed value; for example TEST_Search_NEW is 2 here
                // and 1 under group B.
                debugToolActivity.saveSpValue("TEST_Search_NEW", 2)
                debugToolActivity.saveSpValue("TEST_HDYF", 3)
                debugToolActivity.saveSpValue("TEST_Permission_Request", 4)
                debugToolActivity.saveSpValue("TEST_Quiz_Change", 2)
                debugToolActivity.saveSpValue("test_dxd", 2)
                debugToolActivity.saveSpValue("test_appopen_ad_v4", 5)
                debugToolActivity.saveSpValue("TEST_pray_Bgmusic", 3)
                debugToolActivity.saveSpValue("TEST_Quiz_Icon", 3)
                debugToolActivity.saveSpValue("TEST_Share_DailyVerse", 2)
                debugToolActivity.saveSpValue("TEST_pray_Bgpicture", 2)
                debugToolActivity.saveSpValue("KEY_TEST_Sunday_appvoice", 2)
                debugToolActivity.saveSpValue("key_test_shield_cn", 2)
                debugToolActivity.saveSpValue("TEST_PushCustomization", 4)
                debugToolActivity.saveSpValue("test_chapter_index_v2", 3)
                debugToolActivity.saveSpValue("test_share_image", 1)
                debugToolActivity.saveSpValue("TEST_NotifSpread", 1)
                debugToolActivity.saveSpValue("TEST_Directory", 2)
                debugToolActivity.saveSpValue("TEST_DARK_MODE", 2)
                debugToolActivity.saveSpValue("TEST_PRAY_WATERFALL", 3)
                debugToolActivity.saveSpValue("TEST_PERU_UNLOCK_PUSH", 2)
                debugToolActivity.saveSpValue("TEST_push_content", 2)
                debugToolActivity.saveSpValue("TEST_exit_native", 2)
                debugToolActivity.saveSpValue("TEST_QUIZ_GUIDE", 2)
                debugToolActivity.saveSpValue("TEST_NOTIFICATION_SOUND", 4)
                debugToolActivity.saveSpValue("TEST_PUSH_FCM", 2)
                debugToolActivity.saveSpValue("TEST_BIBLE_AUDIO_NEW", 2)
                debugToolActivity.saveSpValue("TEST_Single_Notification", 2)
                debugToolActivity.saveSpValue("TEST_ARC_Version", 2)
                debugToolActivity.saveSpValue("TEST_HOME_NEW_LAYOUT", 2)
                debugToolActivity.saveSpValue("TEST_SoundSwitch", 2)
                debugToolActivity.saveSpValue("TEST_Encourage_Share", 2)
                debugToolActivity.saveSpValue("TEST_Reversion", 2)
                debugToolActivity.saveSpValue("TEST_DXD_Cache", 2)
                debugToolActivity.saveSpValue("TEST_Read_Swipe", 2)
                debugToolActivity.saveSpValue("TestHdyfend", 3)
                debugToolActivity.saveSpValue("TestAppOpenAdCache", 4)
                // TestStartStringAB gets a different value in each group from A to G (6, 1, 2, 3,
                // 4, 5, 7), so it alone tells all seven groups apart.
                debugToolActivity.saveSpValue("TestStartStringAB", 6)
                debugToolActivity.saveSpValue("TestTradPlusInters", 2)
                debugToolActivity.saveSpValue("TestDYK", 2)
                debugToolActivity.saveSpValue("TestShareImageIcon", 2)
                // test_app_open_ad_time_usa is written only by groups A and E; group B leaves it
                // as it was.
                debugToolActivity.saveSpValue("test_app_open_ad_time_usa", 2)
                debugToolActivity.saveSpValue("TestBBEVersion", 2)
                debugToolActivity.saveSpValue("TestHomePageNew", 2)
                debugToolActivity.saveSpValue("TestVerseShare", 3)
                debugToolActivity.saveSpValue("TestMenuIcon", 3)
                debugToolActivity.saveSpValue("TestPopUpDirect", 2)
                debugToolActivity.saveSpValue("TestBMGVolume", 2)
                debugToolActivity.saveSpValue("TestRPCommen", 2)
                debugToolActivity.saveSpValue("TestChapterMenu", 3)
                debugToolActivity.saveSpValue("TestAppopenLongdyn", 2)
                debugToolActivity.saveSpValue("TestAmenAnimation", 2)
                debugToolActivity.saveSpValue("TestDXDCopy", 2)
                debugToolActivity.saveSpValue("TestBibleVerseCollection", 2)
                debugToolActivity.saveSpValue("TestSpeedCDN", 2)
                // In group A TestBibleMultiVersion is always 2, whatever the language and country;
                // only group B chooses between values.
                debugToolActivity.saveSpValue("TestBibleMultiVersion", 2)
                debugToolActivity.saveSpValue("TestAppOpenNew", 4)
                debugToolActivity.saveSpValue("TestDXDQuitButton", 2)
            }
            "B" -> {
                // Group B writes the same keys as group A apart from test_app_open_ad_time_usa,
                // mostly with 1, and picks TestBibleMultiVersion from the language and country.
                debugToolActivity.saveSpValue("TEST_Search_NEW", 1)
                debugToolActivity.saveSpValue("TEST_HDYF", 2)
                debugToolActivity.saveSpValue("TEST_Permission_Request", 1)
                debugToolActivity.saveSpValue("TEST_Quiz_Change", 1)
                debugToolActivity.saveSpValue("test_dxd", 3)
                debugToolActivity.saveSpValue("test_appopen_ad_v4", 6)
                debugToolActivity.saveSpValue("TEST_pray_Bgmusic", 1)
                debugToolActivity.saveSpValue("TEST_Quiz_Icon", 1)
                debugToolActivity.saveSpValue("TEST_Share_DailyVerse", 1)
                debugToolActivity.saveSpValue("TEST_pray_Bgpicture", 1)
                debugToolActivity.saveSpValue("KEY_TEST_Sunday_appvoice", 1)
                debugToolActivity.saveSpValue("key_test_shield_cn", 1)
                debugToolActivity.saveSpValue("TEST_PushCustomization", 1)
                debugToolActivity.saveSpValue("test_chapter_index_v2", 1)
                debugToolActivity.saveSpValue("test_share_image", 2)
                debugToolActivity.saveSpValue("TEST_NotifSpread", 2)
                debugToolActivity.saveSpValue("TEST_Directory", 1)
                debugToolActivity.saveSpValue("TEST_DARK_MODE", 1)
                debugToolActivity.saveSpValue("TEST_PRAY_WATERFALL", 1)
                debugToolActivity.saveSpValue("TEST_PERU_UNLOCK_PUSH", 1)
                debugToolActivity.saveSpValue("TEST_push_content", 1)
                debugToolActivity.saveSpValue("TEST_exit_native", 1)
                debugToolActivity.saveSpValue("TEST_QUIZ_GUIDE", 1)
                debugToolActivity.saveSpValue("TEST_NOTIFICATION_SOUND", 1)
                debugToolActivity.saveSpValue("TEST_PUSH_FCM", 1)
                debugToolActivity.saveSpValue("TEST_BIBLE_AUDIO_NEW", 1)
                debugToolActivity.saveSpValue("TEST_Single_Notification", 1)
                debugToolActivity.saveSpValue("TEST_ARC_Version", 1)
                debugToolActivity.saveSpValue("TEST_HOME_NEW_LAYOUT", 1)
                debugToolActivity.saveSpValue("TEST_SoundSwitch", 1)
                debugToolActivity.saveSpValue("TEST_Encourage_Share", 1)
                debugToolActivity.saveSpValue("TEST_Reversion", 1)
                debugToolActivity.saveSpValue("TEST_DXD_Cache", 1)
                debugToolActivity.saveSpValue("TEST_Read_Swipe", 1)
                debugToolActivity.saveSpValue("TestHdyfend", 1)
                debugToolActivity.saveSpValue("TestAppOpenAdCache", 1)
                debugToolActivity.saveSpValue("TestStartStringAB", 1)
                debugToolActivity.saveSpValue("TestTradPlusInters", 1)
                debugToolActivity.saveSpValue("TestDYK", 1)
                debugToolActivity.saveSpValue("TestShareImageIcon", 1)
                debugToolActivity.saveSpValue("TestBBEVersion", 1)
                debugToolActivity.saveSpValue("TestHomePageNew", 1)
                debugToolActivity.saveSpValue("TestVerseShare", 1)
                debugToolActivity.saveSpValue("TestMenuIcon", 1)
                debugToolActivity.saveSpValue("TestPopUpDirect", 1)
                debugToolActivity.saveSpValue("TestBMGVolume", 1)
                debugToolActivity.saveSpValue("TestRPCommen", 1)
                debugToolActivity.saveSpValue("TestChapterMenu", 1)
                debugToolActivity.saveSpValue("TestAppopenLongdyn", 1)
                debugToolActivity.saveSpValue("TestAmenAnimation", 1)
                debugToolActivity.saveSpValue("TestDXDCopy", 1)
                debugToolActivity.saveSpValue("TestBibleVerseCollection", 1)
                debugToolActivity.saveSpValue("TestSpeedCDN", 1)
                // && binds tighter than ||, so this reads as (en and us) or es. For example, es
                // with any country gives 1, and en with a country other than us gives 2.
                if ("en" == languageSelectedItem && "us" == countrySelectedItem || "es" == languageSelectedItem) {
                    debugToolActivity.saveSpValue("TestBibleMultiVersion", 1)
                } else {
                    debugToolActivity.saveSpValue("TestBibleMultiVersion", 2)
                }
                debugToolActivity.saveSpValue("TestAppOpenNew", 1)
                debugToolActivity.saveSpValue("TestDXDQuitButton", 1)
            }
            "C" -> {
                // Group C writes 19 keys; TestRPCommen gets 1 as in group B, while each other key
                // it writes gets a value that differs from B's.
                debugToolActivity.saveSpValue("TEST_Permission_Request", 2)
                debugToolActivity.saveSpValue("test_appopen_ad_v4", 7)
                debugToolActivity.saveSpValue("TEST_pray_Bgmusic", 2)
                debugToolActivity.saveSpValue("TEST_Quiz_Icon", 2)
                debugToolActivity.saveSpValue("test_chapter_index_v2", 2)
                debugToolActivity.saveSpValue("TEST_PRAY_WATERFALL", 2)
                debugToolActivity.saveSpValue("TEST_NOTIFICATION_SOUND", 2)
                debugToolActivity.saveSpValue("test_dxd", 4)
                debugToolActivity.saveSpValue("TEST_PushCustomization", 2)
                debugToolActivity.saveSpValue("TestHdyfend", 2)
                debugToolActivity.saveSpValue("TestAppOpenAdCache", 2)
                debugToolActivity.saveSpValue("TestStartStringAB", 2)
                debugToolActivity.saveSpValue("TEST_push_content", 4)
                debugToolActivity.saveSpValue("TestVerseShare", 2)
                debugToolActivity.saveSpValue("TestMenuIcon", 2)
                debugToolActivity.saveSpValue("TestChapterMenu", 2)
                debugToolActivity.saveSpValue("TestRPCommen", 1)
                debugToolActivity.saveSpValue("TEST_exit_native", 3)
                debugToolActivity.saveSpValue("TestAppOpenNew", 2)
            }
            "D" -> {
                // Group D writes 8 keys, all among those group C also writes.
                debugToolActivity.saveSpValue("TEST_Permission_Request", 3)
                debugToolActivity.saveSpValue("test_appopen_ad_v4", 8)
                debugToolActivity.saveSpValue("TEST_NOTIFICATION_SOUND", 3)
                debugToolActivity.saveSpValue("test_dxd", 5)
                debugToolActivity.saveSpValue("TEST_PushCustomization", 3)
                debugToolActivity.saveSpValue("TestAppOpenAdCache", 3)
                debugToolActivity.saveSpValue("TestStartStringAB", 3)
                debugToolActivity.saveSpValue("TestAppOpenNew", 3)
            }
            "E" -> {
                // Group E writes 4 keys, including test_app_open_ad_time_usa with 1 where group A
                // writes 2.
                debugToolActivity.saveSpValue("test_appopen_ad_v4", 3)
                debugToolActivity.saveSpValue("test_app_open_ad_time_usa", 1)
                debugToolActivity.saveSpValue("test_dxd", 6)
                debugToolActivity.saveSpValue("TestStartStringAB", 4)
            }
            "F" -> {
                // Group F writes 3 keys; TEST_PRAY_WATERFALL gets 2, the same value as group C.
                debugToolActivity.saveSpValue("TestStartStringAB", 5)
                debugToolActivity.saveSpValue("test_dxd", 7)
                debugToolActivity.saveSpValue("TEST_PRAY_WATERFALL", 2)
            }
            "G" -> {
                // For example, switching from A straight to G changes only TestStartStringAB, so
                // every other test key keeps A's value.
                debugToolActivity.saveSpValue("TestStartStringAB", 7)
            }
        }
        // The launch intent is started with CLEAR_TOP before the activity stack is cleared and
        // this activity finishes.
        val startActivity = debugToolActivity.packageManager.getLaunchIntentForPackage(debugToolActivity.packageName)
        // getLaunchIntentForPackage returns null when the package has no launcher entry, and the
        // !! then throws before the restart.
        startActivity!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        debugToolActivity.startActivity(startActivity)
        // The class and method names are passed as plain strings. Renaming ActivityStack or these
        // methods is not flagged at compile time.
        com.blankj.utilcode.util.ReflectUtils.reflect("com.dradaza.bible.ActivityStack").method("getInstance")
            .method("cleanAllActivity")
        // finish is called last, after the launch intent has been started and the stack clear call
        // has returned.
        debugToolActivity.finish()
    }

    /**
     * Fades the content view to full opacity over 1500 ms. The later alpha(1.0f) sets the final
     * target, whatever alphaBy(0.0f) added.
     */
    private fun fadeInContent() {
        (target as RemoveAdActivity).binding18.contentLayout.animate().alphaBy(0.0f).alpha(1.0f).setDuration(1500L).start()
    }
}
