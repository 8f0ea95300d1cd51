/*
 * Binds a layout holding one upload TextView to SingleTextBinding. viewIdMap gives that view slot
 * 1, mapBindings fills a two-slot array with it and the LinearLayout root, and the constructor
 * passes the TextView to the parent. executeBindings sets no view values, so the flag methods only
 * record whether a rebind is pending.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;

public final class UploadBinding extends SingleTextBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Nonzero means pending; -1L keeps that true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.upload_btn, 1);
    }

    public UploadBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                         View contentView) {
        // Two slots: the root LinearLayout in slot 0 and the upload view in slot 1.
        this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 2,
                null, viewIdMap));
    }

    private UploadBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                         View contentView, Object[] bindings) {
        super(bindingComponent, contentView
                , (android.widget.TextView) bindings[1]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup.
        contentView.setTag(R.id.dataBinding, this);
        // Sets the flag to 1L and schedules the first rebind.
        invalidateAll();
    }
}
