/*
 * Gates both touch entry points on scrollEnable, so a disabled pager neither intercepts its
 * children's touches nor consumes its own, and swiping cannot change the page.
 */
package com.dradaza.bible.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose swiping can be turned off. */
public class MyViewPager extends ViewPager {
    private boolean scrollEnable = true;

    public MyViewPager(Context context) {
        this(context, null);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollEnable(boolean scrollEnable) {
        this.scrollEnable = scrollEnable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit skips ViewPager's handling entirely while disabled. setCurrentItem
        // does not read the flag.
        return scrollEnable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnable && super.onTouchEvent(ev);
    }
}
