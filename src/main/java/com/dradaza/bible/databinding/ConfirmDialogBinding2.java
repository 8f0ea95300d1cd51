/*
 * Binds the confirm dialog layout. ViewDataBinding.mapBindings maps ten slots, the root plus nine
 * views found by id. The title, content, button and background views go to ItemRowBinding, and the
 * root FrameLayout stays here as dialogRoot. The dirtyFlags word is the only state: invalidateAll
 * sets it to 1 and requests a rebind, hasPendingBindings tests it against 0, and executeBindings
 * resets it without touching any view.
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

public final class ConfirmDialogBinding2 extends ItemRowBinding {
    public static final SparseIntArray viewIdMap;
    public final FrameLayout dialogRoot;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.skip_btn, 1);
        viewIdMap.put(R.id.dialog_bg_layout, 2);
        viewIdMap.put(R.id.content_layout, 3);
        viewIdMap.put(R.id.close_btn, 4);
        viewIdMap.put(R.id.title_text, 5);
        viewIdMap.put(R.id.content_text, 6);
        viewIdMap.put(R.id.bottom_operate_layout, 7);
        viewIdMap.put(R.id.line, 8);
        viewIdMap.put(R.id.confirm_btn, 9);
    }

    public ConfirmDialogBinding2(DataBindingComponent bindingComponent, View view) {
        // A slot count of 10 covers index 0 (the root) and ids 1 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdMap));
    }

    private ConfirmDialogBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the order ItemRowBinding's constructor declares; for example slot 4
        // (close_btn) comes first. A view of a different type at any slot makes its cast throw
        // ClassCastException.
        super(bindingComponent, view, (ImageView) bindings[4], (TextView) bindings[9], (TextView) bindings[6], (LinearLayout) bindings[2], (ImageView) bindings[8], (TextView) bindings[1], (TextView) bindings[5]);
        this.dialogRoot = (FrameLayout) bindings[0];
        this.dialogRoot.setTag(null);
        // Lets code holding only the view retrieve this binding through the dataBinding tag key.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings to run later rather than running it now.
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
        // There are no bound expressions, so a rebind only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
