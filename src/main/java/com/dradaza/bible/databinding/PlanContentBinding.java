/*
 * Gives typed access to a title text, a second text and the LinearLayout mapped from
 * plan_content_h_scroll_view_layout. These sit under a LinearLayout root that is untagged but not
 * stored. mapBindings fills four slots, and the constructor forwards slots 3, 1 and 2 to the base
 * class. dirtyFlags only marks a pending rebind.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class PlanContentBinding extends LinearTextBinding {

    /**
     * Three view IDs map to slots 1 to 3. Slot 0 holds the root, so the array size is 4.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.plan_title, 1);
        sparseIntArray.put(R.id.see_all_btn, 2);
        sparseIntArray.put(R.id.plan_content_h_scroll_view_layout, 3);
    }

    public long dirtyFlags;

    public PlanContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private PlanContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // The container from slot 3 leads, followed by the two TextViews in slot order.
        super(bindingComponent, view, (LinearLayout) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
