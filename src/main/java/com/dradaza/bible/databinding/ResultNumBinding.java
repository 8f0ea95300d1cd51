package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ResultNumBinding extends TextWithIncludeBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        // Four slots: the root at 0, the included title_layout at 1, and the two ids at 2 and 3.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts = layouts;
        // The include sits inside the view in slot 0 and lands in slot 1 as a binding rather than
        // a plain view, hence the IconRowBinding cast below.
        layouts.setIncludes(0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.second_num, 2);
        sparseIntArray.put(R.id.second_unit, 3);
    }

    public ResultNumBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewIds));
    }

    private ResultNumBinding(DataBindingComponent bindingComponent, View view, Object[] DEF) {
        super(bindingComponent, view, (TextView) DEF[2], (IconRowBinding) DEF[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) DEF[0]).setTag(null);
        // link the included title layout to this binding
        ViewDataBinding binding = this.contentInclude;
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This uses bit 2, but hasPendingBindings() treats any nonzero value as dirty.
            this.mDirtyFlags = 2L;
        }
        // The included title layout receives the same invalidateAll() call before requestRebind() runs.
        this.contentInclude.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // The lock covers only this binding's flag. The included binding's hasPendingBindings() is asked outside
        // it, and either side being dirty makes this return true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.contentInclude);
    }
}
