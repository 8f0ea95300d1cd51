/*
 * Abstract holder for a layout with one TextView; the constructor stores it and passes 0, so no
 * observable fields are tracked.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {


    public final TextView textView;

    public SingleTextBinding(Object bindingComponent, View root,
                                TextView textView) {
        super(bindingComponent, root, 0);
        
        this.textView = textView;

    }

}
