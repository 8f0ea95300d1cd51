package com.dradaza.bible.ui.home.v4;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.v;

/**
 * Puts a gap of v.a(15f) above every item, the first one included.
 */
public final class HomeItemSpaceDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The super call clears outRect first, so only the top value set here remains.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = v.a(15f);
    }
}
