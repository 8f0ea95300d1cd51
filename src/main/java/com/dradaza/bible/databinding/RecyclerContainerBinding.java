/*
 * Binds a FrameLayout that holds a RecyclerView. The view id puts the RecyclerView in slot 1 for
 * SimpleListBinding, and the root frame in slot 0 is kept here as container. No variables are
 * bound, so invalidateAll only sets a flag and schedules executeBindings, which clears it.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class RecyclerContainerBinding extends SimpleListBinding {

    public static final SparseIntArray sViewsWithIds;
    
    /**
     * All bits are set at the start, so hasPendingBindings is true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout container;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recycler_view, 1);
    }

    public RecyclerContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are needed: the root found by tag and the RecyclerView found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecyclerContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[1]);
        this.container = (FrameLayout) bindings[0];
        // The root was found by its tag; the tag is cleared once its reference is stored.
        this.container.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * Executes pending bindings.
     */
    @Override
    public final void executeBindings() {
        // Nothing is bound, so a rebind only resets the flag under the lock.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
