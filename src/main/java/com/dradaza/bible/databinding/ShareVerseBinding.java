/*
 * Binds the verse share layout: mapBindings fills 19 slots using the id table, and the private
 * constructor passes twelve of them to ReadCardBaseBinding and keeps the root FrameLayout itself.
 * There are no includes and no binding expressions, so the dirty flags only record that a rebind
 * was requested; executeBindings clears them, and hasPendingBindings reports whether they are
 * still set.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.RoundLinearLayout;

public final class ShareVerseBinding extends ReadCardBaseBinding {

    /**
     * Ids map to slots 1 to 18. Slot 0 is the root FrameLayout, so 19 slots are needed in total.
     */
    public static final SparseIntArray viewIdIndexes;
    public long mDirtyFlags;

    public final FrameLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.scroll_view, 1);
        sparseIntArray.put(R.id.share_content_layout, 2);
        sparseIntArray.put(R.id.verse_layout, 3);
        sparseIntArray.put(R.id.verse_content_layout, 4);
        sparseIntArray.put(R.id.verse_title, 5);
        sparseIntArray.put(R.id.verse_sub_title, 6);
        sparseIntArray.put(R.id.sub_title_line_1, 7);
        sparseIntArray.put(R.id.tv_one_day_line_title, 8);
        sparseIntArray.put(R.id.sub_title_line_2, 9);
        sparseIntArray.put(R.id.verse_content, 10);
        sparseIntArray.put(R.id.bottom_layout, 11);
        sparseIntArray.put(R.id.pray_layout, 12);
        sparseIntArray.put(R.id.pray_title, 13);
        sparseIntArray.put(R.id.pray_content, 14);
        sparseIntArray.put(R.id.tv_share_app, 15);
        sparseIntArray.put(R.id.tv_share_google, 16);
        sparseIntArray.put(R.id.iv_share_icon, 17);
        sparseIntArray.put(R.id.iv_mask, 18);
    }

    public ShareVerseBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The count of 19 must stay above the highest index in viewIdIndexes. Otherwise
        // mapBindings has no slot for that view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, viewIdIndexes));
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 and calling requestRebind schedules a pass whose executeBindings just
            // resets the flags.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ShareVerseBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots follow the superclass's parameter order, not numeric order; slots 1, 6, 11, 12, 15
        // and 17 (scroll_view, verse_sub_title, bottom_layout, pray_layout, tv_share_app,
        // iv_share_icon) are mapped but not passed, so this class holds no reference to them.
        super(bindingComponent, view, (TextView) bindings[14], (TextView) bindings[13], (RoundLinearLayout) bindings[2], (View) bindings[7], (View) bindings[9], (TextView) bindings[8], (TextView) bindings[16], (TextView) bindings[10], (LinearLayout) bindings[4], (FrameLayout) bindings[3], (TextView) bindings[5], (ImageView) bindings[18]);
        // This all-bits value is replaced by 1 when invalidateAll runs at the end of this
        // constructor.
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the library look the
        // binding up from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
