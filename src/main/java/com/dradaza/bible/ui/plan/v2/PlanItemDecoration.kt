/*
 * Spaces the horizontal plan list with a 16dp gap on the left of every card and an extra 16dp on
 * the right of the last card, with no top or bottom spacing.
 */
package com.dradaza.bible.ui.plan.v2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dradaza.bible.databinding.ImageTextBaseBinding
import com.dradaza.bible.entity.plan.PlanBean
import com.dradaza.bible.utils.MetricsUtils

class PlanItemDecoration(
    private val planFragment: PlanExploreFragment,
    private val planAdapter: BaseQuickAdapter<PlanBean, BaseDataBindingHolder<ImageTextBaseBinding>>
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // All sides are zeroed first, so no earlier value in outRect carries over, and then only
        // the left side gets 16dp.
        outRect.apply {
            bottom = 0
            top = 0
            right = 0
            left = 0
            left = MetricsUtils.dp2px(planFragment.baseActivity, 16f)
        }
        // With 5 items only position 4 gets the right inset, so the row ends with the same margin
        // it starts with.
        if (position == planAdapter.getItemCount() - 1) { // last item right
            outRect.right = SizeUtils.dp2px(16f)
        }
    }
}
