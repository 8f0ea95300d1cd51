/*
 * Drives a second variant of the quiz home screen, bound through QuizDetailBinding and backed by
 * QuizRepositoryViewModel. onCreate sets the title, avatar, first-open coupon, rewarded ad, list
 * adapter and a light or dark palette, and onResume reloads the quiz bean through
 * QuizHomeDataObserver. A calendar tap goes through onCalendarClick to loadQuizForDate, which
 * stores the found item as selectedQuizItem and redraws the list; list taps and clickedOption both
 * end in openCountdown. The static openQuizHome loads the quiz bean first and opens either the
 * loading screen or this screen, depending on whether the stored data fits the requested version
 * and current language.
 */
package com.dradaza.bible.ui.quiz2

import com.dradaza.bible.utils.LanguageUtils
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bible.holybible.nkjv.dailyverse.R
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.EventTracker
import com.dradaza.bible.databinding.QuizDetailBinding
import com.dradaza.bible.entity.quiz.QuizBean
import com.dradaza.bible.entity.quiz.QuizItemBean
import com.dradaza.bible.manager.QuizBgmManager
import com.dradaza.bible.manager.UserManager
import com.dradaza.bible.manager.admanager.rewardad.RewardedAdHelper
import com.dradaza.bible.ui.adapter.MyNotesClickListener
import com.dradaza.bible.ui.adapter.QuizDiscoverAdapter
import com.dradaza.bible.ui.base.MVVMCommonActivity
import com.dradaza.bible.ui.crossword.DismissDialogListener
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog
import com.dradaza.bible.ui.dialog.QuizSkipCouponDialog2
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.TaskService
import com.dradaza.bible.utils.ToastUtil
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper
import com.dradaza.bible.viewmodel.quiz.QuizRepositoryViewModel
import com.dradaza.bible.views.businessview.quiz2.QuizItemLightLayout
import com.dradaza.bible.views.quizcalendar.QuizCalendarView

class QuizHomeActivity : MVVMCommonActivity<QuizDetailBinding, QuizRepositoryViewModel>(),
    QuizCalendarView.OnCalendarClickListener {
    /**
     * Passed to findQuizItem on every calendar lookup; a null value is handed on as null.
     */
    @JvmField
    var quizBean: QuizBean? = null
    @JvmField
    var quizItemLayout: QuizItemLightLayout? = null
    @JvmField
    var quizAdapter: QuizDiscoverAdapter? = null
    @JvmField
    var isLoading = false
    @JvmField
    var isCalendarEnabled = true

    override fun getLayoutId(): Int {
        return R.layout.activity_quiz_home_layout_2
    }

    override fun isTitleBarEnabled(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return false
    }


    /**
     * The palette block at the end runs after the bindings are wired, so the views it recolours
     * already exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(getString(R.string.quiz_bible))
        if (kotlin.jvm.internal.f.l() && LanguageUtils.isEnglish()) {
            setTitleText("Bible Trivia")
        }
        com.bumptech.glide.Glide.with(this).load((UserManager.getInstance().userInfo as com.dradaza.bible.entity.UserInfo?)?.images).into(binding.ivMyIcon)
        EventTracker.getInstance().sendSimpleEvent("Quiz_Open_HomeLoadingComplete")
        // A missing is_first_open extra counts as false; when true, the block below runs 1000 ms
        // later on the main thread. The activity may already be stopped by then, which is why it
        // checks isStopped.
        if (intent.getBooleanExtra("is_first_open", false)) {
            TaskService.getInstance()
                .runInMainThreadDelay({
                    // A first open offers the new player's skip coupon, unless the screen has stopped.
                    if (!isStopped) {
                        val dialog = QuizSkipCouponDialog2()
                        dialog.setMessage(getString(R.string.quiz_pass_new))
                        dialog.isPassed = true
                        dialog.showCouponDialog(supportFragmentManager)
                    }
                }, 1000L)
        }

        //load ad
        RewardedAdHelper(this).loadAd()

        //set listener
        binding.quizCalendar.setOnCalendarClickListener(this)

        //set adapter
        val adapter = QuizDiscoverAdapter(binding.rvQuizList)
        quizAdapter = adapter
        // Opens the item only when isPlayable is true and isUnLocked equals 1; otherwise it shows
        // the lock toast. This class only reads isPlayable and never assigns it.
        adapter.listener = QuizDiscoverAdapter.QuizSelectListener { item ->
            if (isPlayable && item.isUnLocked == 1) openCountdown(item)
            else ToastUtil.showMessage(currentActivity, getString(R.string.quiz_lock_tips), 1)
        }
        binding.rvQuizList.adapter = adapter
        // Rewritten on every create, even when the flag is already true.
        SPUtil.getInstant().save("user_played_quiz", java.lang.Boolean.TRUE)
        // Subscribed without an observer, so nothing here uses the result.
        viewModel.isCompleted().subscribe()

        // Mode 1 gets the light palette: a white background, the light avatar, and high or medium
        // emphasis text. Every other mode value falls to the dark palette. Both branches recolour
        // the same eight views, so adding a view to one branch means adding it to the other.
        if (Utils.getCurrentMode() == 1) {
            binding.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.ivIconTop.setImageResource(R.drawable.bg_f_avatar)
            binding.pointText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.rankText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.skipCountView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.quizClassicModeTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.quizDailyCollengeTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis))
            binding.usersTipsText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis))
        } else {
            binding.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))
            binding.ivIconTop.setImageResource(R.drawable.bg_f_avatar_dark)
            binding.pointText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.rankText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.skipCountView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.quizClassicModeTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.quizDailyCollengeTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark))
            binding.usersTipsText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a quiz reloads the bean.
        viewModel.loadQuizBean().subscribe(QuizHomeDataObserver(this))
    }

    /**
     * When no item is found for the date, the daily challenge list, its title and the users tip
     * are all hidden. selectedQuizItem keeps its previous value. Nothing here makes those views
     * visible again when a later date does have an item.
     */
    fun loadQuizForDate(dateMillis: Long) {
        viewModel.findQuizItem(dateMillis, quizBean)
            .subscribe(object : SimpleSingleObserver<QuizItemBean>() {
                override fun onSuccess(result: QuizItemBean) {
                    val quizItem = result as QuizItemBean?
                    if (quizItem == null) {
                        binding.quizDailyCollengeList.setVisibility(View.GONE)
                        binding.quizDailyCollengeTitle.setVisibility(View.GONE)
                        binding.usersTipsText.setVisibility(View.GONE)
                    } else {
                        this@QuizHomeActivity.selectedQuizItem = quizItem
                        // The !! depends on onCreate having set the adapter before any calendar
                        // tap is delivered.
                        binding.rvQuizList.adapter!!.notifyDataSetChanged()
                        // 更新当前选中的 item view（如果已经被创建）
                        this@QuizHomeActivity.quizItemLayout?.updateView(quizItem)
                    }
                }
            })
    }


    @JvmField
    var selectedQuizItem: QuizItemBean? = null
    @JvmField
    var isUnlocked = false
    @JvmField
    var isPlayable: Boolean = false

    /**
     * The order of checks matters. A passed item (isPass == 1) always gets the replay
     * confirmation, even if isUnlocked is true. An unlocked, unpassed item opens at once. A null
     * selection or a locked item shows the unlock tip.
     */
    fun clickedOption() {
        val quizItem = selectedQuizItem
        if (quizItem != null && quizItem.isPass == 1) {
            // The dialog's message, button texts and listeners are all set before showDialog, so
            // it is complete when it is shown.
            val dialog = CommonTitleMessageDialog()
            dialog.message = getString(R.string.quiz_repeat_start_tips)
            val leftListener = MyNotesClickListener(this, dialog, 5)
            dialog.titleRes = R.string.yes
            dialog.leftClickListener = leftListener
            val rightListener = DismissDialogListener(dialog, 5)
            dialog.positiveTextRes = R.string.no_text
            dialog.rightClickListener = rightListener
            dialog.showDialog(supportFragmentManager)
        } else if (quizItem != null && isUnlocked) {
            openCountdown(quizItem)
        } else {
            ToastUtil.showMessage(
                currentActivity,
                getString(R.string.unlock_daily_challenge_tips),
                1
            )
        }
    }

    /**
     * Makes no lock check itself; the list listener and clickedOption do that before calling it.
     */
    fun openCountdown(selectedQuizItem: QuizItemBean) {
        val intent = Intent(currentActivity, QuizStartCountdownActivity::class.java)
        intent.putExtra("itembean", selectedQuizItem)
        startActivity(intent)
    }

    override fun onCalendarClick(dateMillis: Long) {
        this.loadQuizForDate(dateMillis)
    }

    /**
     * For example, a count of 2 shows ×2; a count of zero or less hides the view entirely.
     */
    fun updateLifelineCount() {
        val count: Int = viewModel.skipCount
        if (count > 0) {
            binding.skipCountView.visibility = View.VISIBLE
            binding.skipCountView.text = String.format("×%d", count)
        } else {
            binding.skipCountView.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
        const val NO_VALUE = 0

        @JvmStatic
        fun openQuizHome(activity: FragmentActivity, version: Int) {
            ViewModelProviderHelper.getActivityViewModelProvider(activity)
                .get(QuizRepositoryViewModel::class.java).loadQuizBean().subscribe(
                    object : SimpleSingleObserver<QuizBean>() {
                        override fun onSuccess(result: QuizBean) {
                            // The cast to a nullable type lets the null check below catch a null
                            // result, even though the parameter type is non-null.
                            val quizBean = result as QuizBean?
                            val list = quizBean?.list
                            if (quizBean == null || list == null
                                || list.size == 0
                                || LanguageUtils.getLanguage() != quizBean.language
                                || version > quizBean.version
                                || !QuizBgmManager.isQuizBgmsReady()
                                || version > quizBean.discover_version
                            ) {
                                val intent = Intent(activity, QuizLoadDataActivity::class.java)
                                intent.putExtra("version", version)
                                // The same requested version is sent under both keys; there is no
                                // separate discover version argument.
                                intent.putExtra("discover_version", version)
                                activity.startActivity(intent)
                            } else {
                                val intent = Intent(
                                    activity,
                                    QuizHomeActivity::class.java
                                )
                                activity.startActivity(intent)
                            }
                            // Sent on both paths, after the choice of screen, and only once the
                            // bean has loaded successfully.
                            EventTracker.getInstance().sendSimpleEvent("Today_ShortCut_Quiz")
                        }
                    })
        }
    }
}
