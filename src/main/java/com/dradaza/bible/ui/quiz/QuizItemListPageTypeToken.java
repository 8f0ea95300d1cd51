package com.dradaza.bible.ui.quiz;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.quiz.QuizItemBean;

import java.util.ArrayList;

/** Gson type token for a list of quiz items wrapped in an API response. */
class QuizItemListPageTypeToken extends TypeToken<ApiResponse<ArrayList<QuizItemBean>>> {
    /**
     * Keeps the generic type at runtime, so Gson can build ApiResponse<ArrayList<QuizItemBean>>.
     */
    public QuizItemListPageTypeToken() {
    }
}
