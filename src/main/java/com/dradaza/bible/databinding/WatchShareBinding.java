/*
 * Binds a layout with close, share and watch image views, which go to the ThreeImageBinding
 * superclass, and keeps the root FrameLayout as rootLayout. With nothing to bind, invalidateAll
 * only marks the binding dirty and schedules a pass, and that pass clears the flag.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;

public final class WatchShareBinding extends ThreeImageBinding {

    /**
     * close_btn, share_btn and watch_btn map to slots 1 to 3 and are passed to the superclass in
     * that order; the root in slot 0 comes from its binding tag.
     */
    public static final SparseIntArray idToViewMap = new SparseIntArray();
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    static {
        idToViewMap.put(R.id.close_btn, 1);
        idToViewMap.put(R.id.share_btn, 2);
        idToViewMap.put(R.id.watch_btn, 3);
    }

    public WatchShareBinding(DataBindingComponent bindingComponent, View view) {
        // 4 slots: the root plus the three buttons.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, idToViewMap));
    }

    private WatchShareBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
