/*
 * Binds a progress overlay with a FrameLayout root, a ProgressBar and a text view. mapBindings
 * fills three slots, and the constructor passes slots 1 and 2 to the superclass and keeps slot 0
 * as rootLayout. It then tags the root view and marks the binding dirty. With no variables, the
 * dirty flag is the only state: invalidateAll() sets it, hasPendingBindings() reads it and
 * executeBindings() clears it.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ProgressOverlayBinding extends ProgressTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.progress_text, 2);
    }

    public ProgressOverlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root at 0, the progress bar at 1 and the text at 2. There are no
        // included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ProgressOverlayBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ProgressBar) bindings[1], (TextView) bindings[2]);
        FrameLayout frameLayout;
        frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        // Clears the tag that mapBindings used to find the root.
        frameLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // Last step, so the binding starts dirty and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Uses the same lock as hasPendingBindings() and invalidateAll(), so a reset never interleaves with a check or a mark.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() reports pending work until the next executeBindings().
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
