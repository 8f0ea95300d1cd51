/*
 * Draws a daily challenge banner that shows the quiz name, or a passed message with a check icon
 * once isPass is 1.
 */
package com.dradaza.bible.views.businessview.quiz;

import android.content.Context;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.TextRelativeBinding;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.views.businessview.BaseBusinessView;

public class QuizItemLightLayout extends BaseBusinessView<TextRelativeBinding> {
    public QuizItemLightLayout(Context context) {
        super(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.view_quiz_item_light_layout;
    }

    public void updateView(QuizItemBean quizItemBean) {
        mContentViewBinding.titleText.setText(R.string.quiz_daily_challenge);
        mContentViewBinding.subtitleText.setText(quizItemBean.name);

        // For a passed item the title is hidden, and the subtitle set just above is overwritten
        // with the passed string. Any other isPass value keeps both texts and the light icon.
        mContentViewBinding.titleText.setVisibility(quizItemBean.isPass == 1 ? GONE : VISIBLE);

        if (quizItemBean.isPass == 1) {
            mContentViewBinding.subtitleText.setText(R.string.quiz_daily_passed);
        }
        mContentViewBinding.icon.setImageResource(quizItemBean.isPass == 1 ? R.drawable.icon_quiz_gou_white :
                R.drawable.icon_quiz_light_2);
    }
}
