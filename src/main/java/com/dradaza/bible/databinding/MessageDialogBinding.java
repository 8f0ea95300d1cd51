/*
 * Gives typed access to a dialog's title, message and understand button under a FrameLayout root.
 * mapBindings fills four slots through the ID table. The constructor forwards slots 2, 1 and 3 to
 * the base class and keeps slot 0 as rootLayout. No data is bound, so the overrides only set, test
 * and clear dirtyFlags.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class MessageDialogBinding extends ThreeTextBinding {

    /**
     * Slots 1 to 3 by view ID. Slot 0 is the root, which gives the array size of 4.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        sparseIntArray.put(com.bible.holybible.nkjv.dailyverse.R.id.message, 2);
        sparseIntArray.put(com.bible.holybible.nkjv.dailyverse.R.id.understand_btn, 3);
    }

    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public MessageDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private MessageDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // The message from slot 2 comes first, ahead of the title in slot 1.
        super(bindingComponent, view, (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(com.bible.holybible.nkjv.dailyverse.R.id.dataBinding, this);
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
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Setting 1 makes hasPendingBindings report true until the scheduled executeBindings
        // resets it.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
