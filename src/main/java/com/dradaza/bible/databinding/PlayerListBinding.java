/*
 * Binds a player list layout whose included title row is itself a binding, so invalidation,
 * pending-work checks and execution are all forwarded to that child. The root FrameLayout is kept
 * as rootLayout. The RecyclerView, the bottom player layout and the included binding go to the
 * FrameRecyclerBinding superclass.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class PlayerListBinding extends FrameRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts includeBinding = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray idToViewMap;
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    static {
        // Declares that the view in slot 1 holds an include tagged title_layout, inflated from
        // R.layout.title_layout, whose binding belongs in slot 2; mapBindings then stores that
        // child binding, not a view, in bindings[2].
        includeBinding.setIncludes(1, new String[]{"title_layout"}, new int[]{2}, new int[]{R.layout.title_layout});
        idToViewMap = new SparseIntArray();
        idToViewMap.put(R.id.recyclerview, 3);
        idToViewMap.put(R.id.bottom_player_layout, 4);
    }

    public PlayerListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includeBinding, idToViewMap));
    }

    private PlayerListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[4], (RecyclerView) bindings[3],
                (IconRowBinding) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setContainedBinding(this.includedEmpty);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The child is executed after this binding's own flags are cleared, so its pending work is
        // flushed in the same pass.
        executeBindingsOn(this.includedEmpty);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // When this binding has no work of its own, pending work in the included binding still
        // counts as pending here.
        if (this.includedEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This class uses bit 1 as its flag, not bit 0 as the other bindings here do.
            // Invalidating the child as well makes the next pass rebind both.
            this.dirtyFlags = 2L;
        }
        this.includedEmpty.invalidateAll();
        requestRebind();
    }
}
