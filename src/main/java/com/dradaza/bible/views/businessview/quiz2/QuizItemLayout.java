/*
 * Draws a themed quiz level cell. It sets a numbered level label, binds the item, and picks the
 * background, text colour and cover image tint for the current mode.
 */
package com.dradaza.bible.views.businessview.quiz2;

import android.content.Context;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.SizeUtils;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.databinding.QuizItemBinding;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.businessview.BaseBusinessView;

public class QuizItemLayout extends BaseBusinessView<QuizItemBinding> {
    public QuizItemLayout(Context context) {
        super(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.view_quiz_item_layout_2;
    }

    /**
     * position is zero-based, so 0 shows as "1". The number is passed as a String, so level_text
     * needs a string placeholder.
     */
    public void updateView(int position, QuizItemBean item) {
        mContentViewBinding.descriptionText.setText(String.format(getResources().getString(R.string.level_text),
                (position + 1) + ""));
        mContentViewBinding.setQuizItem(item);

        // Mode 1 takes the non-dark background and colours; any other value takes the _dark set.
        // The cover image gets the same colour as the text through a colour filter.
        if (Utils.getCurrentMode() == 1) {

            mContentViewBinding.itemLayout.setBackgroundResource(R.drawable.bg_quiz_level);
            mContentViewBinding.descriptionText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            mContentViewBinding.coverImage.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
        } else {
            mContentViewBinding.itemLayout.setBackgroundResource(R.drawable.bg_quiz_level_dark);
            mContentViewBinding.descriptionText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            mContentViewBinding.coverImage.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        }

        // This is set after setBackgroundResource because the drawable's padding can replace the
        // view's. It restores 16dp left and right and zero vertically.
        mContentViewBinding.itemLayout.setPadding(SizeUtils.dp2px(16.0F), 0, SizeUtils.dp2px(16.0F),
                0);
    }
}
