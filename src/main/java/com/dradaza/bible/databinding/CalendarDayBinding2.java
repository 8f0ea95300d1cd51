/*
 * Binds a calendar day cell whose LinearLayout root contains a state image and a day number text,
 * and stores only the text, through DayNumBaseBinding. Construction maps three slots, clears the
 * root's tag, attaches the binding to the root and schedules a rebind. executeBindings only resets
 * dirtyFlags, so a rebind changes nothing in the cell.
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

public final class CalendarDayBinding2 extends DayNumBaseBinding {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        viewIndexMap = viewIds;
        viewIds.put(R.id.day_state_image, 1);
        viewIds.put(R.id.day_num_text, 2);
    }

    public CalendarDayBinding2(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private CalendarDayBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 2, day_num_text, reaches the base; day_state_image in slot 1 is cast but kept
        // in no field.
        super(bindingComponent, root, (TextView) bindings[2]
        );
        // View in the layout that the base binding does not keep
        ImageView dayStateImage = (ImageView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding recover it
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        // Comes after every field is assigned, so a scheduled rebind never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
