package com.dradaza.bible.ui.home.v4;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Puts a gap of 15 dp above every item, the first one included.
 */
public final class HomeItemSpaceDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The super call clears outRect first, so only the top value set here remains.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = SizeUtils.dp2px(15f);
    }
}
