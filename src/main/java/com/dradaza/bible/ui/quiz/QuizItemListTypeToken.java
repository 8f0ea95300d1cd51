package com.dradaza.bible.ui.quiz;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.quiz.QuizItemBean;

import java.util.ArrayList;

/** Gson type token for a list of quiz items wrapped in an API response. */
class QuizItemListTypeToken extends TypeToken<ApiResponse<ArrayList<QuizItemBean>>> {
    /**
     * Subclassing captures the full generic type, so Gson can deserialize
     * ApiResponse<ArrayList<QuizItemBean>>.
     */
    public QuizItemListTypeToken() {
    }
}
