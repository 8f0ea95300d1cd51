/*
 * Binds the custom share-image editor. mapBindings fills six slots, the root plus five views found
 * by id. The back button, finish button, image container and EditText go to SearchBarBinding, and
 * the root FrameLayout is kept in rootLayout. The dirtyFlags word alone tracks pending rebinds
 * across invalidateAll, hasPendingBindings and executeBindings.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ShareImageBinding extends SearchBarBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Slot 0, the layout root, whose plain tag the constructor clears.
     */
    public final FrameLayout rootLayout;
    public long              dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.ll_share_img_custom, 1);
        viewIdMap.put(R.id.frame_image, 2);
        viewIdMap.put(R.id.tv_share_content_custom, 3);
        viewIdMap.put(R.id.back_btn, 4);
        viewIdMap.put(R.id.finish_btn, 5);
    }

    public ShareImageBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root plus ids 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private ShareImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts throw ClassCastException if a view's type differs, for example if
        // tv_share_content_custom at slot 3 is not an EditText.
        super(bindingComponent, view, (ImageView) bindings[4], (FrameLayout) bindings[5], (FrameLayout) bindings[1], (EditText) bindings[3]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Called last, so the first scheduled rebind runs on a fully built binding.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // A rebind here only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
}
