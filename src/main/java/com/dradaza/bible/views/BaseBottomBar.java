package com.dradaza.bible.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Bottom tab bar of the main screen. Mode 1 is the day look, any other mode the night look.
 * While items are not clickable (during the reader's animations), taps are ignored.
 */
public abstract class BaseBottomBar extends LinearLayout {
    public boolean itemClickable = true;
    public int mode = 1;

    public BaseBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemClickable(boolean clickable) {
        this.itemClickable = clickable;
    }

    public void setMode(int mode) {
        this.mode = mode;
        refresh();
    }

    protected abstract void refresh();
}
