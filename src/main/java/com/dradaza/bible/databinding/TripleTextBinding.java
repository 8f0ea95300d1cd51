/*
 * Abstract binding that holds three TextViews for a subclass to supply, stored in argument order
 * as labelText, valueText and unitText, with no observable fields registered.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
    public final TextView labelText;
    public final TextView valueText;
    public final TextView unitText;

    public TripleTextBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        labelText = textView;
        valueText = textView2;
        unitText = textView3;
    }
}
