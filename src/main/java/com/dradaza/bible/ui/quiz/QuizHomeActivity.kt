/*
 * Drives the quiz home screen: a calendar, a list of quiz items and a lifeline count, laid out
 * through QuizCalendarBinding and backed by QuizRepositoryViewModel. onCreate sets the title,
 * avatar, rewarded ad and list adapter, and onResume reloads the quiz bean through an observer
 * that is handed this activity. A calendar tap goes through onCalendarClick to loadQuizForDate,
 * which looks the date up in quizBean, stores the hit as selectedQuizItem and redraws the list.
 * Both ways of starting a quiz, a list tap or clickedOption, end in openCountdown.
 */
package com.dradaza.bible.ui.quiz

import com.dradaza.bible.utils.LanguageUtils
import com.dradaza.bible.ui.DelayedTask
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bible.holybible.nkjv.dailyverse.R
import com.dradaza.bible.EventTracker
import com.dradaza.bible.databinding.QuizCalendarBinding
import com.dradaza.bible.entity.quiz.QuizBean
import com.dradaza.bible.entity.quiz.QuizItemBean
import com.dradaza.bible.manager.UserManager
import com.dradaza.bible.manager.admanager.rewardad.RewardedAdHelper
import com.dradaza.bible.ui.adapter.QuizDiscoverAdapter
import com.dradaza.bible.ui.base.MVVMCommonActivity
import com.dradaza.bible.ui.collect.ActionClickListener
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog
import com.dradaza.bible.ui.dialog.DialogDismissClickListener
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.TaskService
import com.dradaza.bible.utils.ToastUtil
import com.dradaza.bible.viewmodel.quiz.QuizRepositoryViewModel
import com.dradaza.bible.views.businessview.quiz.QuizItemLightLayout
import com.dradaza.bible.views.quizcalendar.QuizCalendarView

class QuizHomeActivity : MVVMCommonActivity<QuizCalendarBinding, QuizRepositoryViewModel>(),
    QuizCalendarView.OnCalendarClickListener {
    /**
     * The quiz data that loadQuizForDate passes to findQuizItem; while it is null, the lookup
     * receives null.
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
        return R.layout.activity_quiz_home_layout
    }

    override fun isTitleBarEnabled(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(getString(R.string.quiz_bible))
        if (kotlin.jvm.internal.f.l() && LanguageUtils.isEnglish()) {
            setTitleText("Bible Trivia")
        }

        // Because of the safe call, a null user info passes null to Glide instead of throwing.
        com.bumptech.glide.Glide.with(this).load((UserManager.getInstance().userInfo as com.dradaza.bible.entity.UserInfo?)?.images).into(binding.leftImage)
        EventTracker.getInstance().sendSimpleEvent("Quiz_Open_HomeLoadingComplete")
        // A missing is_first_open extra counts as false; only true schedules the delayed task,
        // 1000 ms later on the main thread.
        if (intent.getBooleanExtra("is_first_open", false)) {
            TaskService.getInstance()
                .runInMainThreadDelay(DelayedTask(this, 19), 1000L)
        }

        //load ad
        RewardedAdHelper(this).loadAd()

        //set listener
        binding.calendar.setOnCalendarClickListener(this)

        //set adapter
        val adapter = QuizDiscoverAdapter(binding.calendarTimeList)
        quizAdapter = adapter
        // A tap opens the item only when isReady is true and isUnLocked equals 1; isReady true
        // with isUnLocked 0 shows the lock toast. This class only reads isReady and never assigns
        // it.
        adapter.listener = QuizDiscoverAdapter.QuizSelectListener { item ->
            if (isReady && item.isUnLocked == 1) openCountdown(item)
            else ToastUtil.showMessage(currentActivity, getString(R.string.quiz_lock_tips), 1)
        }
        binding.calendarTimeList.adapter = adapter
        // Runs on every create, so the flag is rewritten even when it is already true.
        SPUtil.getInstant().save("user_played_quiz", java.lang.Boolean.TRUE)
        // Subscribed with no observer, so nothing here uses the result.
        viewModel.isCompleted().subscribe()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so coming back from a quiz reloads the quiz
        // data.
        viewModel.loadQuizBean().subscribe(QuizHomeLoadObserver2(this))
    }

    /**
     * A null result hides calendarLeft and leaves selectedQuizItem as it was, so an earlier
     * selection stays in place.
     */
    fun loadQuizForDate(dateMillis: Long) {
        viewModel.findQuizItem(dateMillis, quizBean)
            .subscribe(object : SimpleSingleObserver<QuizItemBean>() {
                override fun onSuccess(result: QuizItemBean) {
                    val quizItem = result as QuizItemBean?
                    if (quizItem == null) {
                        binding.calendarLeft.setVisibility(View.GONE)
                    } else {
                        this@QuizHomeActivity.selectedQuizItem = quizItem
                        // The !! relies on onCreate having set the adapter before any calendar tap
                        // can arrive.
                        binding.calendarTimeList.adapter!!.notifyDataSetChanged()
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
    var isReady: Boolean = false

    /**
     * Checks selectedQuizItem in a fixed order. A passed item (isPass == 1) asks for confirmation
     * before a replay. An unlocked one opens directly. Anything else, including no selection,
     * shows the unlock tip. Because the passed check runs first, an item that is both passed and
     * unlocked still gets the dialog.
     */
    fun clickedOption() {
        val quizItem = selectedQuizItem
        if (quizItem != null && quizItem.isPass == 1) {
            val dialog = CommonTitleMessageDialog()
            dialog.message = getString(R.string.quiz_repeat_start_tips)
            val leftListener = ActionClickListener(this, dialog, 1)
            dialog.titleRes = R.string.yes
            dialog.leftClickListener = leftListener
            val rightListener = DialogDismissClickListener(dialog, 2)
            dialog.positiveTextRes = R.string.no_text
            dialog.rightClickListener = rightListener
            dialog.showDialog(supportFragmentManager)
        } else if (quizItem != null && isUnlocked) {
            openCountdown(quizItem)
        } else {
            ToastUtil.showMessage(currentActivity, getString(R.string.unlock_daily_challenge_tips), 1)
        }
    }

    /**
     * Makes no lock or ready check of its own; each caller decides first whether the item may be
     * played.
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
     * A count of 3 shows ×3; zero or a negative count hides the view.
     */
    fun updateLifelineCount() {
        val count: Int = viewModel.skipCount
        if (count > 0) {
            binding.calendarCountDown.visibility = View.VISIBLE
            binding.calendarCountDown.text = String.format("×%d", count)
        } else {
            binding.calendarCountDown.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
        const val NO_VALUE = 0
    }

}
