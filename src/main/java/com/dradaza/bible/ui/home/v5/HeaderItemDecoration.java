/*
 * Sets spacing for the home topic list. Every item gets the topic adapter's itemSpacing on its
 * right and bottom and no top inset, and only adapter positions 0 and 1 also get a 12dp left
 * inset.
 */
package com.dradaza.bible.ui.home.v5;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.bible.utils.MetricsUtils;

public final class HeaderItemDecoration extends RecyclerView.ItemDecoration {
    public final HomeFragmentV5 fragment;
    public HeaderItemDecoration(HomeFragmentV5 fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childAdapterPosition;
        childAdapterPosition = parent.getChildAdapterPosition(view);
        outRect.top = 0;
        outRect.left = 0;
        // A view being removed reports position -1 and so gets no left inset.
        if (childAdapterPosition == 0 || childAdapterPosition == 1) {
            outRect.left = MetricsUtils.dp2px(fragment.getContext(), 12.0f);
        }
        outRect.bottom = fragment.topicAdapter.itemSpacing;
        outRect.right = fragment.topicAdapter.itemSpacing;
    }
}
