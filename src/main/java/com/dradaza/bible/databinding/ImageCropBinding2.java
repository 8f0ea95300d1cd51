/*
 * Binds an image cropping layout rooted at a FrameLayout. The select button, image container,
 * image view and ImageCropView are found by id, placed in slots 1 to 4 and passed to the
 * superclass in the order it expects. Nothing is bound by expression, so executeBindings only
 * clears the flag that invalidateAll sets.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.ImageCropView;

public final class ImageCropBinding2 extends ImageCropBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.select_btn, 1);
        viewIds.put(R.id.image_layout, 2);
        viewIds.put(R.id.imageview, 3);
        viewIds.put(R.id.crop_view, 4);
    }
    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ImageCropBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ImageCropBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type that the layout declares for that id, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, (ImageCropView) bindings[4], (FrameLayout) bindings[2],
                (ImageView) bindings[3], (TextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stored on the root so the binding can be looked up again from its view.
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
