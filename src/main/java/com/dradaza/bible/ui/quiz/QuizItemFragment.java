/*
 * Fragment page that shows one quiz question: the title and one tappable answer row per option.
 * Each click goes to QuizAnswerClickListener with that option's index. quizItemBean must be set
 * before the view is created; without it, or without a context, the page stays empty.
 */
package com.dradaza.bible.ui.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.SizeUtils;
import com.dradaza.bible.databinding.LinearTextBinding2;
import com.dradaza.bible.entity.quiz.QuizQuestionItemBean;
import com.dradaza.bible.ui.base.BaseFragment;
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper;
import com.dradaza.bible.viewmodel.quiz.QuizViewModel;
import com.dradaza.bible.views.businessview.quiz.QuizItemAnswerView;

public class QuizItemFragment extends BaseFragment {
    public QuizQuestionItemBean quizItemBean;
    /**
     * -1 means no option has been chosen yet.
     */
    public int selectedIndex = -1;
    public LinearTextBinding2 binding;
    public QuizViewModel quizViewModel;

    @Override
    public final View createContentView(LayoutInflater inflater) {
        binding = (LinearTextBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_quiz_item_page_layout, null, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model comes from the host activity, so all pages share the same quiz state; a
        // value already assigned is kept.
        if (quizViewModel == null) {
            quizViewModel = ViewModelProviderHelper.getActivityViewModelProvider(getActivity()).get(QuizViewModel.class);
        }
        if (quizItemBean == null || getContext() == null) {
            return;
        }
        binding.textView.setText(quizItemBean.title);
        // Clearing first keeps rows from doubling when the view is recreated.
        binding.containerLayout.removeAllViews();
        for (int i = 0; i < quizItemBean.options.size(); i++) {
            String optionText = quizItemBean.options.get(i);
            QuizItemAnswerView answerView = new QuizItemAnswerView(getContext());
            // Each row reads like A.text, using the letter from optionLetter.
            answerView.setOptionText(String.format("%s.%s", optionLetter(i), optionText));
            answerView.setOnClickListener(new QuizAnswerClickListener(this, i));
            // Rows fill the width at 50dp tall, with 15dp above every row except the first.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(50.0F));
            if (i > 0) {
                layoutParams.topMargin = SizeUtils.dp2px(15.0F);
            }
            binding.containerLayout.addView(answerView, layoutParams);
        }
    }

    /**
     * Maps indexes 0 to 3 to A to D; any other index gives an empty string, so a fifth option
     * would show as .text.
     */
    public final String optionLetter(int idx) {
        if (idx == 3) {
            return "D";
        } else if (idx == 2) {
            return "C";
        } else if (idx == 1) {
            return "B";
        } else if (idx == 0) {
            return "A";
        }
        return "";
    }
}
