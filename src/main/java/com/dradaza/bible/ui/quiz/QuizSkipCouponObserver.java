/*
 * After an item loads, offers a skip coupon on the loss screen when the player has failed the
 * level repeatedly.
 */
package com.dradaza.bible.ui.quiz;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.ui.dialog.QuizSkipCouponDialog;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class QuizSkipCouponObserver extends SimpleSingleObserver<QuizItemBean> {
    public final QuizEncourageActivity activity;

    public QuizSkipCouponObserver(QuizEncourageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(QuizItemBean item) {
        // Nothing is shown for a missing item or one already passed.
        if (item == null || item.isPass == 1) {
            return;
        }
        // Nothing is shown while the activity is finishing or stopped.
        if (activity.isFinishing() || activity.isStopped) {
            return;
        }
        long failCount = activity.quizViewModel.getFailCount(activity.quizLevel);
        // The dialog appears from the third failure on, for example at a failCount of 3 or 5, and
        // only after a lost round. Each time it appears, updateSkipCount(true) is called and an
        // event is sent.
        if (failCount >= 3 && !activity.isSuccess) {
            QuizSkipCouponDialog dialog = new QuizSkipCouponDialog();
            dialog.setMessage(activity.getString(R.string.quiz_pass_fail));
            dialog.showDialog(activity.getSupportFragmentManager());
            activity.quizViewModel.updateSkipCount(true);
            EventTracker.getInstance().sendSimpleEvent("Quiz_Pass_FailGain");
        }
    }

}
