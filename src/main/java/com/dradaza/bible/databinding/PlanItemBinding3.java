/*
 * Connects a plan-item layout to the fields of ImageCardBinding. mapBindings fills a five-slot
 * array from the view tree. The private constructor passes slots 1 to 4 up, clears the root's tag
 * and calls invalidateAll to schedule a pass. No data is bound, so executeBindings only resets
 * dirtyFlags.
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
import com.dradaza.bible.views.RoundImageView;

public final class PlanItemBinding3 extends ImageCardBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public PlanItemBinding3(DataBindingComponent bindingComponent, View view) {
        // Five slots: the LinearLayout root at 0 plus the four ids registered in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private PlanItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The super call takes the slots in the order 4, 1, 3, 2, following ImageCardBinding's
        // parameter list rather than slot order.
        super(bindingComponent, view,
                (TextView) bindings[4],
                (RoundImageView) bindings[1],
                (TextView) bindings[3],
                (ImageView) bindings[2]);
        // Every bit is set until the invalidateAll call below narrows the flags to 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plan_image, 1);
        sViewsWithIds.put(R.id.plan_start_btn, 2);
        sViewsWithIds.put(R.id.plan_name, 3);
        sViewsWithIds.put(R.id.plan_day_num, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does, which keeps hasPendingBindings false until
            // the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
