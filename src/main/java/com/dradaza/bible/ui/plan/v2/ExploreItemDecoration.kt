/*
 * Insets list items sideways only: the item at adapter position 0 gets a 15dp left inset, every
 * item gets an 8dp right gap, and top and bottom stay zero.
 */
package com.dradaza.bible.ui.plan.v2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.dradaza.bible.utils.MetricsUtils

class ExploreItemDecoration(val fragment: PlanExploreFragment) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.bottom = 0
        outRect.top = 0
        outRect.left = 0
        // A view being removed can report position -1, so it gets no leading inset.
        if (position == 0) { outRect.left = MetricsUtils.dp2px(fragment.baseActivity, 15f) }
        outRect.right = SizeUtils.dp2px(8f)
    }
}
