/*
 * Binds a screen that holds an included title layout, a RecyclerView, and an empty-state layout
 * with its text. Unlike the plain bindings, it owns a child binding, headerLayout. invalidateAll
 * and executeBindings pass through to that child, and hasPendingBindings also reports the child's
 * pending work.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class EmptyRecyclerBinding extends RecyclerListBinding2 {

    /**
     * Five slots. setIncludes says the root at index 0 holds the layout tagged title_layout,
     * inflated from R.layout.title_layout, whose binding goes to index 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.empty_layout, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
    }

    public EmptyRecyclerBinding(final DataBindingComponent e, final View view) {
        this(e, view, ViewDataBinding.mapBindings(e, view, 5, sIncludes, sViewsWithIds));
    }

    private EmptyRecyclerBinding(final DataBindingComponent e, final View view, final Object[] bindings) {
        // Slot 1 holds the included layout's binding, not a view, hence the cast to
        // IconRowBinding.
        super(e, view, (FrameLayout) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[2],
                (IconRowBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // the included title layout points back to this binding
        final ViewDataBinding headerLayout = this.headerLayout;
        if (headerLayout != null) {
            setContainedBinding(headerLayout);
        }
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs on every pass, whatever the flags, so the header catches up whenever this binding
        // rebinds.
        executeBindingsOn(this.headerLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Only reached when this binding's own flags are clear.
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.headerLayout.invalidateAll();
        this.requestRebind();
    }
}
