/*
 * Restores full opacity on every row of the crossword list once the last staggered fade-in ends,
 * so rows beyond the animated ones also become visible.
 */
package com.dradaza.bible.ui.crossword;

import android.animation.Animator;

import com.dradaza.bible.databinding.CrosswordItemBinding;

public final class AlphaResetAnimatorListener implements Animator.AnimatorListener {
    public final CrossWordHomeActivity activity;

    public AlphaResetAnimatorListener(CrossWordHomeActivity crossWordHomeActivity) {
        this.activity = crossWordHomeActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The row count is read again on each pass, so it covers every child in the layout when
        // the animation ends, including rows that were never animated and stayed at alpha 0.
        for (int i = 0; i < ((CrosswordItemBinding) this.activity.binding).infoLayout.getChildCount(); i++) {
            ((CrosswordItemBinding) this.activity.binding).infoLayout.getChildAt(i).setAlpha(1.0f);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
