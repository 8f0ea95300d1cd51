/*
 * Holds the views of a book list screen: a RecyclerView, a header text, an empty-state text, a
 * container and a nested IconRowBinding for titleLayout.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BookListBinding extends ViewDataBinding {

    public final TextView emptyText;
    public final FrameLayout containerLayout;
    public final TextView headerText;
    public final RecyclerView recyclerView;
    /**
     * A binding rather than a view, because titleLayout comes from an included layout with
     * bindings of its own.
     */
    public final IconRowBinding titleLayout;
    public BookListBinding(Object bindingComponent, View root, TextView emptyText, FrameLayout containerLayout, TextView headerText, RecyclerView recyclerView, IconRowBinding titleLayout) {
        // The 1 reserves one observable-field slot in ViewDataBinding, where the view-only holders
        // in this package pass 0.
        super(bindingComponent, root, 1);
        this.emptyText = emptyText;
        this.containerLayout = containerLayout;
        this.headerText = headerText;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
    }

}
