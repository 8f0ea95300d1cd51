/*
 * Chains a second load: once its source emits, it asks the home activity's view model for
 * loadQuizBean and hands that result to a new QuizHomeDataObserver, which builds the home screen.
 */
package com.dradaza.bible.ui.quiz2;

import com.dradaza.bible.entity.quiz.QuizBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.viewmodel.quiz.QuizRepositoryViewModel;

public final class QuizHomeBeanObserver extends SimpleSingleObserver {

    public final QuizHomeActivity activity;

    @Override
    public final void onSuccess(Object object) {
        QuizBean it = (QuizBean) object;
        QuizHomeActivity quizHomeActivity = this.activity;
        int i = QuizHomeActivity.NO_VALUE;
        ((QuizRepositoryViewModel) quizHomeActivity.getViewModel()).loadQuizBean().subscribe(new QuizHomeDataObserver(quizHomeActivity));
    }

    public QuizHomeBeanObserver(QuizHomeActivity activity1) {
        this.activity = activity1;
    }
}
