/*
 * Binds a ConstraintLayout holding three UserCircleCoverView widgets to the fields of
 * UserCircleCoverBinding. mapBindings puts user_1 to user_3 into slots 1 to 3 and the root into
 * slot 0, and the private constructor passes them in that order. The dirty flag drives rebinds
 * that do nothing more than reset it.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.UserCircleCoverView;

public final class UserCoverBindingImpl extends UserCircleCoverBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.user_1, 1);
        viewIdMap.put(R.id.user_2, 2);
        viewIdMap.put(R.id.user_3, 3);
    }

    public UserCoverBindingImpl(DataBindingComponent component, View view) {
        // Four slots: the root plus the three user views.
        this(component, view, mapBindings(component, view, 4, null, viewIdMap));
    }

    private UserCoverBindingImpl(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (UserCircleCoverView) views[1], (UserCircleCoverView) views[2], (UserCircleCoverView) views[3]);
        ((ConstraintLayout) views[0]).setTag(null);
        // Makes the binding retrievable from its root through DataBindingUtil.getBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
