/*
 * Sets item spacing in the quick fragment's RecyclerView. Each item gets no top offset and right
 * and bottom offsets equal to the adapter's itemSpacing. Only adapter positions 0 and 1 also get a
 * 12 dp left inset.
 */
package com.dradaza.bible.ui.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.bible.utils.MetricsUtils;

public final class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    public final PagerQuickFragment fragment;

    public ItemOffsetDecoration(PagerQuickFragment pagerQuickFragment) {
        this.fragment = pagerQuickFragment;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // Returns RecyclerView.NO_POSITION (-1) for a view that is no longer bound; that value
        // misses both checks below and gets a left offset of 0.
        int position = parent.getChildAdapterPosition(view);

        rect.top = 0;
        rect.left = 0;
        if (position == 0 || position == 1) {
            rect.left = MetricsUtils.dp2px(fragment.baseActivity, 12.0F);
        }

        // itemSpacing is read on every call, so a changed value takes effect on the next layout
        // pass.
        rect.bottom = rect.right = fragment.adapter.itemSpacing;
    }
}
