/*
 * Binds a dialog layout whose root is a FrameLayout: the constructor finds the close button,
 * title, message and confirm views by id, places them in a five-slot array, hands them to the
 * superclass and then marks everything dirty. The layout binds no expressions, so the dirty flag
 * set by invalidateAll is the only state, reported by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ConfirmDialogBinding6 extends ImageTextsBinding2  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root FrameLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.btn_close, 1);
        viewIds.put(com.bible.holybible.nkjv.dailyverse.R.id.title, 2);
        viewIds.put(com.bible.holybible.nkjv.dailyverse.R.id.message, 3);
        viewIds.put(R.id.confirm_btn, 4);
    }
    public final FrameLayout mboundView0;

    /**
     * The -1 start value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ConfirmDialogBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ConfirmDialogBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[4],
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
