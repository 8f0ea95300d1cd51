/*
 * Makes firstFrame visible the moment the animation starts, so it is on screen for the whole run;
 * the end callback adds nothing beyond the base behaviour.
 */
package com.dradaza.bible.ui.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ShowOnStartAnimatorListener(private val waterfallActivity: PrayDetailActivityWaterfallC) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        waterfallActivity.binding.firstFrame.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

    }
}
