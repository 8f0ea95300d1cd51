/*
 * Captures the generic HashMap<String, QuizItemBean> type for Gson, which a plain class literal
 * cannot express.
 */
package com.dradaza.bible.viewmodel.quiz;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.entity.quiz.QuizItemBean;

import java.util.HashMap;

class QuizItemMapTypeToken extends TypeToken<HashMap<String, QuizItemBean>> {
    public QuizItemMapTypeToken() {}
}
