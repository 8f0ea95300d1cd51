/*
 * Gives typed access to a screen with a text view, a RecyclerView, two LinearLayouts and a
 * ShimmerFrameLayout placeholder. mapBindings fills six slots through the ID table, and the
 * private constructor forwards slots 1 to 5 to the base class. The NestedScrollView root in slot 0
 * is untagged but not stored. No data is bound; dirtyFlags only marks a pending rebind.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FindPlanBinding extends ShimmerListBinding {

    /**
     * Slots 1 to 5 by view ID. The constructor's array size of 6 leaves slot 0 for the root.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.find_plan_text, 1);
        sparseIntArray.put(R.id.plan_content_loading_layout, 2);
        sparseIntArray.put(R.id.plan_content_layout, 3);
        sparseIntArray.put(R.id.plan_categories_layout, 4);
        sparseIntArray.put(R.id.plan_content_list_layout, 5);
    }

    public long dirtyFlags;

    public FindPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private FindPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // Forwarded as text (slot 1), RecyclerView (slot 4), content layout (slot 3), list layout
        // (slot 5) and shimmer (slot 2).
        super(bindingComponent, view, (TextView) bindings[1],
                (RecyclerView) bindings[4],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[5],
                (ShimmerFrameLayout) bindings[2]);
        this.dirtyFlags = -1;
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root so lookups from the view return it.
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
