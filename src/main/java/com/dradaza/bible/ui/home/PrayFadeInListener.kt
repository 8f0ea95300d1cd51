/*
 * When the animation ends, fades tvPrayTime in to full opacity over one second after a 1 ms delay,
 * starting from whatever alpha it currently has.
 */
package com.dradaza.bible.ui.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class PrayFadeInListener(private val activity: PrayDetailActivity2) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.binding.tvPrayTime.animate()
            .alphaBy(0f)
            .alpha(1f)
            .setStartDelay(1)
            .setDuration(1000)
            .start()
    }
}
