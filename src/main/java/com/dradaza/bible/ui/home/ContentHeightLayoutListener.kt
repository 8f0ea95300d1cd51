/*
 * On every global layout pass, caps the scroll view's height to the space left in toolsLayout.
 * That space excludes the save text, the optional title hint, the count text, the image layout,
 * their top margins and a fixed 40 dp gap.
 */
package com.dradaza.bible.ui.home

import android.view.ViewTreeObserver
import android.widget.LinearLayout

class ContentHeightLayoutListener(private val activity: PrayDetailActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Each layoutParams cast assumes a LinearLayout parent; any other parent type throws
        // ClassCastException here.
        var availableHeight: Int = activity.binding.toolsLayout.height - activity.binding.saveText.height -
                (activity.binding.saveText.layoutParams as LinearLayout.LayoutParams).topMargin
        // Step 1 also shows the title hint, so its height and margin come off too. For example,
        // tools 1000, save 100 plus margin 20, and hint 60 plus margin 10 leave 810.
        if (activity.currentStep == 1) {
            availableHeight = availableHeight - activity.binding.titleHintText.height -
                    (activity.binding.titleHintText.layoutParams as LinearLayout.LayoutParams).topMargin
        }
        val height = availableHeight -
                (activity.binding.countText.layoutParams as LinearLayout.LayoutParams).topMargin -
                activity.binding.countText.paddingBottom - com.blankj.utilcode.util.SizeUtils.dp2px(40f) -
                (activity.binding.imageLayout.layoutParams as LinearLayout.LayoutParams).topMargin -
                activity.binding.imageLayout.height
        activity.binding.scrollView.setMaxHeight(height)
    }

}
