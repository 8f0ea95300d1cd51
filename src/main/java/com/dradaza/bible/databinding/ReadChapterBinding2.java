/*
 * Binds a layout with a FrameLayout root, a chapter TextView, a ShadowViewCard return button and a
 * back ImageView. The private constructor passes the back and return views to the superclass,
 * keeps the root as rootLayout and only type-checks the chapter text. Nothing is bound from data;
 * the dirty flags only record whether a rebind is pending.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.ShadowViewCard;

public final class ReadChapterBinding2 extends ShadowCardBaseBinding {

    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.read_chapter, 1);
        sViewIds.put(R.id.return_btn, 2);
        sViewIds.put(R.id.back_btn, 3);
    }

    public ReadChapterBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private ReadChapterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (back) comes before slot 2 (return) to match the superclass parameters.
        super(bindingComponent, root, (ImageView) bindings[3], (ShadowViewCard) bindings[2]);
        this.mDirtyFlags = -1L;
        // The chapter text is only type-checked; the binding keeps no field for it.
        TextView readChapterText = (TextView) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 1 and requests the first rebind once all fields are assigned.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no views to update, so clearing the flags is the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
