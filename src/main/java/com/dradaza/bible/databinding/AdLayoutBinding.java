/*
 * Gives typed access to a layout of three FrameLayout containers, a LinearLayout and an ImageView
 * under a FrameLayout root. The static table assigns view IDs to slots 1 to 5, and mapBindings
 * fills a six-slot array from the inflated root. The private constructor then casts the slots and
 * passes them on. No values are bound into the views, so dirtyFlags only records whether a rebind
 * is pending.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class AdLayoutBinding extends FrameTripleBinding {

    /**
     * Slot for each view ID. The largest slot, 5, must stay below the array size of 6 passed to
     * mapBindings, because slot 0 is taken by the root.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.ad_layout_1, 1);
        sparseIntArray.put(R.id.ad_layout_1_container_1, 2);
        sparseIntArray.put(R.id.ad_layout_1_container_2, 3);
        sparseIntArray.put(R.id.ad_layout_2, 4);
        sparseIntArray.put(R.id.back_btn, 5);
    }

    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public AdLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private AdLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // Slots 2, 3, 4 and 5 go to the base class in that order. Each cast throws
        // ClassCastException when the binding is built if the layout's view at that slot changes
        // type.
        super(bindingComponent, view, (FrameLayout) bindings[2],
                (FrameLayout) bindings[3],
                (FrameLayout) bindings[4],
                (ImageView) bindings[5]);
        // Mapped by the layout but not kept in a field.
        LinearLayout adLayout = (LinearLayout) bindings[1];
        // Starts with every bit set; invalidateAll at the end of the constructor overwrites it
        // with 1.
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to push into the views, so a rebind only clears the pending marker
            // under the lock.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
