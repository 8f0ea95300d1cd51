/*
 * Binds a scrolling list screen that includes a separate title layout. The IncludedLayouts table
 * tells mapBindings to bind the included title_layout and place its binding in slot 1. The
 * constructor hands that binding, the NestedScrollView, the RecyclerView and the bottom text to
 * ScrollListBinding. The parent then drives the child: invalidateAll, hasPendingBindings and
 * executeBindings each pass through to titleLayout, so the included header is invalidated, checked
 * and bound together with this one.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class TitleScrollBinding extends ScrollListBinding {
    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // The table size 5 matches the slot count. setIncludes(0, ...) records that the root at
        // slot 0 contains one include, whose binding goes to slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includeBindings = includedLayouts;
        String[] layoutNames = new String[1];
        int[] layoutIndexes = new int[1];
        int[] layoutIds = new int[1];
        layoutNames[0] = "title_layout";
        layoutIndexes[0] = 1;
        layoutIds[0] = R.layout.title_layout;
        includedLayouts.setIncludes(0, layoutNames, layoutIndexes, layoutIds);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Only slots 2 to 4 come from ids; slot 1 is filled by the include table.
        sparseIntArray.put(R.id.nested_scrollview, 2);
        viewIdMap.put(R.id.recyclerview, 3);
        viewIdMap.put(R.id.bottom_tips, 4);
    }

    public TitleScrollBinding(DataBindingComponent bindingComponent, View view) {
        // Passing includeBindings makes slot 1 hold the included layout's binding rather than a
        // View.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includeBindings, viewIdMap));
    }

    private TitleScrollBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is cast to IconRowBinding, so title_layout must produce that binding class or the
        // cast throws.
        super(bindingComponent, view, (TextView) bindings[4], (NestedScrollView) bindings[2], (RecyclerView) bindings[3], (IconRowBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding titleBinding = this.titleLayout;
        if (titleBinding != null) {
            // Links the child to this parent so the child's rebind requests are routed through
            // this binding.
            setContainedBinding(titleBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This binding marks itself dirty with the value 2 rather than 1; any nonzero value
            // makes hasPendingBindings true.
            this.dirtyFlags = 2;
        }
        // Invalidates the included binding too, so its views are rebound on the same pass.
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flags, because the child keeps its
        // own state.
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs any pending bindings of the included layout within this pass.
        executeBindingsOn(this.titleLayout);
    }
}
