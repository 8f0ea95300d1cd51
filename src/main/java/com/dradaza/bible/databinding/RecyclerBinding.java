/*
 * Binds a root frame holding a single recycler view, found by id, to the base class; with no
 * variables, binding only tracks a dirty flag.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class RecyclerBinding extends RecyclerListBinding3 {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public RecyclerBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: slot 0 is the root frame and slot 1 is the recycler view named in
        // VIEWS_WITH_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once and handed on, so the bound layout is only walked a single time.
    private RecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets flag 1 and schedules executeBindings, which just clears it; until then
        // hasPendingBindings returns true.
        invalidateAll();
    }

    static {
        VIEWS_WITH_IDS.put(R.id.recycler_view, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
