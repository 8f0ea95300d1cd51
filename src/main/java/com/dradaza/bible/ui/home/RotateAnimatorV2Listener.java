/*
 * Does the same for PagerHomeCardImageFragmentV2's shareIcon. When the animation ends, the icon
 * eases back to 0° over 100 ms. Unless the fragment is paused, the animator from getRotateAnimator
 * is restarted after a 2 s delay.
 */
package com.dradaza.bible.ui.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RotateAnimatorV2Listener extends AnimatorListenerAdapter {
    public final PagerHomeCardImageFragmentV2 fragment;

    public RotateAnimatorV2Listener(PagerHomeCardImageFragmentV2 pagerHomeCardImageFragmentV2) {
        this.fragment = pagerHomeCardImageFragmentV2;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        fragment.binding.shareIcon.animate().rotation(0.0F).setDuration(100).start();

        // Paused fragments still get the reset to 0°, only the restart is skipped.
        if (fragment.isPaused) {
            return;
        }

        // getRotateAnimator is called twice; the delay only applies to the started animator if
        // both calls return the same instance.
        fragment.getRotateAnimator().setStartDelay(2000);
        fragment.getRotateAnimator().start();
    }
}
