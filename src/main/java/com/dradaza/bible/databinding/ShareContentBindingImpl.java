/*
 * Attaches a share content card layout to the fields of ImageTextRowBinding2. mapBindings places
 * the root and six id-matched views into seven slots. Five of them go to the base class, and the
 * root FrameLayout is kept here. The layout has no expressions, so rebinding only moves dirtyFlags
 * between 1 and 0.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ShareContentBindingImpl extends ImageTextRowBinding2 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1 at the end of
     * construction.
     */
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    static {
        viewIdMap.put(R.id.content_layout, 1);
        viewIdMap.put(R.id.share_content_top_layout, 2);
        viewIdMap.put(R.id.tv_share_time, 3);
        viewIdMap.put(R.id.tv_share_title, 4);
        viewIdMap.put(R.id.tv_share_content, 5);
        viewIdMap.put(R.id.confirm_btn, 6);
    }

    public ShareContentBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, null, viewIdMap));
    }

    private ShareContentBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // confirm_btn, slot 6, is cast to ImageView and passed first; a layout in which
        // confirm_btn is another widget type fails this cast.
        super(component, view, (ImageView) views[6], (RelativeLayout) views[1], (TextView) views[5], (TextView) views[3], (TextView) views[4]);
        this.rootLayout = (FrameLayout) views[0];
        // Clears the root tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
}
