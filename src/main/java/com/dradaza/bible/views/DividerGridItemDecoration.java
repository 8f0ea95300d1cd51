/*
 * Reserves a strip lineWidth wide to the right of and below each cell, then paints both strips in
 * the given colour, giving a grid line beside and under every visible child.
 */
package com.dradaza.bible.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Grid lines in one colour: each cell gets a 1 dp line on its right and bottom edges.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    public final Paint paint;
    public final int lineWidth;

    public DividerGridItemDecoration(Context context, int color) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // This is 1 dp in pixels, e.g. 3 px at density 3.
        lineWidth = SizeUtils.dp2px(1.0f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, lineWidth, lineWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs one line width past the bottom, so it also fills the corner
            // where it meets the bottom strip.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + lineWidth,
                    child.getBottom() + lineWidth, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(),
                    child.getBottom() + lineWidth, paint);
        }
    }
}
