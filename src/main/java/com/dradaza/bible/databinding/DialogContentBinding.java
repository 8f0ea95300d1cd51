/*
 * Binds a dialog layout rooted at a FrameLayout. The constructor finds the content layout, title
 * text, message text and confirm view by id, places them in a five-slot array and passes them to
 * the superclass. No expressions are bound, so the dirty flag set by invalidateAll is the only
 * state: hasPendingBindings reports it and executeBindings just clears it.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;

public final class DialogContentBinding extends SingleTextBinding2  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.content_layout, 1);
        viewIds.put(R.id.dialog_title_text, 2);
        viewIds.put(R.id.dialog_message, 3);
        viewIds.put(R.id.confirm_btn, 4);
    }
    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public DialogContentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills slots 1 to 4 from viewIds; slot 0
        // is the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private DialogContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (LinearLayout) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
