/*
 * Binds a reminder settings layout (morning and night time rows, a title, and skip and understand
 * buttons) into ProfileItemBinding. mapBindings fills a twelve-slot array from eleven id entries
 * plus the root. The constructor passes the views on in the parent's parameter order. The dirty
 * flag only signals pending rebinds, because executeBindings binds no data.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ReminderSettingsBindingImpl extends ProfileItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final FrameLayout mboundView0;

    private ReminderSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is alphabetical by id, not by slot: morning_reminder_text from slot 4
        // comes first and understand_btn from slot 10 last.
        super(bindingComponent, root
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // Entries are not in slot order, which does not matter because the table is keyed by view
        // id; slots 1 through 11 each appear exactly once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.morning_reminder_text, 4);
        sViewsWithIds.put(R.id.morning_reminder_time, 5);
        sViewsWithIds.put(R.id.morning_reminder_time_layout, 3);
        sViewsWithIds.put(R.id.night_reminder_text, 8);
        sViewsWithIds.put(R.id.night_reminder_time, 9);
        sViewsWithIds.put(R.id.night_reminder_time_layout, 7);
        sViewsWithIds.put(R.id.reminder_content_layout, 1);
        sViewsWithIds.put(R.id.reminder_mid_line, 6);
        sViewsWithIds.put(R.id.skip_btn, 11);
        // This is the same R class as the imported one, written out in full.
        sViewsWithIds.put(com.bible.holybible.nkjv.dailyverse.R.id.title, 2);
        sViewsWithIds.put(R.id.understand_btn, 10);
    }

    public ReminderSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero keeps hasPendingBindings true until the scheduled executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
