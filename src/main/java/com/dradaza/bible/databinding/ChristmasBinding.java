package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

/**
 * Concrete binding for a layout with a FrameLayout root and one image.
 */
public final class ChristmasBinding extends PlainViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.chrismas_image, 1);
    }

    public ChristmasBinding(androidx.databinding.e bindingComponent, View view) {
        // Two slots: 0 is the root and 1 is the image registered in sViewsWithIds.
        Object[] mapBindings = ViewDataBinding.n(bindingComponent, view, 2, null, sViewsWithIds);
        // Only type-checked; this binding keeps no reference to the image.
        ImageView chrismasImage = (ImageView) mapBindings[1];
        super(bindingComponent, view);
        mboundView0 = (FrameLayout) mapBindings[0];
        mboundView0.setTag(null);
        // Tags the root view with this binding under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Only bit 0 is set here. mDirtyFlags starts at -1L, with every bit set, until the
            // constructor calls k().
            this.mDirtyFlags = 1L;
        }
        o();
    }
}
