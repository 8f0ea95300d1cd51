package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the binding AudioPlayerBinding3 builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class FrameListBinding extends ViewDataBinding {
    public final FrameLayout bottomPlayerLayout;
    public final RecyclerView recyclerview;
    public final IconRowBinding titleLayout;

    public FrameListBinding(Object bindingComponent, View view, FrameLayout bottomPlayerLayout, RecyclerView recyclerview, IconRowBinding titleLayout) {
        super(bindingComponent, view, 0);
        this.bottomPlayerLayout = bottomPlayerLayout;
        this.recyclerview = recyclerview;
        this.titleLayout = titleLayout;
    }
}
