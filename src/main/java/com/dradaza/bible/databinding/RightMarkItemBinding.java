/*
 * Binds a list item with a RelativeLayout root, a TextView and a mark image, and is the one
 * binding in this package whose executeBindings changes a view. Each pass takes a copy of
 * dirtyFlags and clears it under the lock. If bit 1 was set, it then applies the font named by a
 * string resource to the TextView through BindingAdapter.setTypeFace.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class RightMarkItemBinding extends RightMarkBaseBinding {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        viewIndexMap = viewIds;
        // Only is_right_view gets an id entry here. Slot 0 (the root) and slot 1 (the TextView)
        // are found by their binding tags, which the constructor then clears.
        viewIds.put(R.id.is_right_view, 2);
    }

    public RightMarkItemBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private RightMarkItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2],
                (RelativeLayout) bindings[0], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.fontText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock, then working outside it, keeps a concurrent
            // invalidateAll from being lost: its new flag survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The initial -1 and every invalidateAll both set bit 1, so the font is applied on the
        // first pass and again after each invalidate.
        if ((dirtyFlags & 1) != 0) {
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.fontText, this.fontText.getResources().getString(R.string.font_timeless_bold));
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
