/*
 * Maps three view slots for a pager indicator layout and passes the HomePagerIndicatorView in slot
 * 2 to the superclass. No expressions are bound, so a rebind only clears mDirtyFlags.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.HomePagerIndicatorView;

public final class PagerIndicatorBinding extends HomePagerIndicatorBinding {

    /**
     * The ids map to slots 1 and 2, and slot 0 is the root ConstraintLayout, which is why
     * mapBindings is given 3 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.indicator_view, 2);
    }

    public long mDirtyFlags = -1L;

    public PagerIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PagerIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 2 reaches the superclass; slot 0 is cast to ConstraintLayout only to clear its
        // tag.
        super(bindingComponent, root, (HomePagerIndicatorView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a rebind requested by invalidateAll has not yet run
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
