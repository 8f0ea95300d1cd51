/*
 * Binds a plan reminder layout: a relative root with a delete button, an on/off toggle and its
 * title, an alarm time row with title and value, two divider lines and a done button. All ten
 * views are found in a single lookup and passed to the toggle row base, and none are kept here.
 * The binding sets no values, so its flag only tracks rebind requests.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class PlanReminderBinding extends ToggleRowBaseBinding {
    /**
     * Ids map to slots 1 to 10 in layout order; slot 0 is the relative root, hence eleven slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.delete_plan_btn, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.reminde_open_status_title, 3);
        sViewsWithIds.put(R.id.reminde_open_status_swtich, 4);
        sViewsWithIds.put(R.id.line_1, 5);
        sViewsWithIds.put(R.id.plan_alarm_time_layout, 6);
        sViewsWithIds.put(R.id.reminde_time_title, 7);
        sViewsWithIds.put(R.id.reminde_time, 8);
        sViewsWithIds.put(R.id.line_2, 9);
        sViewsWithIds.put(R.id.done_btn, 10);
    }

    public PlanReminderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private PlanReminderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[10], (View) bindings[5], (View) bindings[9], (RelativeLayout) bindings[6], (ToggleButton) bindings[4], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[7]);
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
