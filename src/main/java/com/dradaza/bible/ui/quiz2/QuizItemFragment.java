/*
 * Renders one quiz question page: the question title, a column of tappable answer views sized from
 * the screen height, and a timer bar with a question counter. The host sets quizItem before the
 * view is created and calls updateProgress as time runs down. A tap on answer i reaches an
 * ActionClickListener2 built with this fragment and index i. Colors follow the current display
 * mode.
 */
package com.dradaza.bible.ui.quiz2;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.databinding.ProgressItemBinding;
import com.dradaza.bible.entity.quiz.QuizQuestionItemBean;
import com.dradaza.bible.ui.adapter.ActionClickListener2;
import com.dradaza.bible.ui.base.BaseFragment;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.businessview.quiz2.QuizItemAnswerView;
import com.dradaza.bible.viewmodel.quiz.QuizViewModel;
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper;

import androidx.databinding.DataBindingUtil;

public class QuizItemFragment extends BaseFragment {

    public static final int DEFAULT_COUNT = 0;

    /**
     * Must be set before onViewCreated; when it is null, the question and answers are not built,
     * though colors are still applied.
     */
    public QuizQuestionItemBean quizItem;

    public ProgressItemBinding viewBinding;

    /**
     * -1 means no answer has been chosen, since option indexes start at 0.
     */
    public int selectedOption = -1;

    /**
     * Kept if the host already assigned it; otherwise onViewCreated fetches it from the
     * activity-scoped provider.
     */
    public QuizViewModel quizViewModel;

    @Override
    public View createContentView(LayoutInflater inflater) {
        ProgressItemBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.view_quiz_item_page_layout_2, null, false, null);
        this.viewBinding = viewBinding;
        return viewBinding.getRoot();
    }

    /**
     * maxTime is in milliseconds against a fixed maximum of 15000. The footer shows whole seconds
     * by integer division, so 9800 displays 9 while the bar sits at 9800 of 15000. With
     * progressCount 3 and totalCount 10, the counter reads "3" over "/10". The early return skips
     * updates once the fragment has no activity.
     */
    public void updateProgress(int progressCount, int totalCount, int maxTime) {
        if (getActivity() == null) return;
        viewBinding.titleText.setText(progressCount + "");
        viewBinding.subtitleText.setText("/" + totalCount);

        viewBinding.progressView.setProgress(maxTime);
        viewBinding.progressView.setMaxProgress(15000);
        viewBinding.footerText.setText(maxTime / 1000 + "");

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (quizViewModel == null) {
            quizViewModel = ViewModelProviderHelper.getActivityViewModelProvider(getActivity()).get(QuizViewModel.class);
        }

        if (quizItem != null && getContext() != null) {
            viewBinding.countText.setText(quizItem.title);
            ViewGroup.LayoutParams params = viewBinding.frameContainer.getLayoutParams();
            // The question area is 0.33125 of ScreenUtils.getScreenHeight() in height, and each option below it is 0.1125
            // of ScreenUtils.getScreenHeight().
            params.height = (int) (ScreenUtils.getScreenHeight() * 0.33125f);

            // A negative top margin of 8 dp makes each answer overlap the one above it slightly.
            int itemMargin = SizeUtils.dp2px(-8.0F);
            // Clearing first leaves only the answers built in this loop in the layout.
            viewBinding.rootLayout.removeAllViews();
            for (int i = 0; i < quizItem.options.size(); i++) {
                String optionString = quizItem.options.get(i);
                QuizItemAnswerView answerView = new QuizItemAnswerView(getContext());
                answerView.setOptionText(optionString);
                // The listener carries the option index i and a fixed 1, so the handler knows
                // which answer was tapped.
                answerView.setOnClickListener(new ActionClickListener2(this, i, 1));
                answerView.updateTheme();

                // On a 2400-pixel-tall screen, each answer is 270 pixels tall before the overlap.
                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight() * 0.1125f));
                itemParams.topMargin = itemMargin;
                viewBinding.rootLayout.addView(answerView, itemParams);
            }

            // Center the answer list vertically in the lower part of the screen
            FrameLayout.LayoutParams bottomParams = (FrameLayout.LayoutParams) viewBinding.rootLayout.getLayoutParams();
            float totalAnswerViewHeight = ScreenUtils.getScreenHeight() * 0.1125f * quizItem.options.size();
            float totalMarginHeight = ScreenUtils.getScreenHeight() * 0.35f;
            int offset = SizeUtils.dp2px(94.0F);
            // Example: with ScreenUtils.getScreenHeight() = 2400, four options, SizeUtils.dp2px(94) = 282 and SizeUtils.dp2px(16) = 48, the margin
            // is 840 - 282 - (1080 - 48) / 2 = 42. Longer option lists push the margin lower, even
            // below zero.
            int marginValue = (int) (totalMarginHeight - offset - (totalAnswerViewHeight - SizeUtils.dp2px(16.0F)) / 2.0F);
            bottomParams.bottomMargin = marginValue;
        }

        // Mode 1 uses the plain background and high-emphasis colors; any other value uses the
        // _dark background and the darker bar colors.
        if (Utils.getCurrentMode() == 1) {
            viewBinding.rootRelative.setBackgroundResource(R.drawable.bg_quiz_question);
            viewBinding.countText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            viewBinding.statusText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            viewBinding.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            viewBinding.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            viewBinding.footerText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            viewBinding.progressView.setBgColor(ColorAndMarketUtils.getColor(R.color.color_white));
            viewBinding.progressView.setProgressColor(Color.parseColor("#E0E0E0"));
        } else {
            viewBinding.rootRelative.setBackgroundResource(R.drawable.bg_quiz_question_dark);
            viewBinding.countText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            viewBinding.statusText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            viewBinding.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            viewBinding.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
            viewBinding.footerText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            viewBinding.progressView.setBgColor(Color.parseColor("#2F2F2F"));
            viewBinding.progressView.setProgressColor(Color.parseColor("#4E4E4E"));
        }

    }
}
