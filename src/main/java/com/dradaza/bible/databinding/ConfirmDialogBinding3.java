package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

/**
 * No view here has binding expressions, so executeBindings() only clears the dirty flag.
 */
public final class ConfirmDialogBinding3 extends AwardStatusBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll() call sets the value to exactly 1.
     */
    public long dirtyFlags = -1;
    public final FrameLayout rootFrame;

    static {
        viewIdIndex.put(R.id.left_text, 1);
        viewIdIndex.put(R.id.dialog_content_layout, 2);
        viewIdIndex.put(R.id.content_layout, 3);
        viewIdIndex.put(R.id.bottom_operate_layout, 4);
        viewIdIndex.put(R.id.dialog_line, 5);
        viewIdIndex.put(R.id.cancle_btn_layout, 6);
        viewIdIndex.put(R.id.cancle_btn, 7);
        viewIdIndex.put(R.id.confirm_btn_layout, 8);
        viewIdIndex.put(R.id.confirm_btn, 9);
    }

    public ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root) {
        // Ten slots. Index 0 is the root frame, and 1 to 9 come from viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndex));
    }

    // Hands the views mapped from the layout to the base class fields.
    private ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match viewIdIndex. A view type changed in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, (LinearLayout) bindings[4], (TextView) bindings[7], (FrameLayout) bindings[6], (TextView) bindings[9], (FrameLayout) bindings[8], (FrameLayout) bindings[3], (LinearLayout) bindings[2], (View) bindings[5], (TextView) bindings[1]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply. Clearing makes hasPendingBindings() return false until the next invalidateAll().
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
