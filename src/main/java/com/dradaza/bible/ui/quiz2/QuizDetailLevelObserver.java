/*
 * Receives the single value emitted for the quiz detail screen, treats it as a QuizBean, and reads
 * the activity's current quiz item to build a one-based level string and, only when the level is
 * 0, a name-based key.
 */
package com.dradaza.bible.ui.quiz2;

import com.dradaza.bible.entity.quiz.QuizBean;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class QuizDetailLevelObserver extends SimpleSingleObserver {

    private final QuizDetailActivity activity;

    @Override
    public void onSuccess(@androidx.annotation.NonNull Object o) {
        QuizBean bean = (QuizBean) o;
        String.format("%d", activity.quizItem.level + 1);
        QuizItemBean quizItem = activity.quizItem;
        if (quizItem.level == 0) {
            String.format("discover_%s", quizItem.name);
        }

    }

    public QuizDetailLevelObserver(QuizDetailActivity activity) {
        this.activity = activity;
    }
}
