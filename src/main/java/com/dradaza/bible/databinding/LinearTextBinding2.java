/*
 * Abstract base storing a LinearLayout and a TextView supplied by a subclass. The 0 passed to
 * ViewDataBinding registers no observable fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding2 extends ViewDataBinding {

    public final LinearLayout containerLayout;

    public final TextView textView;

    public LinearTextBinding2(Object obj, View view, LinearLayout containerLayout, TextView textView) {
        super(obj, view, 0);
        this.containerLayout = containerLayout;
        this.textView = textView;
    }
}
