/*
 * Sets spacing for items in the fragment's topic list. Every item gets no top gap and gets the
 * topic adapter's itemSpacing on its right and bottom.
 */
package com.dradaza.bible.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.bible.utils.MetricsUtils;

public final class SearchItemDecoration2 extends RecyclerView.ItemDecoration {

    public final SearchFragment fragment;

    public SearchItemDecoration2(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(Rect outRect, View v, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(v);
        outRect.top = 0;
        outRect.left = 0;
        // Only adapter positions 0 and 1 get a 15 dp left inset, converted to pixels for the
        // fragment's activity. A view with no adapter position gets -1 and keeps a left inset of
        // 0.
        if (position == 0 || position == 1) {
            outRect.left = MetricsUtils.dp2px(this.fragment.baseActivity, 15.0F);
        }
        outRect.bottom = outRect.right = fragment.topicAdapter.itemSpacing;
    }
}
