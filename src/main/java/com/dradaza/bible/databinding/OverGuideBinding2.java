/*
 * Binds a guide layout under a RelativeLayout root with skip, title, content and continue text
 * views. It hands four of the five mapped views to FourTextBinding2; the container in slot 2 is
 * mapped but not passed on. The only state is mDirtyFlags, which the constructor and invalidateAll
 * set, hasPendingBindings reads and executeBindings clears, each under the instance lock.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class OverGuideBinding2 extends FourTextBinding2 {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_over_guide_skip, 1);
        sparseIntArray.put(R.id.ll_over_guide, 2);
        sparseIntArray.put(R.id.tv_over_guide_title, 3);
        sparseIntArray.put(R.id.tv_over_guide_content, 4);
        sparseIntArray.put(R.id.tv_guide_continue, 5);
    }

    public OverGuideBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private OverGuideBinding2(DataBindingComponent bindingComponent, View view, Object[] DEF) {
        // The super call takes continue (5), content (4), skip (1) and title (3), in that order.
        super(bindingComponent, view, (TextView) DEF[5], (TextView) DEF[4], (TextView) DEF[1], (TextView) DEF[3]);
        // -1 sets every bit. invalidateAll, called at the end of the constructor, replaces it with
        // 1.
        this.mDirtyFlags = -1;
        ((RelativeLayout) DEF[0]).setTag(null);
        // The binding is stored on the view under R.id.dataBinding before the first rebind is
        // requested.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set under the lock before requestRebind() runs, so hasPendingBindings() already reports dirty from that
        // point.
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
        // Nothing is applied here. Clearing the flag is all executeBindings() does, so hasPendingBindings() returns false until
        // the next invalidateAll().
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
