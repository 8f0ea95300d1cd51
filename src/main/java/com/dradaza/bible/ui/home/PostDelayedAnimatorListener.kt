package com.dradaza.bible.ui.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Once the animation ends, posts the activity's shake runnable on the help tip to run 10 ms
 * later.
 */
class PostDelayedAnimatorListener(private val activity: PrayDetailActivity2) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        activity.binding.flPray.postDelayed(activity.shakeRunnable, 10)
    }
}
