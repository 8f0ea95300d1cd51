package com.dradaza.bible.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * A scroll view no taller than its maximum height; dragging on past its bottom asks for the next page, past
 * its top for the last one.
 */
public class PrayScrollView extends ScrollView {
    private final int pageSlop;
    private int maxHeight;
    private float downY;
    private OnScrollCallback callback;

    public PrayScrollView(Context context) {
        this(context, null);
    }

    public PrayScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setCallback(OnScrollCallback callback) {
        this.callback = callback;
    }

    public void setMaxHeight(int maxHeight) {
        // Called from a global-layout listener: a new layout only when the cap changes, else it loops.
        if (this.maxHeight != maxHeight) {
            this.maxHeight = maxHeight;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && callback != null) {
            float dy = ev.getY() - downY;
            if (dy < -pageSlop && !canScrollVertically(1)) {
                callback.toNext();
            } else if (dy > pageSlop && !canScrollVertically(-1)) {
                callback.toLast();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface OnScrollCallback {
        void toNext();

        void toLast();
    }
}
