/*
 * Binds a layout whose FrameLayout root holds one ImageView and hands that ImageView to
 * ImageBindingBase. The public constructor asks mapBindings for a two-slot array, and the private
 * one unpacks it, registers the binding on the root and marks it dirty. The dirty flag is the only
 * state: invalidateAll sets it, executeBindings clears it without changing any view, and
 * hasPendingBindings reports it.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class AnimImageBinding extends ImageBindingBase {
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts at -1 with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll replaces the value with 1.
     */
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        viewIndexMap = viewIds;
        viewIds.put(R.id.anim_image, 1);
    }

    public AnimImageBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }

    private AnimImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
