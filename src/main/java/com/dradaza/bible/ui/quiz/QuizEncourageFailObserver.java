/*
 * Fills the fail text on the loss screen once the quiz item for the level loads.
 */
package com.dradaza.bible.ui.quiz;

import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class QuizEncourageFailObserver extends SimpleSingleObserver<QuizItemBean> {
    public final QuizEncourageActivity activity;

    public QuizEncourageFailObserver(QuizEncourageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(QuizItemBean o) {
        // The number shown is the list size minus two, so a 10-entry list shows 8. With no item or
        // no list, the text is hidden instead.
        if (o != null && o.list != null) {
            activity.binding15.bioText.setText(String.format(activity.getString(R.string.quiz_encourage_fail_descr_2), "" + (o.list.size() - 2)));
        } else {
            activity.binding15.bioText.setVisibility(View.GONE);
        }
    }

}
