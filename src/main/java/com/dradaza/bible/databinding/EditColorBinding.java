/*
 * Binds a color-picker layout: seven swatch FrameLayouts, each paired with an ImageView, plus an
 * opacity SeekBar. The ids are numbered so that swatch n lands in slot 2n-1 and its ImageView in
 * slot 2n; for example, swatch 3 is in slot 5 and its ImageView in slot 6. The private constructor
 * passes the pairs to the superclass in that order and ends with the SeekBar at slot 15. With no
 * bound variables, executeBindings only resets the dirty flags.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class EditColorBinding extends AudioPlayerBaseBinding {

    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.edit_color_1, 1);
        sViewIds.put(R.id.edit_color_1_gou, 2);
        sViewIds.put(R.id.edit_color_2, 3);
        sViewIds.put(R.id.edit_color_2_gou, 4);
        sViewIds.put(R.id.edit_color_3, 5);
        sViewIds.put(R.id.edit_color_3_gou, 6);
        sViewIds.put(R.id.edit_color_4, 7);
        sViewIds.put(R.id.edit_color_4_gou, 8);
        sViewIds.put(R.id.edit_color_5, 9);
        sViewIds.put(R.id.edit_color_5_gou, 10);
        sViewIds.put(R.id.edit_color_6, 11);
        sViewIds.put(R.id.edit_color_6_gou, 12);
        sViewIds.put(R.id.edit_color_7, 13);
        sViewIds.put(R.id.edit_color_7_gou, 14);
        sViewIds.put(R.id.edit_color_opcaity_sb, 15);
    }

    public EditColorBinding(DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root LinearLayout at 0 plus the 15 mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewIds));
    }

    private EditColorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1], (ImageView) bindings[2], (FrameLayout) bindings[3],
                (ImageView) bindings[4], (FrameLayout) bindings[5], (ImageView) bindings[6], (FrameLayout) bindings[7],
                (ImageView) bindings[8], (FrameLayout) bindings[9], (ImageView) bindings[10],
                (FrameLayout) bindings[11], (ImageView) bindings[12], (FrameLayout) bindings[13],
                (ImageView) bindings[14], (SeekBar) bindings[15]);
        // All bits stay set until invalidateAll narrows the flags to 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // Clearing the flags to 0 makes hasPendingBindings return false until the next
            // invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it now.
        this.requestRebind();
    }
}
