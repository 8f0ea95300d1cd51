/*
 * Binds the reminder setup layout's views to TextGroupBinding's fields and keeps its own reference
 * to the root RelativeLayout. executeBindings does real work here: whenever bit 0x1 of the dirty
 * flags is set, it pads the top of the root by the status bar height that BarUtils reports.
 * invalidateAll sets exactly that bit and asks for a rebind.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ReminderSetBinding extends TextGroupBinding {

    public static final SparseIntArray viewIdMap;

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {

            // Copies and clears the flags in one locked step, so the padding runs outside the lock
            // and an invalidateAll arriving after the clear is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Example: the initial -1L and the 1L set by invalidateAll both have bit 0x1, so the first
        // pass applies the padding; after that, only another invalidateAll sets the bit again.
        if ((dirtyFlags & 0x1L) != 0L) {

                // The height is read on each pass rather than cached, so a new value is picked up
                // on the next rebind.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rootLayout, com.blankj.utilcode.util.BarUtils.getStatusBarHeight());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.skip_btn, 1);
        viewIdMap.put(R.id.bottom_layout, 2);
        viewIdMap.put(R.id.reminder_content_layout, 3);
        viewIdMap.put(R.id.morning_reminder_time_layout, 4);
        viewIdMap.put(R.id.morning_reminder_text, 5);
        viewIdMap.put(R.id.morning_reminder_time, 6);
        viewIdMap.put(R.id.reminder_mid_line, 7);
        viewIdMap.put(R.id.night_reminder_time_layout, 8);
        viewIdMap.put(R.id.night_reminder_text, 9);
        viewIdMap.put(R.id.night_reminder_time, 10);
        viewIdMap.put(R.id.understand_btn, 11);
        viewIdMap.put(R.id.pray_image, 12);
        // If the layout's view does not carry this id, slot 13 stays null.
        viewIdMap.put(R.id.title, 13);
        viewIdMap.put(R.id.subtitle, 14);
    }

    public ReminderSetBinding(final androidx.databinding.DataBindingComponent bindingComponent,
            View contentView) {
        // Fifteen slots: the root in slot 0 and the fourteen ids in slots 1 to 14.
        this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 15,
                null, viewIdMap));
    }

    private ReminderSetBinding(final androidx.databinding.DataBindingComponent bindingComponent,
            View contentView, Object[] bindings) {
        super(bindingComponent, contentView
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                );
        // Slot 0 is kept in a field because executeBindings pads it later.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        contentView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
