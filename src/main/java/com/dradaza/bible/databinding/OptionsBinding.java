/*
 * Binds an options row whose text view is given a bold font named by a string resource. The
 * constructors resolve the root, the text view and the options layout into three slots and
 * schedule a first rebind. executeBindings then applies the typeface only when bit 0 of the dirty
 * flags is set, which invalidateAll arranges.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class OptionsBinding extends LinearTextBinding2 {
    /**
     * Only the options layout is found by id, at slot 2; slot 1, the text view, is found by its
     * binding tag.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    
    static {
        (viewIdMap = new SparseIntArray()).put(R.id.options_layout, 2);
    }
    
    public OptionsBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, OptionsBinding.viewIdMap));
    }

    private OptionsBinding(final DataBindingComponent bindingComponent, final View view, Object[] mapBindings) {
        super(bindingComponent, view, (LinearLayout)mapBindings[2], (TextView)mapBindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout)mapBindings[0]).setTag((Object)null);
        this.textView.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Taking the snapshot and resetting the flags under one lock means bits set by a later
            // invalidateAll are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: after invalidateAll the snapshot is 1, and 1 & 1 is nonzero, so the font is
        // set; a later pass with no invalidation sees 0 and skips the call.
        if ((dirtyFlags & 0x1L) != 0x0L) {
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.textView, this.textView.getResources().getString(R.string.font_timeless_bold));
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
