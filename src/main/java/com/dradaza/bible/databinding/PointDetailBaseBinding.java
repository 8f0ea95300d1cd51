/*
 * Holds a point count text, a button, a detail RecyclerView and the binding of an included title
 * row, each passed in once by a subclass such as PointDetailBinding.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PointDetailBaseBinding extends ViewDataBinding {
    public final Button pointBtn;
    public final RecyclerView pointDetailView;
    public final TextView pointNum;
    /**
     * Holds a nested binding, not a view, so PointDetailBinding forwards invalidation, pending
     * checks and execution to it.
     */
    public final IconRowBinding titleLayout;

    public PointDetailBaseBinding(Object _bindingComponent, View _root, Button pointBtn, RecyclerView pointDetailView, TextView pointNum, IconRowBinding titleLayout) {
        // Reserves one observed-field slot. The bases here that hold an included
        // IconRowBinding pass 1, and the others pass 0.
        super(_bindingComponent, _root, 1);
        this.pointBtn = pointBtn;
        this.pointDetailView = pointDetailView;
        this.pointNum = pointNum;
        this.titleLayout = titleLayout;
    }
}
