/*
 * Binds a share item with time and title texts, text-share and image-share buttons, a content text
 * and an ad container. mapBindings fills seven slots. The root LinearLayout is only untagged and
 * is not kept as a field; the other six slots go to ListHeaderBinding. dirtyFlags is the shared
 * state: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings tests for nonzero,
 * and executeBindings resets it to 0.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ShareAdBinding extends ListHeaderBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.time, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(com.bible.holybible.nkjv.dailyverse.R.id.sharetext_btn, 3);
        viewIdMap.put(com.bible.holybible.nkjv.dailyverse.R.id.shareimage_btn, 4);
        viewIdMap.put(com.bible.holybible.nkjv.dailyverse.R.id.content, 5);
        viewIdMap.put(com.bible.holybible.nkjv.dailyverse.R.id.ad_layout, 6);
    }

    public ShareAdBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root plus ids 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private ShareAdBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The views follow ListHeaderBinding's parameter order rather than slot order; slot 6, the
        // ad_layout FrameLayout, comes first. Each cast throws ClassCastException if the view type
        // differs.
        super(bindingComponent, view, 0, (FrameLayout) bindings[6], (TextView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding key on the inflated view.
        view.setTag(com.bible.holybible.nkjv.dailyverse.R.id.dataBinding, this);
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
