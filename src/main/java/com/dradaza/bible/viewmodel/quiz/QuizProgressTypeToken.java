/*
 * Gson type token for the same HashMap<String, QuizItemBean> type, used when summing challenge
 * scores.
 */
package com.dradaza.bible.viewmodel.quiz;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.entity.quiz.QuizItemBean;

import java.util.HashMap;

class QuizProgressTypeToken extends TypeToken<HashMap<String, QuizItemBean>> {
    public QuizProgressTypeToken() {}
}
