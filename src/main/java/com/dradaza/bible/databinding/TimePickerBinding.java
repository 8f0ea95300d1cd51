/*
 * Binds a dialog layout holding a single TimePicker, which is found by id and passed to the base.
 * A flag word records pending work. executeBindings only clears the flag, so hasPendingBindings
 * turns false after the first run.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

/**
 * Binding for dialog_plan_alarm_layout: the root LinearLayout and 1 view found by id, passed to the base in its order.
 */
public final class TimePickerBinding extends TimePickerDialogBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root, so the one id takes slot 1 and mapBindings is asked for two slots.
        viewIdMap.put(R.id.time_picker, 1);
    }

    public TimePickerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private TimePickerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (android.widget.TimePicker) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a run, so the binding starts out pending.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
