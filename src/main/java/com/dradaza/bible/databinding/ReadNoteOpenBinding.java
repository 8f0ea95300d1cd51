/*
 * Binds a layout with an included title_layout, a status text and a ToggleButton. The included
 * binding arrives in slot 1 and, after setContainedBinding, this binding drives it. invalidateAll
 * also invalidates it, hasPendingBindings reports its pending work, and executeBindings runs it
 * through executeBindingsOn. This binding's own flags are cleared before the child runs.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ReadNoteOpenBinding extends ToggleBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include inside slot 0 yields its binding at index 1, and the ids at 2 and 3 come
        // from sViewIds, for four slots in all.
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.open_status_text, 2);
        sViewIds.put(R.id.readnote_open_status_swtich, 3);
    }

    public ReadNoteOpenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    private ReadNoteOpenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ToggleButton) bindings[3], (IconRowBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        // The status text is only type-checked; the binding keeps no field for it.
        TextView openStatusText = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding included = this.includedTitle;
        if (included != null) {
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

        // Checked after the lock is released, so the child's lock is never taken while this one is
        // held.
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
        // The child is invalidated before requestRebind, so its work is ready when this binding's
        // executeBindings runs.
        this.includedTitle.invalidateAll();
        this.requestRebind();
    }
}
