/*
 * Binds a reading plan list item: a linear root holding the plan image, day count, reader count
 * and name. The four views are looked up by id and passed to the image-text base binding; the
 * reader count is a custom ImageTextView. With no binding expressions, the dirty flag only records
 * that a rebind was requested.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.ImageTextView;

public final class PlanItemBinding extends ImageTextBaseBinding {
    /**
     * Slots: 1 plan_image, 2 plan_day_num, 3 plan_read_user_num, 4 plan_name; 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.plan_image, 1);
        sViewsWithIds.put(R.id.plan_day_num, 2);
        sViewsWithIds.put(R.id.plan_read_user_num, 3);
        sViewsWithIds.put(R.id.plan_name, 4);
    }

    public PlanItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private PlanItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base order is day count (2), image (1), name (4), reader count (3); each cast throws
        // ClassCastException at runtime if the layout's view type for that id changes.
        super(bindingComponent, view, (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[4], (ImageTextView) bindings[3]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
