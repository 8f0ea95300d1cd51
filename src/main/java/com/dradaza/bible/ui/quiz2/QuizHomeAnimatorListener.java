/*
 * Restores full opacity to every child of the home screen's quiz list when the animation it
 * listens to ends; cancel, repeat and start do nothing.
 */
package com.dradaza.bible.ui.quiz2;

import android.animation.Animator;

import com.dradaza.bible.databinding.QuizDetailBinding;
import com.dradaza.bible.ui.base.MVVMCommonActivity;

public final class QuizHomeAnimatorListener implements Animator.AnimatorListener {

    public final QuizHomeActivity activity;

    public final void onAnimationCancel(Animator animator) {
    }

    /**
     * Loops by index over the list's current child count, so rows that were set to zero alpha and
     * never animated, such as those past the sixth, become visible too. On Android a cancelled
     * animator also reaches this end callback.
     */
    public final void onAnimationEnd(Animator animator) {
        int i = 0;
        while (true) {
            MVVMCommonActivity mVVMCommonActivity = this.activity;
            int i2 = QuizHomeActivity.NO_VALUE;
            if (i < ((QuizDetailBinding) mVVMCommonActivity.binding).quizList.getChildCount()) {
                ((QuizDetailBinding) this.activity.binding).quizList.getChildAt(i).setAlpha(1.0f);
                i++;
            } else {
                return;
            }
        }
    }

    public final void onAnimationRepeat(Animator animator) {
    }

    public final void onAnimationStart(Animator animator) {
    }

    public QuizHomeAnimatorListener(QuizHomeActivity activity1) {
        this.activity = activity1;
    }
}
