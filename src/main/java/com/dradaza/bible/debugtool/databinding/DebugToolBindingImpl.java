/*
 * Binds the debug tool layout without any binding expressions. The static map gives each view id a
 * slot in the array that mapBindings fills. The private constructor casts those slots into the
 * base class fields. The dirty-flag methods then only manage a flag, because executeBindings has
 * nothing to write to the views.
 */
package com.dradaza.bible.debugtool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class DebugToolBindingImpl extends DebugToolBinding {

    /**
     * Slot numbers here must match the indexes cast in the private constructor; for example,
     * api_radio_debug is put at 4 and boundViews[4] becomes apiRadioDebug. Slot 0 is left for the
     * root view.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.start_app_btn, 1);
        sparseIntArray.put(R.id.api_radio_group, 2);
        sparseIntArray.put(R.id.api_radio_release, 3);
        sparseIntArray.put(R.id.api_radio_debug, 4);
        sparseIntArray.put(R.id.country_spinner, 5);
        sparseIntArray.put(R.id.language_spinner, 6);
        sparseIntArray.put(R.id.test_group_spinner, 7);
    }

    public DebugToolBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eight slots are needed: slot 0 for the root plus slots 1 to 7 from viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind only clears the flags, so
            // hasPendingBindings turns false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 under the lock before requestRebind means hasPendingBindings reports
            // true until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private DebugToolBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        super(bindingComponent, view, (RadioButton) boundViews[4], (RadioGroup) boundViews[2], (RadioButton) boundViews[3], (Spinner) boundViews[5], (Spinner) boundViews[6], (Button) boundViews[1], (Spinner) boundViews[7]);
        // Starts with every bit set so the binding counts as pending until invalidateAll replaces
        // the flags with 1 and schedules the first rebind.
        this.dirtyFlags = -1L;
        ((RelativeLayout) boundViews[0]).setTag(null);
        // Storing the binding under the dataBinding tag on the root view lets data-binding lookups
        // find this instance from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
