/*
 * After an animator ends, sets separatorView spinning endlessly and starts revealing linearLayout
 * in timed stages.
 */
package com.dradaza.bible.ui.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.dradaza.bible.utils.MetricsUtils

class RotateAnimatorListener3(private val waterfallActivity: PrayDetailActivityWaterfallC) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        // Pivots at the view's own center (0.5, 0.5), makes one full turn every 25 s and restarts
        // forever. This local variable shadows the animator parameter.
        val animation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.duration = 25000
        animation.repeatMode = Animation.RESTART
        animation.repeatCount = Animation.INFINITE
        waterfallActivity.binding.separatorView.startAnimation(animation)

        // Show the fading view transparent first, then run its staged animations
        val dp2px = MetricsUtils.dp2px(waterfallActivity, 20f)
        waterfallActivity.binding.linearLayout.visibility = View.VISIBLE
        // Alpha 0 keeps the now visible layout unseen until the posted runnables act on it. The
        // first runnable runs on the next pass of the message loop, and the other two run at 300
        // ms and 1000 ms.
        waterfallActivity.binding.linearLayout.alpha = 0f
        waterfallActivity.binding.linearLayout.post(RevealAnimationRunnable(waterfallActivity, dp2px, 0))
        waterfallActivity.binding.linearLayout.postDelayed(PrayDetailRevealRunnable(waterfallActivity, 1), 300)
        waterfallActivity.binding.linearLayout.postDelayed(PrayDetailRevealRunnable(waterfallActivity, 1), 1000)
    }
}
