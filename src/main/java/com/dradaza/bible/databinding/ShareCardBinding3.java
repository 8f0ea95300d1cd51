/*
 * Binds a share card layout and, on rebind, sets custom fonts on two text views: a regular font on
 * tvFirst and a script font on tvSecond. Slots 0 to 2 hold the root FrameLayout and those two
 * texts, found by binding tags. Slots 3 to 8 hold card, image and text views found by id.
 * invalidateAll raises bit 0, and executeBindings consumes it, so the fonts are applied once per
 * invalidation.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ShareCardBinding3 extends TextFrameBinding {

    public static final SparseIntArray idToViewMap = new SparseIntArray();
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    static {
        idToViewMap.put(R.id.card_share, 3);
        idToViewMap.put(R.id.fl_share_card_layout, 4);
        idToViewMap.put(R.id.iv_line, 5);
        idToViewMap.put(R.id.tv_share_date, 6);
        idToViewMap.put(R.id.iv_verse_logo, 7);
        idToViewMap.put(R.id.tv_share_content, 8);
    }

    public ShareCardBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, idToViewMap));
    }

    private ShareCardBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The two text views from tag slots 1 and 2 and the fl_share_card_layout frame from slot 4
        // go to the TextFrameBinding superclass.
        super(bindingComponent, view, (TextView) bindings[2], (FrameLayout) bindings[4], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        // Type-checks the bound views that have no field of their own
        CardView cardShare = (CardView) bindings[3];
        ImageView ivLine = (ImageView) bindings[5];
        ImageView ivVerseLogo = (ImageView) bindings[7];
        TextView tvShareContent = (TextView) bindings[8];
        TextView tvShareDate = (TextView) bindings[6];
        // The three tag-mapped views have their binding tags reset to null once they are looked
        // up.
        this.tvFirst.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSecond.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and zeroing the flags under one lock means an invalidateAll arriving during
            // a pass leaves the bit set for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: right after construction the flags are 1, so both fonts are set; a second
        // executeBindings with no invalidateAll in between reads 0 and does nothing.
        if ((flags & 1) != 0) {
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.tvFirst, this.tvFirst.getResources().getString(R.string.font_timeless));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.tvSecond, this.tvSecond.getResources().getString(R.string.font_magnoliascript));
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
