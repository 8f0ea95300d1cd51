package com.dradaza.bible.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A transparent divider between list rows: it leaves a gap of the given height under each row and
 * draws nothing.
 */
public class DividerTransDecoration extends RecyclerView.ItemDecoration {
    private final int dividerHeight;

    public DividerTransDecoration(int dividerHeight, int dividerPadding) {
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, dividerHeight);
    }
}
