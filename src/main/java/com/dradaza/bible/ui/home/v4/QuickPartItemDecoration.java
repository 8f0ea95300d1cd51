/*
 * Sets item gaps for the quick-part list: no top gap, a 9 dp left inset on adapter positions 0 and
 * 1 only, and the adapter's itemSpacing on the right and bottom of every item.
 */
package com.dradaza.bible.ui.home.v4;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.bible.utils.MetricsUtils;

public final class QuickPartItemDecoration extends RecyclerView.ItemDecoration {
    public final HomeQuickPartFragment fragment;
    public QuickPartItemDecoration(HomeQuickPartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets( Rect outRect,  View view,  RecyclerView parent,  RecyclerView.State state) {
        // A view with no adapter position gets -1, which falls outside 0 and 1, so it gets no left
        // inset.
        final int itemIndex = parent.getChildAdapterPosition(view);
        outRect.top = 0; outRect.left = 0;
        if (itemIndex == 0 || itemIndex == 1) {
            outRect.left = MetricsUtils.dp2px(fragment.baseActivity, 9);
        }
        outRect.bottom = outRect.right = fragment.adapter.itemSpacing;
    }
}
