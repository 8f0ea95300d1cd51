/*
 * Cycles the Pic fragment's quiz-icon wiggle. When the animation this listens to ends, ivHomeQuiz
 * eases back to 0° over 100 ms. Unless the fragment is paused, rotationAnimator is then started
 * again after a 2 s delay.
 */
package com.dradaza.bible.ui.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RotateAnimatorListener2 extends AnimatorListenerAdapter {
    public final PagerHomeCardImageFragmentPic fragment;

    public RotateAnimatorListener2(PagerHomeCardImageFragmentPic pagerHomeCardImageFragment) {
        this.fragment = pagerHomeCardImageFragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        fragment.binding.ivHomeQuiz.animate().rotation(0.0F).setDuration(100).start();

        // The return to 0° runs before this check, so a paused fragment still leaves the icon
        // upright, just not moving.
        if (fragment.isPaused) {
            return;
        }

        // setStartDelay is applied on every end, so each new run waits 2000 ms before it moves.
        fragment.rotationAnimator.setStartDelay(2000);
        fragment.rotationAnimator.start();
    }
}
