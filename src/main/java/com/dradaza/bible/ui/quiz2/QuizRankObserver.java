/*
 * Handles the rank request sent by the quiz home screen and writes the returned rank into rankText
 * using the point_rank string.
 */
package com.dradaza.bible.ui.quiz2;

import android.text.TextUtils;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.quiz.QuizBean;
import com.dradaza.bible.entity.quiz.QuizRankBean;

public final class QuizRankObserver extends ApiCallback<ApiResponse<QuizRankBean>> {

    public final QuizHomeActivity activity;

    @Override
    public final void onSuccess(ApiResponse<QuizRankBean> response) {
        // Nothing is written when the data is null, the rank string is empty, or the activity has
        // no quizBean.
        if (response.getData() != null && !TextUtils.isEmpty(response.getData().rank)) {
            QuizHomeActivity quizHomeActivity = this.activity;
            QuizBean quizBean = quizHomeActivity.quizBean;
            if (quizBean == null) {
                return;
            }
            // Repeats the home screen's threshold of 10000, so a stored rank above it leaves the
            // text as it is.
            if (quizBean.rank <= 10000) {
                quizHomeActivity.binding.rankText.setText(String.format(quizHomeActivity.getString(R.string.point_rank), response.getData().rank));
            }
        }
    }

    public QuizRankObserver(QuizHomeActivity activity1) {
        this.activity = activity1;
    }
}
