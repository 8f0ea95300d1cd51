/*
 * Binds a task row layout. The constructor maps six slots, passes the button, progress bar,
 * progress text and title to TaskProgressBaseBinding, tags the root and marks itself dirty. There
 * are no binding expressions, so dirtyFlags only records a pending rebind: invalidateAll() sets it
 * to 1 and executeBindings() clears it.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class TaskItemBinding extends TaskProgressBaseBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // task_btn through task_progress_bar fill slots 1 to 5. Slot 3, task_days, is mapped but
        // is not passed to the base.
        viewIdIndex.put(R.id.task_btn, 1);
        viewIdIndex.put(R.id.task_title, 2);
        viewIdIndex.put(R.id.task_days, 3);
        viewIdIndex.put(R.id.task_progress_text, 4);
        viewIdIndex.put(R.id.task_progress_bar, 5);
    }

    public TaskItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in slot 0 and the five ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }

    // Hands the views mapped from the layout to the base class fields.
    private TaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ProgressBar) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
