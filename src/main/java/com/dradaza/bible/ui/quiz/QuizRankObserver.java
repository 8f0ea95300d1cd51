/*
 * Fills the home screen's rightText with the point_rank string formatted with the returned rank.
 * It does this only when the reply has a non-empty rank and the activity's quiz exists with a rank
 * of at most 10000; otherwise the text is left unchanged.
 */
package com.dradaza.bible.ui.quiz;

import android.text.TextUtils;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.quiz.QuizRankBean;

public final class QuizRankObserver extends ApiCallback<ApiResponse<QuizRankBean>> {
    public final QuizHomeActivity activity;

    public QuizRankObserver(QuizHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse<QuizRankBean> response) {
        if (response.getData() == null || TextUtils.isEmpty(response.getData().rank)) {
            return;
        }
        if (activity.quizBean == null) {
            return;
        }
        if (activity.quizBean.rank > 10000) {
            return;
        }
        activity.binding.rightText.setText(String.format(
                activity.getString(R.string.point_rank),
                response.getData().rank));
    }
}
