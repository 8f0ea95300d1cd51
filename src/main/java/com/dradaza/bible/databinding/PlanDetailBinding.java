/*
 * Binds a plan detail screen under a RelativeLayout root. Eight views found by ID, among them a
 * PlanRoundProgressView and its value text, go to the PlanProgressBinding constructor. No values
 * are bound, so the dirty flags only track whether a pass is due.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.PlanRoundProgressView;

public final class PlanDetailBinding extends PlanProgressBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.share_btn, 3);
        sViewsWithIds.put(R.id.find_btn, 4);
        sViewsWithIds.put(R.id.plan_progress_view, 5);
        sViewsWithIds.put(R.id.plan_progress_value, 6);
        sViewsWithIds.put(com.bible.holybible.nkjv.dailyverse.R.id.title, 7);
        sViewsWithIds.put(R.id.sub_title, 8);
    }

    public PlanDetailBinding(final DataBindingComponent e, final View view) {
        // Nine slots: the root at 0 plus the eight mapped IDs.
        this(e, view, ViewDataBinding.mapBindings(e, view, 9, null, sViewsWithIds));
    }

    private PlanDetailBinding(final DataBindingComponent e, final View view, final Object[] bindings) {
        // Index 5, plan_progress_view, is the one custom view; the rest are ImageView and TextView
        // casts in superclass order.
        super(e, view, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[6],
                (PlanRoundProgressView) bindings[5], (TextView) bindings[3], (TextView) bindings[8],
                (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears every bit; no view is touched.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit value 2 rather than 1. executeBindings tests neither bit, so only whether
            // the value is nonzero matters.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
