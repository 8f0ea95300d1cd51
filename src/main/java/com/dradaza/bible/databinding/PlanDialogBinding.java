/*
 * Maps the plan dialog layout into three slots, a root LinearLayout, a title TextView and a
 * RecyclerView, and passes the last two to RecyclerListBinding5. Nothing is bound by expression,
 * so executeBindings only clears dirtyFlags. invalidateAll sets the flag to 1 under the lock and
 * schedules a rebind.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class PlanDialogBinding extends RecyclerListBinding5 {

    /**
     * plan_dialog_title goes to slot 1 and plan_list_layout to slot 2; the casts in the private
     * constructor depend on those slots holding a TextView and a RecyclerView.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        viewIdIndexMap.put(R.id.plan_dialog_title, 1);
        viewIdIndexMap.put(R.id.plan_list_layout, 2);
    }

    public long dirtyFlags = -1L;

    public PlanDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
    }

    private PlanDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (RecyclerView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
