/*
 * Adds a 10dp gap below every RecyclerView item, converted to pixels for the device density.
 */
package com.dradaza.bible.ui.plan;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes all four offsets, so only the bottom one ends up non-zero.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = com.blankj.utilcode.util.SizeUtils.dp2px(10.0F);
    }
}
