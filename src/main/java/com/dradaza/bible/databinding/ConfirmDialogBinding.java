/*
 * Gives typed access to a confirm dialog's content layout, message and cancel and confirm buttons.
 * mapBindings fills a five-slot array through the ID table, and the private constructor casts the
 * slots and passes them to the base class. The FrameLayout root in slot 0 stays here as
 * rootLayout. The three overrides only set, test and clear the dirtyFlags pending-rebind marker.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ConfirmDialogBinding extends SingleTextBinding2 {

    /**
     * Maps view IDs to slots 1 to 4. Slot 0 is left for the root, so the array needs five entries.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.content_layout, 1);
        sparseIntArray.put(com.bible.holybible.nkjv.dailyverse.R.id.message, 2);
        sparseIntArray.put(R.id.cancel_btn, 3);
        sparseIntArray.put(R.id.confirm_btn, 4);
    }

    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // Base arguments run cancel (slot 3), confirm (slot 4), content layout (slot 1), message
        // (slot 2), which is not slot order.
        super(bindingComponent, view, 0, (TextView) bindings[3],
                (TextView) bindings[4],
                (LinearLayout) bindings[1],
                (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work only while invalidateAll's flag has not yet been cleared by
        // executeBindings.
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
