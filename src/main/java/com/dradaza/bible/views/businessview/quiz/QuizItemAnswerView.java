/*
 * Draws a quiz answer option as text in a row. setOptionText fills the text, updateChecked tints
 * it for selection, and updateIsRight switches to the right or wrong result style.
 */
package com.dradaza.bible.views.businessview.quiz;

import android.content.Context;
import android.util.AttributeSet;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.databinding.RightMarkBaseBinding;
import com.dradaza.bible.views.businessview.BaseBusinessView;

public class QuizItemAnswerView extends BaseBusinessView<RightMarkBaseBinding> {
    public QuizItemAnswerView(Context context) {
        this(context, null);
    }

    public QuizItemAnswerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuizItemAnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.view_quiz_item_option_layout;
    }

    public void setOptionText(String text) {
        mContentViewBinding.fontText.setText(text);
    }

    /**
     * Only the text colour changes; the background and the mark stay as they are.
     */
    public void updateChecked(boolean isChecked) {
        mContentViewBinding.fontText.setTextColor(ColorAndMarketUtils.getColor(isChecked ? R.color.color_d2b59a : R.color.color_675860));
    }

    /**
     * Sets white text over a right or wrong background. A wrong answer removes the mark with GONE,
     * which frees its space. Calling updateChecked afterwards replaces the white text colour.
     */
    public void updateIsRight(boolean isRight) {
        mContentViewBinding.fontText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white));
        mContentViewBinding.rootLayout.setBackgroundResource(isRight ? R.drawable.bg_quiz_item_right : R.drawable.bg_quiz_item_error);
        mContentViewBinding.rightMarkView.setVisibility(isRight ? VISIBLE : GONE);
    }
}
