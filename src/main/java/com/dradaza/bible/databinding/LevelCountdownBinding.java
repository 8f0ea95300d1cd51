/*
 * Binds the level countdown layout: a FrameLayout root kept in mFrameLayout, plus a content
 * LinearLayout and three text views passed to the superclass. No values are bound, so the dirty
 * flags only track whether the executeBindings scheduled by invalidateAll has run yet.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class LevelCountdownBinding extends StatsBinding {
    /**
     * Ids fill slots 1 to 4 in the same order the superclass constructor takes them; slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final FrameLayout mFrameLayout;

    static {
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.countdown_num, 2);
        sViewsWithIds.put(R.id.level_name, 3);
        sViewsWithIds.put(R.id.lives_text, 4);
    }

    public LevelCountdownBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root plus four mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private LevelCountdownBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        // Only the root needs its tag cleared, because the other views are found by id and not by
        // tag.
        this.mFrameLayout = frameLayout;
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // A pass has nothing to apply and only marks the binding clean.
            this.mDirtyFlags = 0L;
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
