/*
 * When the animation ends, fades tvPrayTime and titleView in together, each reaching full opacity
 * over one second after a 1 ms delay.
 */
package com.dradaza.bible.ui.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class PrayFadeInWithTextListener(private val activity: PrayDetailActivity2) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.binding.tvPrayTime.animate()
            .alphaBy(0f)
            .alpha(1f)
            .setStartDelay(1)
            .setDuration(1000)
            .start()


        // titleView must be made visible first; otherwise its alpha would change while the view
        // stays hidden.
        activity.binding.titleView.visibility = View.VISIBLE
        activity.binding.titleView.animate()
            .alphaBy(0f)
            .alpha(1f)
            .setStartDelay(1)
            .setDuration(1000)
            .start()
    }
}
