/*
 * Binds a date block of day, month and year texts plus other text views, and sets fonts on three
 * of them. mapBindings fills seven slots: ids supply slots 4 to 6 and the layout supplies slots 0
 * to 3. Slot 1 is kept here as dayText, and the rest, except the root, go to StatsTextBinding.
 * executeBindings copies and clears dirtyFlags, then applies bold or regular fonts when bit 1 is
 * set.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ThoughtsDateBinding extends StatsTextBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Slot 1; it gets the bold font on each typeface pass.
     */
    public final TextView           dayText;
    public long                     dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tv_thoughts_day, 4);
        viewIdMap.put(R.id.tv_thoughts_month, 5);
        viewIdMap.put(R.id.tv_thoughts_years, 6);
    }

    public ThoughtsDateBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root, slots 1 to 3 from the layout, and ids 4 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private ThoughtsDateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Assigned after super because the superclass constructor does not take slot 1.
        this.dayText = (TextView) bindings[1];
        this.dayText.setTag(null);
        this.firstText.setTag(null);
        this.fourthText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot then clear under the lock, so the typeface calls below run outside it.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both the starting -1 and the 1 set by invalidateAll have bit 1, so the first rebind
        // after construction sets all three fonts; later rebinds skip them until the next
        // invalidateAll.
        if ((flags & 1) != 0) {
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.dayText, this.dayText.getResources().getString(R.string.font_timeless_bold));
            // firstText gets the regular font_timeless, while dayText and fourthText get the bold
            // variant.
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.firstText, this.firstText.getResources().getString(R.string.font_timeless));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.fourthText, this.fourthText.getResources().getString(R.string.font_timeless_bold));
        }
    }
}
