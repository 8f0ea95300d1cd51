/*
 * Binds the home pager layout, a ConstraintLayout holding a ViewPager and a
 * HomePagerIndicatorView, into HomePagerBinding. mapBindings puts the pager in slot 1 and the
 * indicator in slot 2. The constructor passes the indicator first, in the parent's parameter
 * order, then clears the root's tag and registers itself. No data is bound, so executeBindings
 * only resets the flag.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bible.holybible.nkjv.dailyverse.R;

public final class HomePagerBindingImpl extends HomePagerBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    private HomePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.dradaza.bible.views.HomePagerIndicatorView) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_home, 1);
        sViewsWithIds.put(R.id.indicator_view, 2);
    }

    public HomePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the pager and the indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero keeps hasPendingBindings true until the scheduled executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
