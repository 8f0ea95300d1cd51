/*
 * Binds a two-line list item under a RelativeLayout root: a left image, two description texts and
 * a right-hand text, all found by id. The public constructor resolves five slots, and the private
 * one passes slots 1 to 4 to the superclass and schedules a first rebind. The layout has no
 * binding expressions, so executeBindings only clears the flags that invalidateAll set.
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

public final class TwoLineItemBinding extends TextPairImageBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    
    static {
        (viewIdMap = new SparseIntArray()).put(R.id.right_text, 1);
        TwoLineItemBinding.viewIdMap.put(R.id.left_image, 2);
        TwoLineItemBinding.viewIdMap.put(R.id.descr1, 3);
        TwoLineItemBinding.viewIdMap.put(R.id.descr2, 4);
    }
    
    public TwoLineItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // Five slots: 0 for the root, and 1 to 4 from viewIdMap; null means the layout has no
        // included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, TwoLineItemBinding.viewIdMap));
    }

    private TwoLineItemBinding(final DataBindingComponent bindingComponent, final View view, Object[] mapBindings) {
        // Arguments follow the superclass's order (slots 3, 4, 2, then 1), so the two description
        // texts come first and the right-hand text last.
        super(bindingComponent, view, (TextView)mapBindings[3], (TextView)mapBindings[4], (ImageView)mapBindings[2], (TextView)mapBindings[1]);
        this.dirtyFlags = -1L;
        ((RelativeLayout)mapBindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks a pending pass; requestRebind schedules executeBindings, which resets
            // the flags to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
