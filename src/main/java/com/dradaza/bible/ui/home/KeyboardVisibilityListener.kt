/*
 * On each layout pass, measures how much of the root view lies outside the window's visible frame
 * and places cardView just above that gap.
 */
package com.dradaza.bible.ui.home

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

class KeyboardVisibilityListener(private val activity: PrayDetailActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val rect = Rect()
        activity.binding.root.getWindowVisibleDisplayFrame(rect)
        val screenHeight = rect.bottom - rect.top
        val heightDiff: Int = activity.binding.root.height - screenHeight
        // Gaps under 200 px hide the card. For example, a root of 2000 with a visible frame of
        // 1200 gives 800, so the bottom margin becomes 830.
        if (heightDiff < 200) {
            activity.binding.cardView.visibility = View.GONE
        } else {
            activity.binding.cardView.visibility = View.VISIBLE
            (activity.binding.cardView.layoutParams as RelativeLayout.LayoutParams).bottomMargin =
                heightDiff + 30
        }

    }

}
