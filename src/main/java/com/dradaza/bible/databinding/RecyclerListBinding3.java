package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the binding RecyclerBinding builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class RecyclerListBinding3 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerListBinding3(Object bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }
}
