/*
 * Binds a layout of four position ImageViews to IconGridBinding; the left, top, right and down ids
 * take slots 1 to 4. The root RelativeLayout takes slot 0 and only has its lookup tag cleared; no
 * reference to it is kept. With no variables bound, executeBindings just clears the flag that
 * invalidateAll sets before requestRebind.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class EditPositionBinding extends IconGridBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.edit_position_left, 1);
        sViewsWithIds.put(R.id.edit_position_top, 2);
        sViewsWithIds.put(R.id.edit_position_right, 3);
        sViewsWithIds.put(R.id.edit_position_down, 4);
    }

    public EditPositionBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are needed: the root plus the four id-mapped views. There are no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EditPositionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the IconGridBinding constructor, not slot order: slot 4 (down) comes
        // first, then 1 (left), 3 (right) and 2 (top).
        super(bindingComponent, root,
                (ImageView) bindings[4],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which, with no bound values, only resets the flag.
        requestRebind();
    }
    /**
     * Executes pending bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
