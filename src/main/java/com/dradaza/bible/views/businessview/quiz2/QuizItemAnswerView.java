/*
 * Draws a themed quiz answer option. updateTheme applies the base background and label colour for
 * the current mode, updateChecked swaps the label colour for selection, and updateIsRight applies
 * the right or wrong result look. Calling updateTheme or updateChecked after updateIsRight
 * replaces parts of the result look, because each sets the label colour.
 */
package com.dradaza.bible.views.businessview.quiz2;

import android.content.Context;
import android.util.AttributeSet;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.SizeUtils;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.databinding.ImageTextRowBinding;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.businessview.BaseBusinessView;

public class QuizItemAnswerView extends BaseBusinessView<ImageTextRowBinding> {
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
        return R.layout.view_quiz_item_option_layout_2;
    }

    public void updateTheme() {
        if (Utils.getCurrentMode() == 1) {
            mContentViewBinding.containerLayout.setBackgroundResource(R.drawable.bg_quiz_option);
            mContentViewBinding.labelText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));

        } else {
            mContentViewBinding.containerLayout.setBackgroundResource(R.drawable.bg_quiz_option_dark);
            mContentViewBinding.labelText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        }
        // Padding is reapplied after the background change because a drawable with padding can
        // replace the view's own. This gives 34dp on the left, 27dp on the right and none
        // vertically.
        mContentViewBinding.containerLayout.setPadding(SizeUtils.dp2px(34.0F), 0, SizeUtils.dp2px(27.0F), 0);
    }

    public void setOptionText(String text) {
        mContentViewBinding.labelText.setText(text);
    }

    /**
     * A checked option uses the active colour in both modes. An unchecked one picks its colour by
     * mode again, so it matches what updateTheme set.
     */
    public void updateChecked(boolean isChecked) {
        if (isChecked) {
            mContentViewBinding.labelText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_active));
        } else {
            if (Utils.getCurrentMode() == 1) {
                mContentViewBinding.labelText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            } else {
                mContentViewBinding.labelText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));

            }
        }
    }

    public void updateIsRight(boolean isRight) {
        mContentViewBinding.labelText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white));
        mContentViewBinding.containerLayout.setBackgroundResource(isRight ? R.drawable.bg_quiz_option_correct : R.drawable.bg_quiz_option_wrong);
        // This is the same 34dp/27dp padding as in updateTheme, restored after the background
        // swap.
        mContentViewBinding.containerLayout.setPadding(SizeUtils.dp2px(34.0F), 0, SizeUtils.dp2px(27.0F), 0);
        // INVISIBLE keeps the mark's space on a wrong answer, so the label does not shift between
        // right and wrong rows.
        mContentViewBinding.imageView.setVisibility(isRight ? VISIBLE : INVISIBLE);
    }

}
