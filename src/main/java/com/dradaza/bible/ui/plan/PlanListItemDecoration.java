/*
 * Item offsets for a plan list: the first item gets a 15dp leading left gap, and every item gets
 * an 8dp right gap that separates it from the next.
 */
package com.dradaza.bible.ui.plan;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.bible.utils.MetricsUtils;

public final class PlanListItemDecoration extends RecyclerView.ItemDecoration {
    public final PlanListMainNewFragment fragment;

    public PlanListItemDecoration(PlanListMainNewFragment planListMainNewFragment) {
        this.fragment = planListMainNewFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.top = 0;
        outRect.bottom = 0;
        outRect.left = 0;
        // Only position 0 gets the left gap. A view with no adapter position (-1) keeps a left
        // offset of 0.
        if (position == 0) {
            outRect.left = MetricsUtils.dp2px(this.fragment.baseActivity, 15.0f);
        }
        // This applies to all items, including the last, so the list ends with 8dp of trailing
        // space.
        outRect.right = com.blankj.utilcode.util.SizeUtils.dp2px(8.0f);
    }
}
