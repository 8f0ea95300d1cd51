/*
 * Chains two loads for the home screen: when the first succeeds, its value is ignored and
 * loadQuizBean is subscribed again, with QuizHomeLoadObserver2 taking the result.
 */
package com.dradaza.bible.ui.quiz;

import com.dradaza.bible.entity.quiz.QuizBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.viewmodel.quiz.QuizRepositoryViewModel;

public final class QuizHomeLoadObserver extends SimpleSingleObserver<QuizBean> {
    public final QuizHomeActivity activity;

    public QuizHomeLoadObserver(QuizHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(QuizBean o) {
        ((QuizRepositoryViewModel) activity.getViewModel()).loadQuizBean().subscribe(new QuizHomeLoadObserver2(activity));
    }
}
