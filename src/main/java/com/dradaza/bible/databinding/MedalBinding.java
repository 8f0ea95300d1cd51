/*
 * Binds a medal screen layout whose linear root includes a title layout and holds an icon frame,
 * big and small progress texts, big content and a small-medal recycler view. The included title is
 * itself a binding, so this class becomes its parent, forwards invalidation and execution to it
 * and counts its pending work as its own. No values are bound here, so each pass only clears flags
 * and runs the included binding.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class MedalBinding extends HeaderListBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Ten entries match the ten slots; setIncludes declares that the root in slot 0 contains
        // title_layout, whose binding lands in slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.fl_icon, 3);
        sViewsWithIds.put(R.id.iv_my_icon, 4);
        sViewsWithIds.put(R.id.iv_icon_top, 5);
        sViewsWithIds.put(R.id.medal_big_progress, 6);
        sViewsWithIds.put(R.id.medal_big_content, 7);
        sViewsWithIds.put(R.id.medal_small_progress, 8);
        sViewsWithIds.put(R.id.medal_small_recyclerview, 9);
    }

    public MedalBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private MedalBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 holds the included binding rather than a plain view; the others are views cast to
        // the types the base expects.
        super(bindingComponent, view, (LinearLayout) bindings[2], (FrameLayout) bindings[3], (LinearLayout) bindings[7], (TextView) bindings[6], (TextView) bindings[8], (RecyclerView) bindings[9], (IconRowBinding) bindings[1]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        ViewDataBinding viewDataBinding = this.titleLayout;
        // Making this the included binding's parent routes the include's rebind requests through
        // this binding.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can hold pending work even when this binding's own flags are clear.
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The include is invalidated before this binding requests its rebind, so the scheduled
        // pass finds both dirty and executeBindings reaches the include.
        this.titleLayout.invalidateAll();
        requestRebind();
    }
}
