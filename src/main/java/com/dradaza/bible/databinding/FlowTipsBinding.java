/*
 * Binds a layout that includes a title layout and also holds a tips title and a FlowLayout. The
 * included layout's binding arrives in slot 1 and is registered as a contained binding.
 * invalidateAll, hasPendingBindings and executeBindings each forward to it after handling this
 * binding's own mDirtyFlags. Nothing else is bound, so each pass only clears the flag and runs the
 * included binding.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.FlowLayout;

public final class FlowTipsBinding extends FlowLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        // The IncludedLayouts size of 4 matches the mapBindings array. setIncludes records that
        // the root (index 0) includes title_layout and that its binding goes to slot 1.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_tips_title, 2);
        sparseIntArray.put(R.id.flow_layout, 3);
    }

    public FlowTipsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewIds));
    }

    private FlowTipsBinding(DataBindingComponent bindingComponent, View view, Object[] DEF) {
        // Slot 2, the tips title, is mapped but not passed up. Only the FlowLayout from slot 3 and
        // the included binding from slot 1 are.
        super(bindingComponent, view, (FlowLayout) DEF[3], (IconRowBinding) DEF[1]);
        this.mDirtyFlags = -1;
        ((LinearLayout) DEF[0]).setTag(null);
        // link the included title layout to this binding
        ViewDataBinding binding = this.contentInclude;
        // setContainedBinding makes this binding the parent of the included one. The call is
        // skipped if mapBindings left the slot null.
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This sets bit 2 rather than 1. hasPendingBindings only tests for nonzero, so the
            // exact value has no effect.
            this.mDirtyFlags = 2L;
        }
        // The included title layout receives the same invalidateAll() call before requestRebind() runs.
        this.contentInclude.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding's own flag is clear, the included binding's pending state decides the
        // answer.
        if (this.contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // This binding's flag is cleared under its own lock. The included binding's executeBindingsOn() is called
        // after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.contentInclude);
    }
}
