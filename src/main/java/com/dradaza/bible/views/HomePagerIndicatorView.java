/*
 * Draws one dot per adapter page, spaced evenly and centred across the width. The current index is
 * read from the pager at binding and then kept up to date by a page-change listener that triggers
 * a redraw.
 */
package com.dradaza.bible.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A row of dots under a pager, one per page, the current page's dot filled. */
public class HomePagerIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int current;

    public HomePagerIndicatorView(Context context) {
        this(context, null);
    }

    public HomePagerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // The guide over a home without a pager binds none: no dots are drawn.
        if (viewPager == null) {
            return;
        }
        current = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        // The count is read on every draw, so adapter changes show on the next redraw.
        int count = viewPager.getAdapter().getCount();
        float radius = getHeight() / 2f;
        float gap = radius * 3;
        // Each dot's radius is half the height and the centres are three radii apart, with the row
        // centred. Width 200, height 10 and 3 pages give radius 5, gap 15 and start 85, so the
        // centres are 85, 100 and 115.
        float start = (getWidth() - (count - 1) * gap) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : 0x66FFFFFF);
            canvas.drawCircle(start + i * gap, radius, radius, paint);
        }
    }
}
