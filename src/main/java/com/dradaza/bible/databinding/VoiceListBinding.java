/*
 * Binds a voice list section: a linear root with a title, a see-all button and a recycler view.
 * The three are looked up by id and passed to the list base, and the root's tag is cleared without
 * the root being stored. No values are bound, so the dirty flag only records that a rebind was
 * requested.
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

public final class VoiceListBinding extends ListBaseBinding {
    /**
     * Slots: 1 voice_title, 2 see_all_btn, 3 recycler_view, with the root in 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.voice_title, 1);
        sViewsWithIds.put(R.id.see_all_btn, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public VoiceListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private VoiceListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base takes them in reverse slot order: recycler (3), see-all (2), title (1).
        super(bindingComponent, view, (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means the constructor or invalidateAll has run since the last
            // executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
