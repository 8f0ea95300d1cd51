/*
 * Binds a list layout made of a FrameLayout root, a LinearLayout that holds an included
 * title_layout, and a RecyclerView found by id. The included layout has its own binding, which
 * this class registers as contained and then drives: invalidating, checking and executing this
 * binding each forward to it. This layout binds no values of its own, so its dirty flag only
 * records that a pass is due.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class RecyclerIncludeBinding extends ItemListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewIds;
    static {
        // The title_layout include sits inside the view at slot 1 and its binding takes slot 2;
        // the RecyclerView takes slot 3, which gives the 4 slots passed to mapBindings.
        includes.setIncludes(1, new String[] {"title_layout"}, new int[] {2}, new int[] {R.layout.title_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recyclerView, 3);
    }
    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public RecyclerIncludeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private RecyclerIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[3], (IconRowBinding) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Marks this binding as the container of the included title layout
        if (this.toolbarLayout != null) {
            this.setContainedBinding(toolbarLayout);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings even when this binding had nothing of its own to do.
        executeBindingsOn(toolbarLayout);
    }
}
