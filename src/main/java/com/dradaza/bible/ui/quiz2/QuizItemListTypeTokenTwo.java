/*
 * A Gson TypeToken for responses whose data is an ArrayList of QuizItemBean, kept as a subclass so
 * the generics survive.
 */
package com.dradaza.bible.ui.quiz2;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.quiz.QuizItemBean;

import java.util.ArrayList;

class QuizItemListTypeTokenTwo extends TypeToken<ApiResponse<ArrayList<QuizItemBean>>> {
    public QuizItemListTypeTokenTwo() {
    }
}
