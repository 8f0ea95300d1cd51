/*
 * Binds a chapter-title row whose root is a RelativeLayout: ViewDataBinding.mapBindings places the
 * title text and the marked icon using the static id table, and the private constructor hands both
 * views to IconTextBinding. No values are bound, so dirtyFlags only records a pending rebind:
 * invalidateAll() sets it and schedules a pass, and executeBindings() clears it.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ChapterTitleItemBinding extends IconTextBinding {

    /**
     * Maps each layout id to its slot in the array mapBindings fills; slot 0 is the root, so two
     * ids need the 3 slots requested in the public constructor.
     */
    public static final SparseIntArray viewIdsMap;

    public long dirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsMap = sparseIntArray;
        sparseIntArray.put(R.id.tv_captiulos_title, 1);
        sparseIntArray.put(R.id.marked_icon, 2);
    }
    public ChapterTitleItemBinding(DataBindingComponent eVar, View view) {
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 3, (ViewDataBinding.IncludedLayouts) null, viewIdsMap));
    }
    private ChapterTitleItemBinding(DataBindingComponent eVar, View view, Object[] bindings) {
        super(eVar, view, (ImageView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag((Object) null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding(view) return this
        // binding for the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
