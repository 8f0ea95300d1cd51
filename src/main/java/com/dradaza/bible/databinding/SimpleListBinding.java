/*
 * Wraps a layout whose only named view is a RecyclerView, exposed as a final field; the zero
 * passed up means no observable fields are tracked.
 */
package com.dradaza.bible.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public SimpleListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

}
