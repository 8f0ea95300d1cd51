package com.dradaza.bible.views.flexbox;

import android.content.Context;
import android.util.AttributeSet;

import com.dradaza.bible.views.FlowLayout;

/** A box whose children wrap onto new rows where one is full. */
public class FlexboxLayout extends FlowLayout {
    public FlexboxLayout(Context context) {
        this(context, null);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
