/*
 * Binds a list row with a number TextView and a description TextView under a LinearLayout root;
 * mapBindings places them by the id table and the constructor passes the description (slot 2)
 * before the number (slot 1) to TwoTextBinding3. No data is bound: invalidateAll() sets
 * dirtyFlags, executeBindings() clears it and hasPendingBindings() reports it.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class NumDescrItemBinding extends TwoTextBinding3 {

    public static final SparseIntArray viewIdsMap;

    public long dirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsMap = sparseIntArray;
        sparseIntArray.put(R.id.num, 1);
        sparseIntArray.put(R.id.descr, 2);
    }
    public NumDescrItemBinding(DataBindingComponent eVar, View view) {
        // Three slots: the root at 0 and the two mapped ids at 1 and 2.
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 3, (ViewDataBinding.IncludedLayouts) null, viewIdsMap));
    }
    private NumDescrItemBinding(DataBindingComponent eVar, View view, Object[] bindings) {
        super(eVar, view, (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Narrows the -1 above to 1 and schedules the first pass.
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
