/*
 * Binds a layout whose root is a frame layout holding one image with a registered id. No view
 * values are ever set, so executeBindings() only clears the dirty flags that invalidateAll()
 * raises.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ChristmasBinding extends PlainViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.chrismas_image, 1);
    }

    public ChristmasBinding(DataBindingComponent bindingComponent, View view) {
        // Two array entries: the root at index 0 and the image at index 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private ChristmasBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view);
        
        // Only type-checked; this binding keeps no reference to the image.
        ImageView chrismasImage = (ImageView) mapBindings[1];
        // The root is the only view this class keeps, and its tag is cleared right after the
        // lookup.
        mboundView0 = (FrameLayout) mapBindings[0];
        mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound values, a pass consists of clearing the flags, so hasPendingBindings()
            // turns false.
            mDirtyFlags = 0L;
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
            // Only bit 0 is set here. mDirtyFlags starts at -1L, with every bit set, until the
            // constructor calls invalidateAll().
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
