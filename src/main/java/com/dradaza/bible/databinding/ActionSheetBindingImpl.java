/*
 * Builds the action sheet binding from an inflated view. mapBindings collects the views into a
 * six-slot array, and the private constructor hands them to the parent's fields. A single dirty
 * flag drives the rebind cycle, and because no data is bound, executeBindings only clears that
 * flag.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ActionSheetBindingImpl extends ActionSheetBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0, which no id maps to, holds the
     * root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 with all bits set, and the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1;
    public final FrameLayout mboundView0;

    private ActionSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, which is alphabetical by id, not slot
        // order: blockUserBtn comes from slot 3 and likeBtn from slot 1.
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done, so the tag is free for other code.
        this.mboundView0.setTag(null);
        // Registers this instance on the root so DataBindingUtil.getBinding(root) returns it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.like_btn, 1);
        sViewsWithIds.put(R.id.like_text, 2);
        sViewsWithIds.put(R.id.block_user_btn, 3);
        sViewsWithIds.put(R.id.report_issue_btn, 4);
        sViewsWithIds.put(R.id.cancel_btn, 5);
    }

    public ActionSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the executeBindings that
            // requestRebind schedules clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
