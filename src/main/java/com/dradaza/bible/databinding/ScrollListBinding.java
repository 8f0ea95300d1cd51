/*
 * Gives typed access to a scrolling screen with a title, a nested scroll view, a RecyclerView and
 * an included title-row binding. The count of 1 passed to ViewDataBinding reserves one local field
 * slot, unlike the count of 0 in the other abstract bindings here.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {

    public final TextView titleView;

    public final NestedScrollView scrollView;

    public final RecyclerView listView;

    public final IconRowBinding titleLayout;

    public ScrollListBinding(Object obj, View view, TextView textView, NestedScrollView nestedScrollView, RecyclerView recyclerView, IconRowBinding titleLayoutBinding) {
        super(obj, view, 1);
        this.titleView = textView;
        this.scrollView = nestedScrollView;
        this.listView = recyclerView;
        this.titleLayout = titleLayoutBinding;
    }
}
