/*
 * Subclassing TypeToken keeps ApiResponse<ArrayList<QuizItemBean>> available at runtime, so Gson
 * can deserialize a list of quiz items.
 */
package com.dradaza.bible.ui.quiz2;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.quiz.QuizItemBean;

import java.util.ArrayList;

class QuizItemListTypeToken extends TypeToken<ApiResponse<ArrayList<QuizItemBean>>> {
    public QuizItemListTypeToken() {
    }
}
