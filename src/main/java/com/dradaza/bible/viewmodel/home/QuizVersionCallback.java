/*
 * Stores the quiz version from a successful API response in preferences under game_quiz_version.
 */
package com.dradaza.bible.viewmodel.home;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.quiz.QuizVersionBean;
import com.dradaza.bible.utils.SPUtil;

public final class QuizVersionCallback extends ApiCallback<ApiResponse<QuizVersionBean>> {
  @Override
  public final void onSuccess(ApiResponse<QuizVersionBean> apiResponse) {
    if (apiResponse.getData() == null) return;
    QuizVersionBean quizVersionBean = apiResponse.getData();
    // Only positive quiz_version values are saved. A null body or a value of 0 or less keeps the
    // stored one, which getQuizVersion defaults to 1.
    if (quizVersionBean.quiz_version > 0) {
      SPUtil.getInstant().save("game_quiz_version", quizVersionBean.quiz_version);
    }
  }
}
