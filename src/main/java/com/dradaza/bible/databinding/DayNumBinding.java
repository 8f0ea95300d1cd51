/*
 * Binds a layout that shows a day number inside a content layout under a ConstraintLayout root.
 * The public constructor resolves three view slots by id, and the private one passes slots 1 and 2
 * to the superclass and schedules a first rebind. The layout has no binding expressions, so
 * executeBindings only clears the dirty flags that invalidateAll set.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class DayNumBinding extends ContainerBinding3 {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    
    static {
        (viewIdMap = new SparseIntArray()).put(R.id.content_layout, 1);
        DayNumBinding.viewIdMap.put(R.id.day_num, 2);
    }
    
    public DayNumBinding(final DataBindingComponent bindingComponent, final View view) {
        // Three slots: 0 for the root, and 1 and 2 from viewIdMap; null means the layout has no
        // included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, DayNumBinding.viewIdMap));
    }

    private DayNumBinding(final DataBindingComponent bindingComponent, final View view, Object[] mapBindings) {
        super(bindingComponent, view, 0, (LinearLayout)mapBindings[1], (TextView)mapBindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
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
            // Bit 0 marks a pending pass: hasPendingBindings returns true until the rebind that
            // requestRebind schedules runs executeBindings and resets the flags to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
