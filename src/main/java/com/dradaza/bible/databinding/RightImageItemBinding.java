/*
 * Binds a row holding two texts, a container and an image, and sets a bold font on both texts.
 * Slots 0 to 2 (container, second text, first text) are found by layout tag and have their tags
 * cleared. Slot 3, the image, is found by id. invalidateAll sets bit 1 and schedules a pass.
 * executeBindings clears the flags under the lock and applies the fonts when that bit was set.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class RightImageItemBinding extends BaseRightImageItemBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public RightImageItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: three tag-located views plus the image mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private RightImageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order crosses over: slot 2 becomes firstText and slot 1 becomes secondText, and the
        // root container is passed ahead of the image.
        super(bindingComponent, view,
                (TextView) bindings[2],
                (TextView) bindings[1],
                (RelativeLayout) bindings[0],
                (ImageView) bindings[3]);
        this.dirtyFlags = -1L;
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_image, 3);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fonts are applied only on the full binding pass
        if ((dirty & 1L) != 0L) {
            // Both texts get the same bold font name, read from a string resource through each
            // view's Resources.
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.firstText, this.firstText.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.secondText, this.secondText.getResources().getString(R.string.font_timeless_bold));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag tested in executeBindings, so assigning it is enough.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
