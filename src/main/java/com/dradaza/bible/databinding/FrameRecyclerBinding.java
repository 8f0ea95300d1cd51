package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a FrameLayout, a RecyclerView and the IconRowBinding of an included layout, all passed in
 * by a subclass.
 */
public abstract class FrameRecyclerBinding extends ViewDataBinding {

    public final FrameLayout flContainer;

    public final RecyclerView rvList;

    public final IconRowBinding includedEmpty;

    public FrameRecyclerBinding(Object _bindingComponent, View _root,
                                FrameLayout flContainer,
                                RecyclerView rvList,
                                IconRowBinding includedEmpty
    ) {
        // Unlike the plain view holders here, this passes 1 as the local field count, so
        // ViewDataBinding reserves one observed-field slot.
        super(_bindingComponent, _root, 1);

        this.flContainer = flContainer;

        this.rvList = rvList;

        this.includedEmpty = includedEmpty;
    }

}
