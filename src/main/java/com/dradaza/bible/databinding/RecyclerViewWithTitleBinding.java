/*
 * Binds a LinearLayout that holds an included title layout and a RecyclerView. The included
 * layout's binding, in slot 1, is registered as a contained binding, and each lifecycle method
 * forwards to it. executeBindings runs the child's bindings after clearing this binding's own
 * flags, hasPendingBindings also asks the child, and invalidateAll invalidates the child before
 * scheduling a rebind here.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class RecyclerViewWithTitleBinding extends ContainerBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Three slots: the root, the included binding and the RecyclerView.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        // Includes inside the root (index 0) put the title_layout binding into slot 1.
        includedLayouts.setIncludes(0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerview, 2);
    }

    public RecyclerViewWithTitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerViewWithTitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the local field count. Slot 1 holds a child binding, not a view, hence the
        // binding cast.
        super(bindingComponent, view, 1, (RecyclerView) bindings[2], (IconRowBinding) bindings[1]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // As the container, this binding receives the child's rebind requests.
        setContainedBinding(((ViewDataBinding) this.item));
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(((ViewDataBinding) this.item));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (((ViewDataBinding) this.item).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a single bit, value 2; only whether the flags are nonzero is checked here.
            this.mDirtyFlags = 2L;
        }
        ((ViewDataBinding) this.item).invalidateAll();
        requestRebind();
    }
}
