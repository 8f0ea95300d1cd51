/*
 * Offers a skip coupon after repeated failures on the encourage page. It acts only when the loaded
 * QuizItemBean is non-null and not passed, and the activity is alive and showing a failure. It
 * then shows QuizSkipCouponDialog2, records a skip and logs an event.
 */
package com.dradaza.bible.ui.quiz2;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.ui.dialog.QuizSkipCouponDialog2;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class QuizEncourageCouponObserver extends SimpleSingleObserver {

    private final QuizEncourageActivity activity;

    @Override
    public void onSuccess(@androidx.annotation.NonNull Object o) {
        QuizItemBean itemBean = (QuizItemBean) o;
        if (itemBean != null && itemBean.isPass != 1 && !activity.isFinishing()) {
            // Example: a third failure on a level gives a fail count of 3, which meets the
            // threshold; after a second failure the count is 2 and nothing is shown.
            if (!activity.isDestroyed() && activity.quizViewModel.getFailCount(activity.quizLevel) >= 3 && !activity.isSuccess) {
                QuizSkipCouponDialog2 dialog = new QuizSkipCouponDialog2();
                dialog.setMessage(activity.getString(R.string.quiz_pass_fail));
                dialog.showCouponDialog(activity.getSupportFragmentManager());
                activity.quizViewModel.updateSkipCount(true);

                EventTracker.getInstance().sendSimpleEvent("Quiz_Pass_FailGain");

            }
        }

    }

    public QuizEncourageCouponObserver(QuizEncourageActivity activity) {
        this.activity = activity;
    }
}
