/*
 * Binds a plan item row into RoundAvatarItemBinding and gives its title text a font. Slot 1, the
 * title, has no id entry; the image, start button and name are found by id. executeBindings
 * applies the font_timeless string through BindingAdapter.setTypeFace whenever bit 0x1 is dirty,
 * and the constructor's invalidateAll sets that bit for the first pass.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.bible.holybible.nkjv.dailyverse.R;

public final class PlanItemBindingImpl extends RoundAvatarItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    private PlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[1]
                , (com.dradaza.bible.views.RoundImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // The title text's tag is cleared the same way as the root's.
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plan_image, 2);
        sViewsWithIds.put(R.id.plan_start_btn, 3);
        sViewsWithIds.put(R.id.plan_name, 4);
    }

    public PlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Trace: invalidateAll sets 0x1; the pass copies it, resets the field to 0 and sets the
        // font; a second pass with no new invalidateAll copies 0 and does nothing.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The font name is resolved through the title view's own Resources before
            // BindingAdapter.setTypeFace applies it.
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.titleText, this.titleText.getResources().getString(R.string.font_timeless));
        }
    }
}
