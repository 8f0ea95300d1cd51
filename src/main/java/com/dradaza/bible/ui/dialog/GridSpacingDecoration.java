/*
 * Gives every grid item the same 5 dp gap on all four sides, so neighbouring items end up 10 dp
 * apart.
 */
package com.dradaza.bible.ui.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration{
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,RecyclerView.State state) {
        // 由于 Item 的左右上下之间一般会有一个间距,所以需要设置
        super.getItemOffsets(outRect, view, parent, state);
        // Converted to pixels on each call for the device density.
        int margin= com.blankj.utilcode.util.SizeUtils.dp2px(5);
        outRect.bottom=margin;
        outRect.right=margin;
        outRect.top=margin;
        outRect.left=margin;
    }
}
