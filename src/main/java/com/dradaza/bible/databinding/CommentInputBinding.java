/*
 * Binds the comment input layout. The constructor maps its views into a three-slot array, passes
 * two of them to the base, registers itself on the root and marks itself dirty. There are no
 * binding expressions, so dirtyFlags is the only state: invalidateAll() sets it,
 * hasPendingBindings() reads it and executeBindings() clears it.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class CommentInputBinding extends CommentInputBaseBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Nonzero from construction, so the binding counts as pending before its first
     * executeBindings().
     */
    public long dirtyFlags = -1;

    static {
        viewIdIndex.put(R.id.comment_submit_btn, 1);
        viewIdIndex.put(R.id.comment_edit_text, 2);
    }

    public CommentInputBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 holds the root, and the two ids in viewIdIndex fill slots 1 and 2, which makes 3
        // slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    // Hands the views mapped from the layout to the base class fields.
    private CommentInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[2], (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
