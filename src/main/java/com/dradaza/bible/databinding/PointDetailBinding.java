/*
 * Binds the point detail layout, where the FrameLayout in slot 1 contains an included title
 * layout. The constructor maps six slots, gives four to the base, keeps the frame, registers the
 * include, tags the root and calls invalidateAll(). After that the overrides act on both bindings.
 * It is pending if either one is dirty, invalidating marks both, and executing clears this flag
 * and then runs the include.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class PointDetailBinding extends PointDetailBaseBinding {
    /**
     * Sized 6 to match the six binding slots passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags = -1;
    public final FrameLayout mboundView1;

    static {
        // Records that the view in slot 1 includes title_layout, and that its binding goes into
        // slot 2.
        includedLayouts.setIncludes(1, new String[]{"title_layout"}, new int[]{2}, new int[]{R.layout.title_layout});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.point_num, 3);
        viewIdIndex.put(R.id.get_point_btn, 4);
        viewIdIndex.put(R.id.point_detail_view, 5);
    }

    public PointDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, 1 the frame, 2 the include, and 3 to 5 the ids in viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdIndex));
    }

    // Hands the views mapped from the layout to the base class fields.
    private PointDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[3], (IconRowBinding) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The included title layout is bound as part of this binding.
        ViewDataBinding titleLayout = this.titleLayout;
        if (titleLayout != null) {
            setContainedBinding(titleLayout);
        }
        root.setTag(R.id.dataBinding, this);
        // This is the last step because invalidateAll() dereferences titleLayout, so the field must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The include is checked only when this binding's own flag is clear.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.titleLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending, and executeBindings() resets it without
            // reading the bits.
            this.dirtyFlags = 2;
        }
        // The include is invalidated too, so one invalidateAll() call covers both layouts.
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.titleLayout);
    }
}
