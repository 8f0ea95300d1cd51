/*
 * Drives an expand or collapse animation: each frame sets the view height to maxHeight times the
 * animated fraction, floored at 1px, then requests layout.
 */
package com.dradaza.bible.ui.settings

import android.animation.ValueAnimator
import android.view.View

class ViewHeightListener(
    private val view: View,
    private val maxHeight: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Float
        val layoutParams = view.layoutParams
        // 强制最小高度为1
        layoutParams.height = (maxHeight * animatedValue).toInt()
        if (layoutParams.height < 1) layoutParams.height = 1
        view.requestLayout()
    }
}
