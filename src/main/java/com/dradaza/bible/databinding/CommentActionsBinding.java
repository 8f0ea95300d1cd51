/*
 * Builds the binding with ViewDataBinding.mapBindings, which collects the root and five id-mapped
 * views into a six-slot array, then casts each slot into the base constructor. There are no bound
 * expressions, so the dirty flag only records whether invalidateAll has run since the last
 * executeBindings.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

/**
 * Binding for dialog_community_info_more_layout: the root LinearLayout and 5 views found by id, passed to the base in its order.
 */
public final class CommentActionsBinding extends SettingsRowBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Each index here is the array slot that the private constructor casts, so changing an
        // index means changing the matching cast too.
        viewIdMap.put(R.id.top_layout, 1);
        viewIdMap.put(R.id.status_text, 2);
        viewIdMap.put(R.id.left_layout, 3);
        viewIdMap.put(R.id.center_layout, 4);
        viewIdMap.put(R.id.right_layout, 5);
    }

    public CommentActionsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private CommentActionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so the binding can later be looked up from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flag that invalidateAll set.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
