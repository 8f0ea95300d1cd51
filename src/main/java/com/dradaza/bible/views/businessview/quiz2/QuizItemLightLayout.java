/*
 * Draws a daily challenge banner that shows the quiz name or, once passed, a passed message at
 * 14sp with a check icon. For unpassed items it restores the title's first-seen size, so a reused
 * view does not keep the 14sp override.
 */
package com.dradaza.bible.views.businessview.quiz2;

import android.content.Context;
import android.util.TypedValue;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.TextRelativeBinding;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.views.businessview.BaseBusinessView;

public class QuizItemLightLayout extends BaseBusinessView<TextRelativeBinding> {
    /**
     * This holds the title's pixel size before any change. -1 means not yet captured; any real
     * text size is zero or more.
     */
    private float mDefaultTitleTextSize = -1f;

    public QuizItemLightLayout(Context context) {
        super(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.view_quiz_item_light_layout_2;
    }

    /**
     * Only the passed path sets the 14sp size. Other paths restore the size the title had when
     * the view was first bound.
     */
    public void updateView(QuizItemBean quizItemBean) {
        // The size is captured once, on the first call, before any 14sp override, so later rebinds
        // restore the layout's size. Example: a 16sp title at scaled density 2 is read as 32px and
        // restored as 32px.
        if (mDefaultTitleTextSize < 0) {
            mDefaultTitleTextSize = mContentViewBinding.titleText.getTextSize();
        }
        mContentViewBinding.titleText.setText(quizItemBean.name);

        if (quizItemBean.isPass == 1) {
            mContentViewBinding.titleText.setText(R.string.quiz_daily_passed);
            mContentViewBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            // The PX unit is needed because getTextSize returns pixels; restoring with SP would
            // scale the value a second time.
            mContentViewBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTitleTextSize);
        }
        mContentViewBinding.icon.setImageResource(quizItemBean.isPass == 1 ? R.drawable.icon_quiz_gou_white :
                R.drawable.icon_quiz_light_2);
    }
}
