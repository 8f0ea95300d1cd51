/*
 * Decides where the quiz detail screen goes once a QuizBean arrives: a replay, the next level, or
 * closing the screen. When ads should show and the interstitial manager reports that it showed an
 * ad, none of these steps runs here. Otherwise isAgain is checked before openNextLevel, so a
 * replay wins when both flags are set.
 */
package com.dradaza.bible.ui.quiz2;

import com.dradaza.bible.entity.quiz.QuizBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class QuizDetailSuccessObserver extends SimpleSingleObserver {

    private final QuizDetailActivity activity;

    @Override
    public void onSuccess(@androidx.annotation.NonNull Object o) {
        QuizBean bean = (QuizBean) o;
        if (activity.shouldShowAds()) {
            if (!activity.interstitialAdManager.showInterstitialAd()) {
                if (activity.isAgain) {
                    activity.restartQuiz();
                } else if (activity.openNextLevel) {
                    activity.loadNextLevel();
                } else {
                    activity.finish();
                }
            }
        } else {
            if (activity.isAgain) {
                activity.restartQuiz();
            } else if (activity.openNextLevel) {
                activity.loadNextLevel();
            } else {
                activity.finish();
            }
        }

    }

    public QuizDetailSuccessObserver(QuizDetailActivity activity) {
        this.activity = activity;
    }
}
