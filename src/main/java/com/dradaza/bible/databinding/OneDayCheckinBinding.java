/*
 * Gives typed access to a screen's description text, content FrameLayout and image, with the
 * FrameLayout root kept as rootLayout. mapBindings fills five slots through the ID table, and the
 * constructor forwards slots 4, 2 and 3 to the base class. Nothing is bound; dirtyFlags only
 * records a pending rebind.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class OneDayCheckinBinding extends TextFrameImageBinding {

    /**
     * Slots 1 to 4 by view ID, so the array passed to mapBindings has five entries including the
     * root.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.back_btn, 1);
        sparseIntArray.put(R.id.content_layout, 2);
        sparseIntArray.put(R.id.oneday_image, 3);
        sparseIntArray.put(R.id.checkin_descr, 4);
    }

    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public OneDayCheckinBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    private OneDayCheckinBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[4],
                (FrameLayout) bindings[2],
                (ImageView) bindings[3]);
        // Mapped by the layout but not kept in a field.
        ImageView backButton = (ImageView) bindings[1];
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's plain tag; the binding itself is then stored on the view under
        // R.id.dataBinding.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no view values to apply, so a rebind only resets the marker.
        synchronized (this) {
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
