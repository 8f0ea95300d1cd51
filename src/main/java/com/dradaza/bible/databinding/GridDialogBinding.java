/*
 * Abstract base for dialog layouts that have a GridLayout and a title TextView. A subclass
 * constructor passes both views in and they are stored in final fields. Passing 0 to
 * ViewDataBinding registers no local field observers.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GridDialogBinding extends ViewDataBinding {
    public final GridLayout gridView;
    public final TextView   titleView;

    public GridDialogBinding(Object bindingComponent, View view, GridLayout gridLayout, TextView textView) {
        super(bindingComponent, view, 0);
        this.gridView = gridLayout;
        this.titleView = textView;
    }
}
