/*
 * Binds a plan part page whose root FrameLayout holds a CardView and a RecyclerView. mapBindings
 * fills three slots; the card view and list go to CardListBinding and the root stays here.
 * invalidateAll, hasPendingBindings and executeBindings share the dirtyFlags word under the
 * binding's own lock, and a rebind only marks it clean.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class PlanPartPageBinding extends CardListBinding {
    /**
     * Lists only ids 1 and 2; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;
    public final FrameLayout rootLayout;
    public long              dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.plan_part_page_card_view, 1);
        viewIdMap.put(R.id.plan_part_page_recycler_view, 2);
    }

    public PlanPartPageBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root, the card view and the recycler view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private PlanPartPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CardView) bindings[1], (RecyclerView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        // setTag(null) clears only the plain tag. The keyed dataBinding tag set next is separate
        // storage, so the two calls do not overwrite each other.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that executeBindings and hasPendingBindings use, so a
            // set and a clear cannot interleave.
            this.dirtyFlags = 1;
        }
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
        synchronized (this) {
            // A rebind here has nothing to evaluate and only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
}
