/*
 * Draws a quiz level cell with a numbered level label and hands the item to the data binding.
 */
package com.dradaza.bible.views.businessview.quiz;

import android.content.Context;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.QuizItemBinding3;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.views.businessview.BaseBusinessView;

public class QuizItemLayout extends BaseBusinessView<QuizItemBinding3> {
    public QuizItemLayout(Context context) {
        super(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.view_quiz_item_layout;
    }

    /**
     * position is zero-based, so 0 becomes "1" in the level_text format. The number is passed as a
     * String, so the format needs a string placeholder such as %s; a %d there would throw.
     */
    public void updateView(int position, QuizItemBean item) {
        mContentViewBinding.questionText.setText(String.format(getResources().getString(R.string.level_text),
                (position + 1) + ""));
        mContentViewBinding.setQuizItem(item);
    }
}
