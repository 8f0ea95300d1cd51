/*
 * Builds the quiz home screen once a QuizBean arrives. It stores the bean, derives the unlock and
 * playable flags from level-1 items, fills the QuizItemLightLayout and the level-1 rows, runs a
 * one-time staggered fade-in, feeds level-2 items to the adapter and sets which tab is bold. It
 * then loads the quiz for the calendar's current time, may request the rank, and refreshes the
 * calendar. The discover tab handler calls onSuccess again with the stored bean, so every step
 * here runs again on that click.
 */
package com.dradaza.bible.ui.quiz2;

import android.view.View;
import android.widget.LinearLayout;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.ToastUtils;
import com.dradaza.bible.entity.UserInfo;
import com.dradaza.bible.entity.quiz.QuizBean;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.api.request.quiz.QuizListRequest;
import com.dradaza.bible.ui.ActionClickHandler;
import com.dradaza.bible.ui.collect.ActionClickListener;
import com.dradaza.bible.ui.crossword.MultiTaskRunnable;
import com.dradaza.bible.ui.home.RevealAnimationRunnable;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.font.TimelessBoldFont;
import com.dradaza.bible.utils.font.TimelessFont;
import com.dradaza.bible.views.businessview.quiz2.QuizItemLayout;
import com.dradaza.bible.views.businessview.quiz2.QuizItemLightLayout;
import com.dradaza.bible.viewmodel.quiz.QuizRepositoryViewModel;

import java.util.ArrayList;

public final class QuizHomeDataObserver extends SimpleSingleObserver {

    public final QuizHomeActivity activity;

    @Override
    public final void onSuccess(Object object) {
        QuizBean quizBean = (QuizBean) object;
        // An empty or missing list skips everything to the bottom, where a service_busy_error
        // toast is shown and the activity finishes.
        if (quizBean.list != null && quizBean.list.size() != 0) {
            this.activity.quizBean = quizBean;
            ArrayList<QuizItemBean> first = ((QuizRepositoryViewModel) this.activity.getViewModel()).filterByLevel(quizBean.list, 1);
            // Scans level-1 items for the first unlocked one at index 2 or later; with unlocked
            // flags 1,1,0,1 it stops at index 3. This code only sets the flags to true, so earlier
            // values stay when no match is found.
            int i = 0;
            while (true) {
                if (i >= first.size()) {
                    break;
                } else if (first.get(i).isUnLocked == 1 && i >= 2) {
                    this.activity.isUnlocked = true;
                    this.activity.isPlayable = true;
                    break;
                } else {
                    i++;
                }
            }
            this.activity.updateLifelineCount();
            this.activity.binding.setQuiz(quizBean);
            UserInfo user = (UserInfo) UserManager.getInstance().userInfo;
            if (user != null) {
                this.activity.binding.setUnusedVariable();
            }
            QuizHomeActivity quizHomeActivity2 = this.activity;
            ArrayList<QuizItemBean> levelOneItems = ((QuizRepositoryViewModel) quizHomeActivity2.getViewModel()).filterByLevel(quizBean.list, 1);
            // Both containers are cleared before views are added, which keeps a repeat call from
            // the discover handler from stacking duplicate views.
            quizHomeActivity2.binding.quizDailyCollengeList.removeAllViews();
            QuizItemLightLayout lightLayout = quizHomeActivity2.quizItemLayout = new QuizItemLightLayout(quizHomeActivity2);
            // A width of -1 is MATCH_PARENT; the QuizItemLightLayout is 85 dp tall.
            quizHomeActivity2.binding.quizDailyCollengeList.addView(lightLayout, -1, MetricsUtils.dp2px(quizHomeActivity2, 85.0f));
            quizHomeActivity2.quizItemLayout.setOnClickListener(v -> quizHomeActivity2.clickedOption());
            quizHomeActivity2.binding.quizList.removeAllViews();
            for (int j = 0; j < levelOneItems.size(); j++) {
                QuizItemBean itemBean = levelOneItems.get(j);
                QuizItemLayout itemLayout = new QuizItemLayout(quizHomeActivity2);
                itemLayout.updateView(j, itemBean);
                // Each level-1 row fills the width at 52 dp high with a 6 dp top gap, and
                // updateView gets the row's position and its bean.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, MetricsUtils.dp2px(quizHomeActivity2, 52.0f));
                params.topMargin = MetricsUtils.dp2px(quizHomeActivity2, 6.0f);
                quizHomeActivity2.binding.quizList.addView(itemLayout, params);
                itemLayout.setOnClickListener(new ActionClickListener(quizHomeActivity2, itemBean, 2));
            }
            // Entry animation runs only once; at most six list items are animated
            if (!quizHomeActivity2.isLoading) {
                // The QuizItemLightLayout starts transparent and is posted a 500 ms fade to full
                // opacity, so the fade only begins once the view is attached.
                quizHomeActivity2.quizItemLayout.setAlpha(0.0f);
                quizHomeActivity2.isLoading = true;
                View lightView = quizHomeActivity2.quizItemLayout;
                if (lightView != null) {
                    lightView.post(() -> lightView.animate().alpha(1.0f).setDuration(500).start());
                }
                int childCount = quizHomeActivity2.binding.quizList.getChildCount();
                // Every row is made transparent, including rows beyond the sixth, which get no
                // animation of their own.
                for (int j = 0; j < childCount; j++) {
                    quizHomeActivity2.binding.quizList.getChildAt(j).setAlpha(0.0f);
                }
                if (childCount > 6) {
                    childCount = 6;
                }
                for (int j = 0; j < childCount; j++) {
                    View childAt = quizHomeActivity2.binding.quizList.getChildAt(j);
                    childAt.post(new RevealAnimationRunnable(childAt, j, 1));
                    // The last animated row also gets a QuizHomeTask whose fade listener restores
                    // full opacity to every row when it ends; rows past the sixth rely on this to
                    // become visible. Earlier rows get a MultiTaskRunnable instead.
                    if (j == childCount - 1) {
                        childAt.post(new QuizHomeTask(quizHomeActivity2, childAt, j));
                    } else {
                        childAt.post(new MultiTaskRunnable(childAt, j, 2));
                    }
                }
            }
            QuizHomeActivity quizHomeActivity3 = this.activity;
            ArrayList<QuizItemBean> levelTwoItems = ((QuizRepositoryViewModel) quizHomeActivity3.getViewModel()).filterByLevel(quizBean.list, 2);
            // Level-2 items go to the adapter behind rvQuizList, the list shown in the playable,
            // non-calendar case.
            quizHomeActivity3.quizAdapter.update(levelTwoItems);
            // Calendar mode shows the level-1 rows and makes the challenge tab bold. Otherwise, a
            // playable quiz shows the adapter list and the calendar and makes the discover tab
            // bold. When neither holds, these views keep their earlier visibility and styling.
            if (quizHomeActivity3.isCalendarEnabled) {
                quizHomeActivity3.binding.rvQuizList.setVisibility(View.GONE);
                quizHomeActivity3.binding.quizList.setVisibility(View.VISIBLE);
                quizHomeActivity3.binding.tvQuizChallenge.setTypeface(TimelessBoldFont.getInstance());
                quizHomeActivity3.binding.tvQuizDiscover.setTypeface(TimelessFont.getInstance());
                quizHomeActivity3.binding.tvQuizDiscover.setTextColor(quizHomeActivity3.getResources().getColor(R.color.color_b2acb0));
                quizHomeActivity3.binding.tvQuizChallenge.setTextColor(quizHomeActivity3.getResources().getColor(R.color.color_d2b59a));
                quizHomeActivity3.binding.timelessFontText.setVisibility(View.INVISIBLE);
            } else if (quizHomeActivity3.isPlayable) {
                quizHomeActivity3.binding.rvQuizList.setVisibility(View.VISIBLE);
                quizHomeActivity3.binding.quizList.setVisibility(View.GONE);
                quizHomeActivity3.binding.tvQuizChallenge.setTypeface(TimelessFont.getInstance());
                quizHomeActivity3.binding.tvQuizDiscover.setTypeface(TimelessBoldFont.getInstance());
                quizHomeActivity3.binding.tvQuizDiscover.setTextColor(quizHomeActivity3.getResources().getColor(R.color.color_d2b59a));
                quizHomeActivity3.binding.tvQuizChallenge.setTextColor(quizHomeActivity3.getResources().getColor(R.color.color_b2acb0));
                quizHomeActivity3.binding.quizCalendar.setVisibility(View.VISIBLE);
            }
            quizHomeActivity3.binding.timelessFontText.setVisibility(View.INVISIBLE);
            quizHomeActivity3.binding.challengeDiscoverTabLayout.setVisibility(View.GONE);
            // Playable quizzes hide the discover image and clear the quiz_discover_first_open
            // preference, which reads as true when it was never saved.
            if (quizHomeActivity3.isPlayable) {
                quizHomeActivity3.binding.ivQuizDiscover.setVisibility(View.GONE);
                boolean isFirstOpen = SPUtil.getInstant().get("quiz_discover_first_open", Boolean.TRUE).booleanValue();
                if (isFirstOpen) {
                    SPUtil.getInstant().save("quiz_discover_first_open", Boolean.FALSE);
                }
            } else {
                quizHomeActivity3.binding.ivQuizDiscover.setVisibility(View.VISIBLE);
            }
            quizHomeActivity3.binding.tvQuizChallenge.setOnClickListener(new ActionClickHandler(quizHomeActivity3, 11));
            quizHomeActivity3.binding.llQuizDiscover.setOnClickListener(v -> {
                // The discover tab leaves calendar mode; the rules above then show the list when
                // playable.
                quizHomeActivity3.isCalendarEnabled = false;
                onSuccess(quizHomeActivity3.quizBean);
            });
            QuizHomeActivity quizHomeActivity4 = this.activity;
            quizHomeActivity4.loadQuizForDate(quizHomeActivity4.binding.quizCalendar.getCurrentTime());
            QuizHomeActivity quizHomeActivity5 = this.activity;
            // A rank of 10000 or below sends a QuizListRequest whose QuizRankObserver fills
            // rankText; a higher rank sends no request.
            if (quizHomeActivity5.quizBean.rank <= 10000) {
                QuizListRequest request = new QuizListRequest();
                quizHomeActivity5.commonHelper.enqueue(request, new QuizRankObserver(quizHomeActivity5));
            }
            // The calendar is refreshed last, after the date load and the rank request have been
            // started.
            this.activity.binding.quizCalendar.updateView();
            return;
        }
        ToastUtils.showShort(R.string.service_busy_error);
        this.activity.finish();
    }

    public QuizHomeDataObserver(QuizHomeActivity activity1) {
        this.activity = activity1;
    }
}
