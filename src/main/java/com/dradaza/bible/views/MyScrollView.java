/*
 * Adds nothing to ScrollView; the one-argument constructor passes a null attribute set to the
 * two-argument one.
 */
package com.dradaza.bible.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The home page's scroll view. */
public class MyScrollView extends ScrollView {
    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
