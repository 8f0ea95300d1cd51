package com.dradaza.bible.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A divider line in the colour it is given. */
public class LineView extends View {
    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        setBackgroundColor(color);
    }
}
