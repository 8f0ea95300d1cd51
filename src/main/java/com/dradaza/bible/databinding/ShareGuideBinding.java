/*
 * Binds a guide layout with skip, close and confirm controls and two text views whose typefaces
 * come from string resources. The constructor fills 8 slots, keeps the FrameLayout root in
 * rootLayout, clears binding tags on the root and on the two styled text views, and then calls
 * invalidateAll. executeBindings snapshots and clears mDirtyFlags, then sets fonts only when bit 1
 * was set.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ShareGuideBinding extends ImageTextsBinding {
    public final FrameLayout rootLayout;
    public long mDirtyFlags;
    /**
     * Slots 1 and 2 are absent here because those views are found by their binding tags. Slot 0 is
     * the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        SparseIntArray sparseIntArray = viewIds;
        sparseIntArray.put(R.id.skip_btn, 3);
        sparseIntArray.put(R.id.content_layout, 4);
        sparseIntArray.put(R.id.close_btn, 5);
        sparseIntArray.put(R.id.bottom_operate_layout, 6);
        sparseIntArray.put(R.id.confirm_btn, 7);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Take a snapshot and clear under the lock, then apply outside it. A invalidateAll() arriving
            // meanwhile sets the flag again instead of being lost.
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 comes from invalidateAll() or from the constructor's -1, which has every bit set. Fonts are
        // applied only on those passes.
        if ((dirty & 1) != 0) {
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.textFirst, this.textFirst.getResources().getString(R.string.font_timeless));
            // textThird gets the bold font while textFirst gets the regular one, and each font
            // name is looked up through that view's own resources.
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.textThird, this.textThird.getResources().getString(R.string.font_timeless_bold));
        }
    }

    public ShareGuideBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIds));
    }

    private ShareGuideBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[5],
                (TextView) objArr[7], (TextView) objArr[2],
                (TextView) objArr[3], (TextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.textFirst.setTag(null);
        // rootLayout is set here from slot 0 rather than in the superclass, and its tag is cleared
        // next.
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.textThird.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting exactly 1 makes the next executeBindings take the font branch.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
