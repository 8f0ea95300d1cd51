/*
 * Binds an option row. mapBindings fills four slots; the superclass gets the image, the
 * RelativeLayout and the text view, and this class keeps the root. The flag methods only track
 * whether a rebind is pending.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class OptionItemBinding extends ImageTextRowBinding {
    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(R.id.options_layout, 1);
        idMap.put(R.id.options_text, 2);
        idMap.put(R.id.is_right_view, 3);
    }

    /**
     * Holds -1 until invalidateAll in the constructor sets 0x1; executeBindings clears it without
     * binding any value.
     */
    public long dirtyFlags = -1;
    /**
     * Holds the root FrameLayout from slot 0, while the view whose id is options_layout sits in
     * slot 1 as a RelativeLayout and goes to the superclass.
     */
    public final FrameLayout optionsLayout;

    public OptionItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idMap));
    }

    private OptionItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order is the superclass's parameter order: slot 3, then 1, then 2.
        super(bindingComponent, view,
                (ImageView) bindings[3],
                (RelativeLayout) bindings[1],
                (TextView) bindings[2]);
        this.optionsLayout = (FrameLayout) bindings[0];
        this.optionsLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
