/*
 * Builds a level label for the detail screen's current quiz item once loading succeeds; the loaded
 * value is not read.
 */
package com.dradaza.bible.ui.quiz;

import com.dradaza.bible.entity.quiz.QuizBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class QuizLevelNameObserver extends SimpleSingleObserver<QuizBean> {
    public final QuizDetailActivity activity;

    public QuizLevelNameObserver(QuizDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(QuizBean o) {
        // Level 2 gives 3; level 0 is replaced by discover_ followed by the item's name.
        String levelName = String.format("%d", activity.quizItem.level + 1);
        if (activity.quizItem.level == 0) {
            levelName = String.format("discover_%s", activity.quizItem.name);
        }
    }

}
