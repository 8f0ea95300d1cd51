/*
 * Binds a layout whose root LinearLayout holds an included title_layout and two buttons. The
 * public constructor lets mapBindings collect the views into a four-slot array. The private
 * constructor hands the invite button and the included binding to the superclass. The dirty flags
 * track pending work, and invalidateAll and executeBindings also forward to the included title
 * binding, so both rebind together.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class CheckinBinding2 extends ButtonBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        // Slot 0, the root, holds one include, title_layout, whose binding goes to array index 1;
        // indices 2 and 3 come from sViewIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.btn_checkin, 2);
        sViewIds.put(R.id.btn_invite, 3);
    }

    public CheckinBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    private CheckinBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[3], (IconRowBinding) bindings[1]);
        // Starts with all bits set; invalidateAll at the end of the constructor replaces this with
        // 2.
        this.mDirtyFlags = -1L;
        // The check-in button is only type-checked; the binding keeps no field for it.
        Button checkinButton = (Button) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding included = this.includedTitle;
        if (included != null) {
            // Links the child binding to this one, so the child's rebinds run through the parent.
            setContainedBinding(included);
        }
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includedTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.includedTitle.invalidateAll();
        this.requestRebind();
    }
}
