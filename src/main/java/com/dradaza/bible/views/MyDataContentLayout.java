package com.dradaza.bible.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The column that holds the items of the my-data page. */
public class MyDataContentLayout extends LinearLayout {
    public MyDataContentLayout(Context context) {
        this(context, null);
    }

    public MyDataContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
