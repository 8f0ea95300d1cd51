package com.dradaza.bible.ui.quiz;

import android.view.View;

import com.dradaza.bible.views.businessview.quiz.QuizItemAnswerView;

/**
 * Click listener for quiz answer items.
 */
public final class QuizAnswerClickListener implements View.OnClickListener {
    public final QuizItemFragment fragment;
    public final int position;

    public QuizAnswerClickListener(QuizItemFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    /**
     * Single choice: every answer is unchecked, then the tapped one is checked and its position
     * stored. Every child of containerLayout must be a QuizItemAnswerView, or the cast throws.
     */
    @Override
    public void onClick(View v) {
        for (int i = 0; i < fragment.binding.containerLayout.getChildCount(); i++) {
            ((QuizItemAnswerView) fragment.binding.containerLayout.getChildAt(i))
                    .updateChecked(false);
        }
        ((QuizItemAnswerView) v).updateChecked(true);
        fragment.selectedIndex = position;
        if (fragment.quizViewModel != null
                && fragment.quizViewModel.finishListener != null) {
            fragment.quizViewModel.finishListener.onFinish2();
        }
    }
}
