/*
 * Binds a dialog layout whose FrameLayout root holds a content LinearLayout, a message text, a
 * divider view, and cancel and confirm texts. mapBindings fills a six-slot array from sViewIds.
 * The private constructor passes slots 1 to 5 to the superclass in the superclass's parameter
 * order and keeps the root as rootLayout. No model values are bound, so executeBindings only
 * clears the dirty flags.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ConfirmDialogBinding4 extends PlanItemInfoBinding {

    public static final SparseIntArray sViewIds;

    public final FrameLayout rootLayout;
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.content_layout, 1);
        sViewIds.put(com.bible.holybible.nkjv.dailyverse.R.id.message, 2);
        sViewIds.put(R.id.line, 3);
        sViewIds.put(R.id.cancel_btn, 4);
        sViewIds.put(R.id.confirm_btn, 5);
    }

    public ConfirmDialogBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private ConfirmDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not slot order: cancel (4), confirm (5), content
        // (1), line (3), message (2).
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[1],
                (View) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's layout tag; the binding itself is then stored on root under
        // R.id.dataBinding, so it can be looked up from the view.
        this.rootLayout.setTag(null);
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
