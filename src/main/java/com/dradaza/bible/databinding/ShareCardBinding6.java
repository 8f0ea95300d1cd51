/*
 * Concrete binding for a share card layout whose root is a RelativeLayout. The public constructor
 * collects the layout's views by id into an array; the private one hands eleven of them to
 * ShareStyleDateBinding, tags the root with this binding and calls invalidateAll. The three
 * overridden methods read and write mDirtyFlags only under the instance lock.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

/**
 * Binding for a share card with no data expressions. executeBindings() has nothing to apply and only resets the
 * dirty state.
 */
public final class ShareCardBinding6 extends ShareStyleDateBinding {
    public long mDirtyFlags;

    public ShareCardBinding6(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 12-slot array: slot 0 is the root and slots 1 to 11 come from
        // sViewsWithIds, so the 12 must grow with that table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    private ShareCardBinding6(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Slots are passed in the superclass parameter order, not index order; for example
        // views[3], mapped from fl_share_date, goes first as the FrameLayout.
        super(dataBindingComponent, view, (FrameLayout) views[3], (ImageView) views[1], (ImageView) views[9], (ImageView) views[4], (TextView) views[10], (TextView) views[7], (TextView) views[2], (TextView) views[6], (TextView) views[5], (TextView) views[8], (TextView) views[11]);
        this.mDirtyFlags = -1;
        ((RelativeLayout) views[0]).setTag((Object) null);
        // The dataBinding tag lets DataBindingUtil.getBinding return this instance from the root
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings() and invalidateAll() on other threads consistent with this reset.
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

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_share_border, 1);
        sparseIntArray.put(R.id.tv_share_date, 2);
        sparseIntArray.put(R.id.fl_share_date, 3);
        sparseIntArray.put(R.id.iv_share_line_border, 4);
        sparseIntArray.put(R.id.tv_share_date_day, 5);
        sparseIntArray.put(R.id.tv_share_date_date, 6);
        sparseIntArray.put(R.id.tv_share_content, 7);
        sparseIntArray.put(R.id.tv_share_footer, 8);
        sparseIntArray.put(R.id.iv_share_icon, 9);
        sparseIntArray.put(R.id.tv_share_app, 10);
        sparseIntArray.put(R.id.tv_share_google, 11);
    }
}
