/*
 * Binds a guide overlay layout under a RelativeLayout root whose other views are all found by id.
 * The public constructor resolves eight slots, and the private one passes four text views to the
 * superclass and schedules a first rebind. The layout has no binding expressions, so
 * executeBindings only clears the flags, and hasPendingBindings just reports whether they are
 * nonzero.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class OverGuideBinding extends FourTextBinding {
    /**
     * Ids fill slots 1 to 7, and slot 0 holds the root; the private constructor reads the slots
     * back by these indexes.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    
    static {
        (viewIdMap = new SparseIntArray()).put(R.id.tv_over_guide_skip, 1);
        OverGuideBinding.viewIdMap.put(R.id.ll_over_guide, 2);
        OverGuideBinding.viewIdMap.put(R.id.verse_content, 3);
        OverGuideBinding.viewIdMap.put(R.id.verse_title, 4);
        OverGuideBinding.viewIdMap.put(R.id.tv_over_guide_title, 5);
        OverGuideBinding.viewIdMap.put(R.id.tv_over_guide_content, 6);
        OverGuideBinding.viewIdMap.put(R.id.tv_guide_continue, 7);
    }
    
    public OverGuideBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, OverGuideBinding.viewIdMap));
    }

    private OverGuideBinding(final DataBindingComponent bindingComponent, final View view, Object[] mapBindings) {
        // Arguments follow the superclass's order (slots 7, 1, 3 and 4), so changing an index here
        // rewires which view each inherited field holds.
        super(bindingComponent, view, (TextView)mapBindings[7], (TextView)mapBindings[1], (TextView)mapBindings[3], (TextView)mapBindings[4]);
        
        final LinearLayout overGuideLayout = (LinearLayout)mapBindings[2];
        final TextView overGuideContent = (TextView)mapBindings[6];
        final TextView overGuideTitle = (TextView)mapBindings[5];
        // All bits are set here; invalidateAll at the end of the constructor replaces them with
        // bit 0.
        this.dirtyFlags = -1L;
        ((RelativeLayout)mapBindings[0]).setTag((Object)null);
        // Tagging the view with this binding lets the data binding library find the binding again
        // from its root view.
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
