/*
 * Applies a loaded quiz result to the home screen. An empty result shows a busy toast and closes
 * the activity; otherwise the result is stored on the activity. Level-1 items build the
 * calendarRight rows beside one light item in calendarLeft, and level-2 items go to the adapter.
 * The activity flags isReady, isCalendarEnabled and isLoading decide which panels, fonts and
 * colours show and whether the fade-in runs. Tapping calendarLayout clears calendar mode and runs
 * onSuccess again with the stored result, so the method must stay repeatable.
 */
package com.dradaza.bible.ui.quiz;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.ToastUtils;
import com.dradaza.bible.api.request.quiz.QuizListRequest;
import com.dradaza.bible.entity.UserInfo;
import com.dradaza.bible.entity.quiz.QuizBean;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.ActionClickHandler;
import com.dradaza.bible.ui.DialogDismissClickListener;
import com.dradaza.bible.ui.ViewClickHandler;
import com.dradaza.bible.ui.ViewClickListener;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.dradaza.bible.ui.dialog.DelayedActionRunnable;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.font.TimelessBoldFont;
import com.dradaza.bible.utils.font.TimelessFont;
import com.dradaza.bible.views.businessview.quiz.QuizItemLayout;
import com.dradaza.bible.views.businessview.quiz.QuizItemLightLayout;

import java.util.ArrayList;

/**
 * Load observer for QuizHomeActivity.
 */
public final class QuizHomeLoadObserver2 extends SimpleSingleObserver<QuizBean> {
    public final QuizHomeActivity activity;

    public QuizHomeLoadObserver2(QuizHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(QuizBean quizBean) {
        // A null or empty list stops here before any state is stored, so the code below always has
        // at least one item in quizBean.list.
        if (quizBean.list == null || quizBean.list.size() == 0) {
            ToastUtils.showShort(R.string.service_busy_error);
            activity.finish();
            return;
        }
        
        activity.quizBean = quizBean;
        ArrayList<QuizItemBean> list1 = activity.getViewModel().filterByLevel(quizBean.list, 1);
        for (int i = 0; i < list1.size(); i++) {
            QuizItemBean quizItemBean = list1.get(i);
            // Only an unlocked item at index 2 or later sets the flags: unlocked values 1,1,0
            // leave them unchanged, while 0,0,1 sets both at i = 2 and stops. Nothing here clears
            // them again.
            if (quizItemBean.isUnLocked == 1 && i >= 2) {
                activity.isUnlocked = true;
                activity.isReady = true;
                break;
            }
        }

        activity.updateLifelineCount();
        activity.binding.setQuiz(quizBean);
        UserInfo userInfo = (UserInfo) UserManager.getInstance().userInfo;
        if (userInfo != null) {
            activity.binding.refreshState();
        }
        ArrayList<QuizItemBean> list2 = activity.getViewModel().filterByLevel(quizBean.list, 1);
        // Both containers are emptied first, so a repeated call rebuilds the rows instead of
        // appending duplicates.
        activity.binding.calendarLeft.removeAllViews();
        activity.quizItemLayout = new QuizItemLightLayout(activity);

        // The light item is 85dp tall; each level-1 row below is 52dp with a 6dp top margin.
        activity.binding.calendarLeft.addView(activity.quizItemLayout, ViewGroup.LayoutParams.MATCH_PARENT, MetricsUtils.dp2px(activity, 85));
        activity.quizItemLayout.setOnClickListener(new ViewClickListener(activity, 15));
        activity.binding.calendarRight.removeAllViews();
        for (int i = 0; i < list2.size(); i++) {
            QuizItemBean quizItemBean = list2.get(i);
            QuizItemLayout quizItemLayout = new QuizItemLayout(activity);

            quizItemLayout.updateView(i, quizItemBean);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MetricsUtils.dp2px(activity, 52));
            params.topMargin = MetricsUtils.dp2px(activity, 6);
            activity.binding.calendarRight.addView(quizItemLayout, params);
            quizItemLayout.setOnClickListener(new ViewClickHandler(activity, quizItemBean, 4));
        }

        // Animation logic
        if (!activity.isLoading) {
            // The fade-in runs only on the first load, because isLoading is never reset here; rows
            // rebuilt on a later call keep their default full opacity.
            activity.quizItemLayout.setAlpha(0);
            activity.isLoading = true;
            if (activity.quizItemLayout != null) {
                activity.quizItemLayout.post(() -> activity.quizItemLayout.animate().alpha(1).setDuration(500).start());
            }
            int childCount = activity.binding.calendarRight.getChildCount();
            for (int i = 0; i < childCount; i++) {
                activity.binding.calendarRight.getChildAt(i).setAlpha(0);
            }
            // Every row is hidden, but at most six get a runnable: with 9 rows, indices 0-4 get
            // DelayedActionRunnable, index 5 gets QuizHomeItemAnimator, and 6-8 get none here.
            int safeCount = Math.min(childCount, 6);
            for (int i = 0; i < safeCount; i++) {
                View child = activity.binding.calendarRight.getChildAt(i);
                if (i == safeCount - 1) {
                    child.post(new QuizHomeItemAnimator(activity, child, i));
                } else {
                    child.post(new DelayedActionRunnable(child, i, 2));
                }
            }
        }

        ArrayList<QuizItemBean> quizItemBeans3 = activity.getViewModel().filterByLevel(quizBean.list, 2);
        activity.quizAdapter.update(quizItemBeans3);
        // Calendar mode takes precedence over isReady, and the two branches swap fonts and colours
        // between the timer and the consecutive number; with neither flag set, these views keep
        // their previous state.
        if (activity.isCalendarEnabled) {
            activity.binding.calendarTimeList.setVisibility(View.GONE);
            activity.binding.calendarRight.setVisibility(View.VISIBLE);
            activity.binding.calendarConsecutiveNumber.setTypeface(TimelessBoldFont.getInstance());
            activity.binding.calendarTimer.setTypeface(TimelessFont.getInstance());
            activity.binding.calendarTimer.setTextColor(activity.getResources().getColor(R.color.color_b2acb0));
            activity.binding.calendarConsecutiveNumber.setTextColor(activity.getResources().getColor(R.color.color_d2b59a));
            activity.binding.calendarWeatherInfo.setVisibility(View.INVISIBLE);
        } else if (activity.isReady) {
            activity.binding.calendarTimeList.setVisibility(View.VISIBLE);
            activity.binding.calendarRight.setVisibility(View.GONE);
            activity.binding.calendarConsecutiveNumber.setTypeface(TimelessFont.getInstance());
            activity.binding.calendarTimer.setTypeface(TimelessBoldFont.getInstance());
            activity.binding.calendarTimer.setTextColor(activity.getResources().getColor(R.color.color_d2b59a));
            activity.binding.calendarConsecutiveNumber.setTextColor(activity.getResources().getColor(R.color.color_b2acb0));
            activity.binding.calendar.setVisibility(View.VISIBLE);
        }
        activity.binding.calendarWeatherInfo.setVisibility(View.INVISIBLE);
        if (activity.isReady) {
            activity.binding.rightImage.setVisibility(View.GONE);
            // The preference is saved as false before the dialog is shown, so a dialog skipped by
            // the check below is not offered again.
            if (SPUtil.getInstant().get("quiz_discover_first_open", true)) {
                SPUtil.getInstant().save("quiz_discover_first_open", false);
                CommonTitleMessageDialog commonTitleMessageDialog = new CommonTitleMessageDialog();
                commonTitleMessageDialog.title = activity.getString(R.string.quiz_unlockpop_title);
                commonTitleMessageDialog.message = activity.getString(R.string.quiz_unlockpop_content);
                commonTitleMessageDialog.setCancelable(false);
                commonTitleMessageDialog.titleRes = R.string.ok_text;
                commonTitleMessageDialog.leftClickListener = new DialogDismissClickListener(commonTitleMessageDialog, 3);
                // The dialog is not shown while the activity is finishing or after the fragment
                // manager has saved its state, when a normal fragment commit throws.
                if (!activity.isFinishing() && !activity.getSupportFragmentManager().isStateSaved()) {
                    commonTitleMessageDialog.showDialog(activity.getSupportFragmentManager());
                }
            }
        } else {
            activity.binding.rightImage.setVisibility(View.VISIBLE);
        }

        activity.binding.calendarConsecutiveNumber.setOnClickListener(new ActionClickHandler(activity, 10));
        activity.binding.calendarLayout.setOnClickListener(v -> {
            // The discover tab leaves calendar mode; the rules above then show the list when ready.
            activity.isCalendarEnabled = false;
            // A re-run also requests the date quiz and rank again.
            onSuccess(activity.quizBean);
        });
        activity.loadQuizForDate(activity.binding.calendar.getCurrentTime());

        // Rank is requested only when rank is at most 10000; QuizRankObserver checks the same
        // bound when the reply arrives.
        if (activity.quizBean.rank <= 10000) {
            QuizListRequest quizListRequest = new QuizListRequest();
            activity.commonHelper.enqueue(quizListRequest, new QuizRankObserver(activity));
        }
        activity.binding.calendar.updateView();
    }
}
