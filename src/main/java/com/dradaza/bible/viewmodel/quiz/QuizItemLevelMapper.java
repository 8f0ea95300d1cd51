/*
 * Picks the first item in a QuizBean whose level equals a fixed level. It works as an RxJava
 * Function, so a loaded quiz can be mapped to one item.
 */
package com.dradaza.bible.viewmodel.quiz;

import com.dradaza.bible.entity.quiz.QuizBean;
import com.dradaza.bible.entity.quiz.QuizItemBean;

import io.reactivex.functions.Function;

import java.util.Iterator;

public final class QuizItemLevelMapper implements Function<QuizBean, QuizItemBean> {
    public final int level;

    public QuizItemLevelMapper(int level) {
        this.level = level;
    }

    @Override
    public final QuizItemBean apply(QuizBean quizBean) {
        // Stays null when the bean or its list is null, or when no item has the level.
        QuizItemBean itemBean = null;
        if (quizBean != null && quizBean.list != null) {
            Iterator<QuizItemBean> it = quizBean.list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                QuizItemBean _item = it.next();
                if (_item.level == level) {
                    itemBean = _item;
                    break;
                }
            }
        }
        return itemBean;
    }
}
