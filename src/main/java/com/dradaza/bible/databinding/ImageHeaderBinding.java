/*
 * Binds a header with an image and two buttons inside a FrameLayout root. The image goes to the
 * superclass, the root is kept in mRootLayout, and the buttons are only cast. Nothing is bound, so
 * executeBindings just clears the flag that invalidateAll sets.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ImageHeaderBinding extends IconOnlyBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final FrameLayout mRootLayout;

    static {
        // Three ids fill slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(com.bible.holybible.nkjv.dailyverse.R.id.back_btn, 2);
        sViewsWithIds.put(com.bible.holybible.nkjv.dailyverse.R.id.finish_btn, 3);
    }

    public ImageHeaderBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ImageHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1]);
        // The buttons have no field but are still type-checked
        ImageView backButton = (ImageView) bindings[2];
        ImageView finishButton = (ImageView) bindings[3];
        // Every bit is set until invalidateAll narrows the flags to bit 1.
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mRootLayout = frameLayout;
        frameLayout.setTag(null);
        // Tagging the root lets the data-binding library return this binding for that view.
        view.setTag(com.bible.holybible.nkjv.dailyverse.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are nonzero only between an invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
