/*
 * Binds a calendar day cell. mapBindings gathers four text views and the root into a five-slot
 * array, and the private constructor hands the text views to QuadTextBinding. The flag methods
 * only record whether a rebind is pending; executeBindings sets no text.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class CalendarDayBinding extends QuadTextBinding {
    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(R.id.week_text, 1);
        idMap.put(R.id.day_text, 2);
        idMap.put(R.id.month_text, 3);
        idMap.put(R.id.lent_day_name, 4);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1;

    public CalendarDayBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, idMap));
    }

    private CalendarDayBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slots 2, 4, 3 and 1
        // in turn. All four are TextViews, so a swap would not fail a cast but would attach the
        // wrong view.
        super(bindingComponent, view,
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[1]);
        LinearLayout root = (LinearLayout) bindings[0];
        root.setTag(null);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
