/*
 * Decides what the quiz detail screen does next once a quiz load succeeds; the loaded value is not
 * read. Retrying comes before the next level, and finishing is the fallback.
 */
package com.dradaza.bible.ui.quiz;

import com.dradaza.bible.entity.quiz.QuizBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class QuizDetailLoadObserver extends SimpleSingleObserver<QuizBean> {
    public final QuizDetailActivity activity;

    public QuizDetailLoadObserver(QuizDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(QuizBean o) {
        // When ads apply and showInterstitialAd returns true, nothing else happens here. Otherwise
        // the same retry, next-level, finish order runs as in the branch without ads.
        if (activity.shouldShowAds()) {
            if (activity.interstitialAdManager.showInterstitialAd()) {
            } else if (activity.isAgain) {
                activity.retryQuiz();
            } else if (activity.nextLevel) {
                activity.showNextLevel();
            } else {
                activity.finish();
            }
        } else if (activity.isAgain) {
            activity.retryQuiz();
        } else if (activity.nextLevel) {
            activity.showNextLevel();
        } else {
            activity.finish();
        }
    }

}
