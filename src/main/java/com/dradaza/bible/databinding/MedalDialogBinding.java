/*
 * Binds the medal dialog layout by mapping its views into 12 slots through the id table below and
 * passing them to ShareLayoutBinding in the order that class expects. There are no includes and no
 * binding expressions, so the dirty flags only record whether a rebind was requested, and
 * executeBindings just clears them.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class MedalDialogBinding extends ShareLayoutBinding {

    public static final SparseIntArray viewIdIndexes;
    public long mDirtyFlags;

    public final FrameLayout rootLayout;

    static {
        // Slot 0 belongs to the root FrameLayout, which has no entry here; ids take slots 1 to 11,
        // which is why mapBindings is asked for 12 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.content_layout, 1);
        sparseIntArray.put(R.id.close_btn, 2);
        sparseIntArray.put(R.id.medal_image_layout, 3);
        sparseIntArray.put(R.id.medal_light_image, 4);
        sparseIntArray.put(R.id.medal_image, 5);
        sparseIntArray.put(R.id.descr1, 6);
        sparseIntArray.put(R.id.descr2, 7);
        sparseIntArray.put(R.id.descr_getinfo, 8);
        sparseIntArray.put(R.id.descr_progress, 9);
        sparseIntArray.put(R.id.descr_notget, 10);
        sparseIntArray.put(R.id.descr3, 11);
    }

    public MedalDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdIndexes));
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private MedalDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed out of numeric order because the superclass constructor fixes its own
        // parameter order; close_btn in slot 2 goes first.
        super(bindingComponent, view, (ImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[11], (FrameLayout) bindings[8], (TextView) bindings[10], (TextView) bindings[9], (ImageView) bindings[5], (FrameLayout) bindings[3], (ImageView) bindings[4]);
        // This all-bits value is overwritten with 1 by the invalidateAll call at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
