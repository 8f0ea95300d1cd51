/*
 * Abstract binding base for a list screen, holding the RecyclerView and the binding of an included
 * toolbar row; the count of one passed to ViewDataBinding reserves one local field observer slot.
 */
package com.dradaza.bible.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final IconRowBinding toolbarLayout;

    public ItemListBinding(Object obj, View view,
            RecyclerView recyclerView,
            IconRowBinding toolbarLayoutBinding) {
        super(obj, view, 1);
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayoutBinding;
    }
}
