/*
 * Binds a progress layout with a FrameLayout root, a ProgressBar found by id and a progress text
 * view, whose font is the only bound value. The constructor marks the binding dirty, and the next
 * executeBindings applies the bold font once and clears the flag.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ProgressTextBinding3 extends ProgressTextBinding2  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Only the progress bar is looked up by id; slot 1, the progress text, is not in this map.
        viewIds.put(R.id.progress, 2);
    }
    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ProgressTextBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ProgressTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressBar) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, so the font is set. A second call finds 0
        // and does nothing until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(progressText, progressText.getResources().getString(R.string.font_timeless_bold));
        }
    }
}
