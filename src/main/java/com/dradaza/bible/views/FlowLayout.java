/*
 * Measures children one by one into rows, starting a new row when the next child, margins
 * included, would overflow the padded width. The view is sized to the widest row and the sum of
 * the row heights. onLayout repeats the same wrapping with the laid-out width and hands each row
 * to layoutRow, which shifts it sideways by the gravity. The LayoutParams overrides make every
 * child carry MarginLayoutParams, the type both passes cast to.
 */
package com.dradaza.bible.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Lays its children out in rows, starting a new row where one is full; each row is placed by the gravity. */
public class FlowLayout extends ViewGroup {
    private int gravity = Gravity.START;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width the spec size is no limit, so measuring never wraps and all
        // children form one row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int rowWidth = 0, rowHeight = 0, width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // rowWidth > 0 stops a child wider than the space from closing an empty row, so it
            // takes a row by itself. Example with maxWidth 300 and children 120, 120, 120: the
            // third makes 360, so the rows are 240 and 120, the width is 240 and the height is the
            // two row heights.
            if (!unbounded && rowWidth > 0 && rowWidth + w > maxWidth) {
                width = Math.max(width, rowWidth);
                height += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += w;
            rowHeight = Math.max(rowHeight, h);
        }
        width = Math.max(width, rowWidth) + getPaddingLeft() + getPaddingRight();
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize caps the content size at an AT_MOST limit and uses the spec size under
        // EXACTLY.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        List<View> row = new ArrayList<>();
        int rowWidth = 0, rowHeight = 0, top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            if (!row.isEmpty() && rowWidth + w > maxWidth) {
                layoutRow(row, rowWidth, maxWidth, top);
                top += rowHeight;
                row.clear();
                rowWidth = 0;
                rowHeight = 0;
            }
            row.add(child);
            rowWidth += w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        // The last row is never closed inside the loop, so it is placed here.
        layoutRow(row, rowWidth, maxWidth, top);
    }

    private void layoutRow(List<View> row, int rowWidth, int maxWidth, int top) {
        // Resolving START and END against the layout direction leaves LEFT, RIGHT or
        // CENTER_HORIZONTAL to test. Vertical gravity bits are dropped, so every child sits at the
        // row top plus its top margin.
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int left = getPaddingLeft();
        if (horizontal == Gravity.CENTER_HORIZONTAL) {
            // Example: maxWidth 300 and rowWidth 240 give a 30 px offset.
            left += (maxWidth - rowWidth) / 2;
        } else if (horizontal == Gravity.RIGHT) {
            left += maxWidth - rowWidth;
        }
        for (View child : row) {
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int x = left + lp.leftMargin;
            int y = top + lp.topMargin;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
