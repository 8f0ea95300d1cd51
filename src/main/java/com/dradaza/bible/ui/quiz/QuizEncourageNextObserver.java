/*
 * Decides, after the quiz data loads, whether the success screen's button advances to a next level
 * or returns.
 */
package com.dradaza.bible.ui.quiz;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.quiz.QuizBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class QuizEncourageNextObserver extends SimpleSingleObserver<QuizBean> {
    public final QuizEncourageActivity activity;

    public QuizEncourageNextObserver(QuizEncourageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(QuizBean o) {
        activity.nextLevelAvailable = true;
        // There is no next level when the list is missing or empty, or when quizLevel is at least
        // its size. For example, level 5 with 5 entries shows return, while level 4 shows next.
        if (o.list == null || o.list.size() == 0 || activity.quizLevel >= o.list.size()) {
            activity.nextLevelAvailable = false;
        }
        if (activity.nextLevelAvailable) {
            activity.binding15.postsText.setText(R.string.next_level);
        } else {
            activity.binding15.postsText.setText(R.string.return_text);
        }
    }

}
