/*
 * Binds a reading plan screen and pads its calendar frame by the status bar height. Slot 0 is the
 * root, slot 1 is the calendar frame found by its binding tag, and slots 2 to 4 come from ids and
 * go to the superclass. The first rebind, scheduled by the constructor, applies the padding
 * because invalidateAll sets bit 0.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ReadPlanBinding extends ImageLinearImageBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Kept in this class because the padding binding targets it; the superclass receives only
     * slots 2 to 4.
     */
    public final FrameLayout calendarLayout;
    public long dirtyFlags;
    
    static {
        (viewIdMap = new SparseIntArray()).put(R.id.back_btn, 2);
        ReadPlanBinding.viewIdMap.put(R.id.ll_calendar_content, 3);
        ReadPlanBinding.viewIdMap.put(R.id.read_plan_btn, 4);
    }
    
    public ReadPlanBinding(final DataBindingComponent bindingComponent, final View view) {
        // Five slots: 0 for the root, 1 for the tagged calendar frame, and 2 to 4 from viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ReadPlanBinding.viewIdMap));
    }

    private ReadPlanBinding(final DataBindingComponent bindingComponent, final View view, Object[] mapBindings) {
        super(bindingComponent, view, (ImageView)mapBindings[2], (LinearLayout)mapBindings[3], (ImageView)mapBindings[4]);
        this.dirtyFlags = -1L;
        ((LinearLayout)mapBindings[0]).setTag((Object)null);
        (this.calendarLayout = (FrameLayout)mapBindings[1]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and resetting the flags under one lock means bits set by a later
            // invalidateAll wait for the next pass.
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0x0L) {
            // Example: if BarUtils reports a status bar 72 pixels high, the frame's top padding
            // becomes 72 while its other paddings stay as they were.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.calendarLayout, com.blankj.utilcode.util.BarUtils.getStatusBarHeight());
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
