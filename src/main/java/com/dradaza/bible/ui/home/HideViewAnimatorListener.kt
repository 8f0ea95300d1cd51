/*
 * Removes flPray from layout with GONE once the animation ends, so it no longer takes up space or
 * receives touches.
 */
package com.dradaza.bible.ui.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideViewAnimatorListener(private val activity: PrayDetailActivity2) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        activity.binding.flPray.visibility = View.GONE
    }
}
