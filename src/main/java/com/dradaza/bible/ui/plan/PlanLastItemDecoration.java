/*
 * Item offsets for a plan list: every item gets a 16dp left gap, and only the last item also gets
 * a 16dp right gap, so the list ends with a matching margin.
 */
package com.dradaza.bible.ui.plan;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradaza.bible.utils.MetricsUtils;

public final class PlanLastItemDecoration extends RecyclerView.ItemDecoration {
    public final BaseQuickAdapter adapter;
    public final PlanListMainNewFragment fragment;

    public PlanLastItemDecoration(PlanListMainNewFragment planListMainNewFragment, BaseQuickAdapter baseQuickAdapter) {
        this.fragment = planListMainNewFragment;
        this.adapter = baseQuickAdapter;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // All four sides are reset before any is set, so only the offsets assigned below apply.
        int position = parent.getChildAdapterPosition(view);
        outRect.top = 0;
        outRect.bottom = 0;
        outRect.right = 0;
        outRect.left = 0;
        outRect.left = MetricsUtils.dp2px(this.fragment.baseActivity, 16.0f);
        // With 5 items, only position 4 equals itemCount - 1 and receives the right offset.
        if (position == this.adapter.getItemCount() - 1) {
            outRect.right = com.blankj.utilcode.util.SizeUtils.dp2px(16.0f);
        }
    }
}
