/*
 * Binds the paragraph editing panel. The constructor gathers a root LinearLayout plus nine views
 * by ID, one SeekBar and eight image views, and passes them to EditParagraphBindingBase. The
 * layout has no bound expressions, so executeBindings only clears the dirty flags that the
 * constructor and invalidateAll set.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class EditParagraphBinding extends EditParagraphBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_paragraph_small, 1);
        sViewsWithIds.put(R.id.edit_paragraph_sb, 2);
        sViewsWithIds.put(R.id.edit_paragraph_big, 3);
        sViewsWithIds.put(R.id.edit_paragraph_align_left, 4);
        sViewsWithIds.put(R.id.edit_paragraph_align_center, 5);
        sViewsWithIds.put(R.id.edit_paragraph_align_right, 6);
        sViewsWithIds.put(R.id.edit_paragraph_mix32, 7);
        sViewsWithIds.put(R.id.edit_paragraph_mix11, 8);
        sViewsWithIds.put(R.id.edit_paragraph_mix23, 9);
    }

    public EditParagraphBinding(final DataBindingComponent e, final View view) {
        // 10 slots: the root at index 0 plus indices 1 to 9 from sViewsWithIds.
        this(e, view, ViewDataBinding.mapBindings(e, view, 10, null, EditParagraphBinding.sViewsWithIds));
    }

    private EditParagraphBinding(final DataBindingComponent e, final View view, final Object[] bindings) {
        // Casts must agree with the map. Index 2 is edit_paragraph_sb and is the only SeekBar; the
        // rest are ImageViews passed in the superclass parameter order, not in index order.
        super(e, view, (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[6],
                (ImageView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[7],
                (SeekBar) bindings[2], (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply, so a pass just marks the binding clean and hasPendingBindings
        // turns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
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
