/*
 * Binds a layout with a name label, a button and a list. The static viewIds table maps three view
 * ids to slots, mapBindings fills a four-slot array, and the constructor hands those views to
 * RecyclerListBinding. The only state is one long, mDirtyFlags, guarded by the instance lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class CategoryPlanBinding extends RecyclerListBinding {
    /**
     * Numbering starts at 1 because slot 0 holds the root LinearLayout, which is why mapBindings
     * is asked for 4 slots.
     */
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.category_name, 1);
        sparseIntArray.put(R.id.see_all_btn, 2);
        sparseIntArray.put(R.id.category_plan_list_view, 3);
    }

    public CategoryPlanBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private CategoryPlanBinding(DataBindingComponent bindingComponent, View view, Object[] DEF) {
        // Slots are passed out of index order: the label (1), then the list (3), then the button
        // (2), to match the superclass signature.
        super(bindingComponent, view, (TextView) DEF[1], (RecyclerView) DEF[3], (TextView) DEF[2]);
        this.mDirtyFlags = -1;
        ((LinearLayout) DEF[0]).setTag(null);
        // Storing this binding in the root view's dataBinding tag lets it be found again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 under the lock before requestRebind() runs. hasPendingBindings() reads the same field under the same
            // lock.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Nothing is applied here. Clearing the flag is all executeBindings() does.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
