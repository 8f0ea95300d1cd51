/*
 * Sets the spacing around each search list item: nothing on top, 12dp on the right and bottom of
 * every item, and a 16dp left inset only for adapter positions 0 and 1.
 */
package com.dradaza.bible.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dradaza.bible.utils.MetricsUtils;

public final class SearchItemDecoration extends RecyclerView.ItemDecoration {
    public final SearchV2Fragment fragment;

    public SearchItemDecoration(SearchV2Fragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.top = 0;
        outRect.left = 0;
        // A view with no adapter position (-1) falls outside this check and keeps a left offset of
        // 0.
        if (position == 0 || position == 1) {
            outRect.left = MetricsUtils.dp2px(fragment.baseActivity, 16.0F);
        }
        outRect.right = SizeUtils.dp2px(12.0F);
        outRect.bottom = SizeUtils.dp2px(12.0F);
    }
}
