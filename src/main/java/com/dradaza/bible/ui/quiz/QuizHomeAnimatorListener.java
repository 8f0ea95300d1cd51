/*
 * Once an animation ends, sets every child of the activity's calendarRight container back to full
 * opacity, so rows faded to zero by the load observer become visible. The start, cancel and repeat
 * callbacks do nothing.
 */
package com.dradaza.bible.ui.quiz;

import android.animation.Animator;

/**
 * Animator listener for QuizHomeActivity.
 */
public final class QuizHomeAnimatorListener implements Animator.AnimatorListener {
    public final QuizHomeActivity activity;

    public QuizHomeAnimatorListener(QuizHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        for (int i = 0; i < activity.binding.calendarRight.getChildCount(); i++) {
            activity.binding.calendarRight.getChildAt(i).setAlpha(1);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
