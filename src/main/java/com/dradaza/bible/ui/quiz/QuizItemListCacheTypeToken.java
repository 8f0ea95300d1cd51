package com.dradaza.bible.ui.quiz;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.quiz.QuizItemBean;

import java.util.ArrayList;

/** Gson type token for a list of quiz items wrapped in an API response. */
class QuizItemListCacheTypeToken extends TypeToken<ApiResponse<ArrayList<QuizItemBean>>> {
    /**
     * The anonymous-style subclass keeps the generic type that Gson needs for ApiResponse of
     * QuizItemBean lists.
     */
    public QuizItemListCacheTypeToken() {
    }
}
