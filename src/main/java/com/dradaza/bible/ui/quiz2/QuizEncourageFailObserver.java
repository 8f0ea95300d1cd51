/*
 * Fills the quiz-encouragement subtitle from a loaded QuizItemBean. A non-null list shows the
 * quiz_encourage_fail_descr_2 text with the list size minus two; a null bean or list hides the
 * subtitle instead.
 */
package com.dradaza.bible.ui.quiz2;

import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class QuizEncourageFailObserver extends SimpleSingleObserver {

    public final QuizEncourageActivity activity;

    @Override
    public final void onSuccess(Object object) {
        QuizItemBean quizBean = (QuizItemBean) object;
        if (quizBean != null && quizBean.list != null) {
            // The count is passed to the format as a string, so a ten-item list fills in "8".
            this.activity.viewBinding.subTitle.setText(String.format(this.activity.getString(R.string.quiz_encourage_fail_descr_2), "" + (quizBean.list.size() - 2)));
            return;
        }
        this.activity.viewBinding.subTitle.setVisibility(View.GONE);
    }

    public QuizEncourageFailObserver(QuizEncourageActivity activity1) {
        this.activity = activity1;
    }
}
