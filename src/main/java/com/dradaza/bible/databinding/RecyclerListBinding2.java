/*
 * Holds a list screen's FrameLayout, RecyclerView, empty-state TextView and a nested
 * IconRowBinding header, set once by a subclass through the constructor.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    public final FrameLayout contentView;

    public final TextView emptyView;

    public final IconRowBinding headerLayout;

    public final RecyclerView recyclerView;

    public RecyclerListBinding2(Object obj, View view, FrameLayout contentView, TextView emptyView, RecyclerView recyclerView, IconRowBinding headerLayout) {
        // Passing 1 rather than 0 reserves one local-field slot, and the nested header binding is
        // the only non-view member.
        super(obj, view, 1);
        this.contentView = contentView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
    }
}
