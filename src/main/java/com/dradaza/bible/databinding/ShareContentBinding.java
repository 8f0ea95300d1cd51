/*
 * Binds a share card under a LinearLayout root: a top image, a title, a subtitle block with two
 * line views and a text, and the shared content text. All are found by ID and passed to
 * ListItemBinding. There are no bound expressions, so the flag methods only record whether a pass
 * is due.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ShareContentBinding extends ListItemBinding {

    /**
     * Indices 1 to 7 cover the seven IDs, and index 0 is the root, so mapBindings needs 8 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_image, 1);
        sViewsWithIds.put(R.id.share_title, 2);
        sViewsWithIds.put(R.id.share_sub_title, 3);
        sViewsWithIds.put(R.id.sub_title_line_1, 4);
        sViewsWithIds.put(R.id.tv_one_day_line_title, 5);
        sViewsWithIds.put(R.id.sub_title_line_2, 6);
        sViewsWithIds.put(R.id.share_content, 7);
    }

    public ShareContentBinding(final DataBindingComponent e, final View view) {
        this(e, view, ViewDataBinding.mapBindings(e, view, 8, null, sViewsWithIds));
    }

    private ShareContentBinding(final DataBindingComponent e, final View view, final Object[] bindings) {
        // Index 3, share_sub_title, is cast to LinearLayout, and indices 4 and 6 are plain Views.
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(e, view, (TextView) bindings[7], (LinearLayout) bindings[3], (TextView) bindings[2],
                (View) bindings[4], (View) bindings[6], (ImageView) bindings[1], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
