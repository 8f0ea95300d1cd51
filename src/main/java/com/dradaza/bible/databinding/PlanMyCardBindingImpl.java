/*
 * Binds a plan card layout to the widget fields of ItemShareImageBinding. mapBindings sorts the
 * card's widgets into nine slots using the id table. The private constructor hands seven of them
 * to the base class and keeps the root FrameLayout itself. With no expressions, the rebind cycle
 * only sets and clears dirtyFlags.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.RoundImageView;

public final class PlanMyCardBindingImpl extends ItemShareImageBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    /**
     * The root FrameLayout, taken from slot 0.
     */
    public final FrameLayout rootLayout;

    static {
        viewIdMap.put(R.id.plan_my_card_read_btn, 1);
        viewIdMap.put(R.id.plan_my_card_top_layout, 2);
        viewIdMap.put(R.id.plan_my_card_cover, 3);
        viewIdMap.put(R.id.plan_my_card_detail_btn, 4);
        viewIdMap.put(R.id.plan_my_card_plan_name, 5);
        viewIdMap.put(R.id.plan_my_card_day_h_scroll_view, 6);
        viewIdMap.put(R.id.plan_my_card_day_layout, 7);
        viewIdMap.put(R.id.plan_my_card_one_day_layout, 8);
    }

    public PlanMyCardBindingImpl(DataBindingComponent component, View view) {
        // Nine slots: the root at 0 plus the eight ids above, at 1 to 8.
        this(component, view, mapBindings(component, view, 9, null, viewIdMap));
    }

    private PlanMyCardBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Base arguments are positional, so slot order differs from argument order; for example
        // slot 1, the read button, is passed last as a TextView.
        super(component, view, (RoundImageView) views[3], (HorizontalScrollView) views[6], (LinearLayout) views[7], (ImageView) views[4], (LinearLayout) views[8], (TextView) views[5], (TextView) views[1]);
        this.rootLayout = (FrameLayout) views[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view, so DataBindingUtil.getBinding finds it.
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a full rebind; requestRebind then schedules executeBindings, which resets the
            // flag to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
