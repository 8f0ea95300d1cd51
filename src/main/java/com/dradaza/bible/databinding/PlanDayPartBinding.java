/*
 * Binds one part of a plan day, a state image and a name, under a LinearLayout root. The public
 * constructor resolves three slots by id, and the private one passes the name and the image to the
 * superclass and schedules a first rebind. The layout has no binding expressions, so
 * executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class PlanDayPartBinding extends SingleTextImageBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    
    static {
        (viewIdMap = new SparseIntArray()).put(R.id.plan_day_part_state_image, 1);
        PlanDayPartBinding.viewIdMap.put(R.id.plan_day_part_name, 2);
    }
    
    public PlanDayPartBinding(final DataBindingComponent bindingComponent, final View view) {
        // Three slots: 0 for the root, and 1 and 2 from viewIdMap; null means the layout has no
        // included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, PlanDayPartBinding.viewIdMap));
    }

    private PlanDayPartBinding(final DataBindingComponent bindingComponent, final View view, Object[] mapBindings) {
        // The superclass takes the text first, from slot 2, and the image second, from slot 1.
        super(bindingComponent, view, (TextView)mapBindings[2], (ImageView)mapBindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout)mapBindings[0]).setTag((Object)null);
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
            // Bit 0 keeps hasPendingBindings true until the scheduled pass clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
