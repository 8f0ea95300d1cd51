/*
 * Decides, from a loaded QuizBean, whether the encouragement screen's badge offers the next level
 * or a return, and records the choice in the activity's showNextButton flag.
 */
package com.dradaza.bible.ui.quiz2;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.quiz.QuizBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class QuizEncourageNextObserver extends SimpleSingleObserver {

    public final QuizEncourageActivity activity;

    @Override
    public final void onSuccess(Object object) {
        QuizBean it = (QuizBean) object;
        this.activity.showNextButton = true;
        // Next is offered only for a non-empty list whose size exceeds quizLevel. With five
        // entries, level 4 gets next_level and level 5 gets return_text.
        if (it.list != null && it.list.size() != 0 && this.activity.quizLevel < it.list.size()) {
            this.activity.showNextButton = true;
        } else {
            this.activity.showNextButton = false;
        }
        if (this.activity.showNextButton) {
            this.activity.viewBinding.badgeView.setText(R.string.next_level);
        } else {
            this.activity.viewBinding.badgeView.setText(R.string.return_text);
        }
    }

    public QuizEncourageNextObserver(QuizEncourageActivity activity1) {
        this.activity = activity1;
    }
}
