/*
 * Binds a loading layout: a progress bar and a message text inside a ConstraintLayout root. The
 * progress bar is found by id and the message text by binding tag. After construction,
 * invalidateAll sets bit 1, so the next executeBindings gives the message the bold font named by a
 * string resource.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ProgressTextBinding4 extends LoadingBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only slot 2 is found by id; slot 1, the message text, is located by its binding tag.
        sparseIntArray.put(R.id.progress, 2);
    }

    public ProgressTextBinding4(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root, the message text and the progress bar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ProgressTextBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the progress bar first and the message text second, the reverse of
        // slot order.
        super(bindingComponent, view, (ProgressBar) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is what invalidateAll sets, so the font is applied after every full invalidation.
        if ((dirtyFlags & 1) != 0) {
            TextView messageText = this.messageText;
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(messageText, messageText.getResources().getString(R.string.font_timeless_bold));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
