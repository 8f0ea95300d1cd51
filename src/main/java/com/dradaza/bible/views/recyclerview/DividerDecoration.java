/*
 * Draws a separator after items of a RecyclerView that uses a LinearLayoutManager. getItemOffsets
 * reserves mDividerHeight pixels below each item, or to its right when horizontal, and gives the
 * last item no space. onDraw then paints into those gaps through drawVertical or drawHorizontal.
 * Each constructor first loads the theme's listDivider drawable; the resId constructor replaces
 * it, and the color constructor keeps it and adds a filled Paint, so both are drawn. With a
 * HeaderAndFooterRecyclerViewAdapter, header and footer positions get no divider drawn.
 */
package com.dradaza.bible.views.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.bible.views.headerfooterRecyclerView.HeaderAndFooterRecyclerViewAdapter;

/**
 * RecyclerView 的item之间的分割线工具
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Only index 0 of this attribute list is read.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * These match the LinearLayoutManager constants, HORIZONTAL 0 and VERTICAL 1, so the
     * orientation it reports can be compared with them directly.
     */
    public static final int HORIZONTAL_LIST = 0;

    public static final int VERTICAL_LIST = 1;

    private Drawable mDivider;

    public Paint mPaint;

    /**
     * Thickness in pixels, used both as the reserved gap and as the drawn size.
     */
    public int mDividerHeight = 1;

    private int mDividerStartPadding = 0;

    private int mDividerEndPadding = 0;


    public DividerDecoration(Context context) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        mDividerHeight = mDivider.getIntrinsicHeight();
        a.recycle();
    }

    public DividerDecoration(Context context,int resId) {
        this(context);
        mDivider =  ContextCompat.getDrawable(context,resId);
        mDividerHeight = mDivider.getIntrinsicHeight();
    }

    public DividerDecoration(Context context,int color,int height) {
        this(context);
        // The given height replaces the theme drawable's height, and that drawable is still drawn
        // at this thickness beneath the paint rect.
        mDividerHeight = height;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置颜色
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);

    }

    /**
     * Works only with the color constructor, since the other constructors leave mPaint null. Only
     * the paint becomes transparent; the theme drawable is still drawn.
     */
    public void setDividerTransparent(){
        mPaint.setAlpha(0);
    }

    /**
     * 获取RecyclerView 的方向
     * @return 方向（LinearLayoutManager.HORIZONTAL 或 LinearLayoutManager.VERTICAL）
     */
    private int getOrientation(RecyclerView parent) {
        // GridLayoutManager extends LinearLayoutManager, so it passes this cast.
        int orientation;
        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            orientation = layoutManager.getOrientation();
        }  catch (ClassCastException e) {
            throw new IllegalStateException("DividerDecoration can only be used with a LinearLayoutManager.", e);
        }
        return orientation;
    }

    /**
     * 绘制RecyclerView的分割线
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if (getOrientation(parent) == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas canvas, RecyclerView parent) {
        // The divider spans the parent's padded width minus the start and end paddings, and is
        // clamped to the padded height.
        final int left = parent.getPaddingLeft() + mDividerStartPadding;
        final int right = parent.getWidth() - parent.getPaddingRight() -mDividerEndPadding;
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        int startPos = 0;
        // endPos is the last index, and positions at or past endPos are skipped, so the last item
        // gets no divider, consistent with getItemOffsets.
        int endPos = parent.getAdapter() != null ? parent.getAdapter().getItemCount() - 1 : 0;
        if (parent.getAdapter() instanceof HeaderAndFooterRecyclerViewAdapter) {
            startPos = ((HeaderAndFooterRecyclerViewAdapter) parent.getAdapter()).getHeaderViewsCount();
            // Example: 10 items with 1 header and 2 footers give startPos 1 and endPos min(9, 8) =
            // 8, so dividers are drawn for positions 1 to 7.
            endPos = Math.min(endPos, parent.getAdapter().getItemCount() - ((HeaderAndFooterRecyclerViewAdapter) parent.getAdapter()).getFooterViewsCount());
        }
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // A view with no adapter position gets -1, which falls below startPos and is skipped.
            final int pos = parent.getChildAdapterPosition(child);
            if (pos < startPos || pos >= endPos) {
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // The divider starts below the child's bottom margin, and its bottom is clamped to the
            // padded area.
            final int dTop = Math.max(top, child.getBottom() + params.bottomMargin);
            final int dBottom = Math.min(bottom, dTop + mDividerHeight);

            if (mDivider != null) {
                mDivider.setBounds(left, dTop, right, dBottom);
                mDivider.draw(canvas);
            }
            // When both a drawable and a paint are set, the paint rect is drawn over the drawable.
            if (mPaint != null)
                canvas.drawRect(left, dTop, right, dBottom, mPaint);
        }
    }

    /**
     * Horizontal counterpart: each divider is a vertical strip to the right of its child's right
     * margin, spanning the padded height.
     */
    public void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop() + mDividerStartPadding;
        final int bottom = parent.getHeight() - parent.getPaddingBottom() -mDividerEndPadding;
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        int startPos = 0;
        int endPos = parent.getAdapter() != null ? parent.getAdapter().getItemCount() - 1 : 0;
        if (parent.getAdapter() instanceof HeaderAndFooterRecyclerViewAdapter) {
            startPos = ((HeaderAndFooterRecyclerViewAdapter) parent.getAdapter()).getHeaderViewsCount();
            endPos = Math.min(endPos, parent.getAdapter().getItemCount() - ((HeaderAndFooterRecyclerViewAdapter) parent.getAdapter()).getFooterViewsCount());
        }
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int pos = parent.getChildAdapterPosition(child);
            if (pos < startPos || pos >= endPos) {
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            final int dLeft = Math.max(left, child.getRight() + params.rightMargin);
            final int dRight = Math.min(right, dLeft + mDividerHeight);

            if (mDivider != null) {
                mDivider.setBounds(dLeft, top, dRight, bottom);
                mDivider.draw(canvas);
            }
            if (mPaint != null)
                canvas.drawRect(dLeft, top, dRight, bottom, mPaint);
        }
    }

    /**
     * 设置分割线的开始、结束padding
     * @param start 开始padding，方向为VERTICAL 时，表左padding；为HORIZONTAL 时，表top padding
     * @param end 结束padding，方向为VERTICAL 时，表右padding；为HORIZONTAL 时，表bottom padding
     */
    public DividerDecoration setDividerPadding(int start, int end) {
        mDividerStartPadding = start;
        mDividerEndPadding = end;
        return this;
    }

    /**
     * 从父布局测量item分离器填充
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Unlike drawing, headers and footers are not excluded here, so they still get the gap.
        // With no adapter, itemCount becomes -1, which equals the position reported for a view
        // without an adapter, so such views get no gap.
        super.getItemOffsets(outRect, view, parent, state);
        //最后一条不显示分割线
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() - 1 : -1;
        if (childAdapterPosition == itemCount) {
            outRect.set(0, 0, 0, 0);
        } else if (getOrientation(parent) == VERTICAL_LIST) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

}
