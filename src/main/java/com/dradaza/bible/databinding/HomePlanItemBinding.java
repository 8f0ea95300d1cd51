/*
 * Binds a home plan row. mapBindings fills five slots, slot 4 by id and the rest from tags, and
 * the superclass receives the views. Each pass snapshots and clears dirtyFlags under the lock,
 * then sets fixed content in the name text, avatar image and subtitle. On the pass after
 * invalidateAll it also sets typefaces.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.RoundImageView;
import com.dradaza.bible.views.databinding.BindingAdapter;

public final class HomePlanItemBinding extends RoundImageItemBinding {
    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(R.id.home_plan_item_rightimage, 4);
    }

    /**
     * invalidateAll sets 0x2; executeBindings tests the mask 0x3 for content and 0x2 for fonts.
     */
    public long dirtyFlags = -1;

    public HomePlanItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, idMap));
    }

    private HomePlanItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (TextView) bindings[3],
                (RoundImageView) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[4]);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.subtitleText.setTag(null);
        RelativeLayout root = (RelativeLayout) bindings[0];
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets a flag set during the pass trigger another
            // rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Formats the day_f string with the argument 0. For example, after invalidateAll the flags
        // are 0x2, and 0x2 & 0x3 is nonzero, so the name text gets this string.
        String str = (dirtyFlags & 0x3L) != 0
                ? this.nameText.getResources().getString(R.string.day_f, 0)
                : null;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, str);
            // On every content pass the avatar gets a null image and the subtitle gets null text.
            BindingAdapter.loadImage(this.avatarImage, null);
            TextViewBindingAdapter.setText(this.subtitleText, null);
        }
        // Fonts are only applied on the first full binding
        if ((dirtyFlags & 0x2L) != 0) {
            TextView nameText = this.nameText;
            // The font name is read from string resources, so the typeface is chosen by resource
            // rather than fixed in code.
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(nameText, nameText.getResources().getString(R.string.font_timeless));
            TextView subtitleText = this.subtitleText;
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(subtitleText, subtitleText.getResources().getString(R.string.font_timeless_bold));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
