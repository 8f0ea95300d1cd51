/*
 * Sets typefaces on three text views under a LinearLayout root. The two texts from the base class
 * get the regular timeless font, and contentView gets the bold one. mapBindings fills four slots
 * with no ID table: slots 3 and 2 go to the base class as first and second text, and slot 1
 * becomes contentView. The font names are read from string resources each time executeBindings
 * sees bit 1.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class FontTimelessDialogBinding extends TwoTextBinding {

    public final TextView contentView;
    public long dirtyFlags;

    public FontTimelessDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private FontTimelessDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // Slot 3 becomes firstText and slot 2 becomes secondText, the reverse of slot order.
        super(bindingComponent, view, (TextView) bindings[3],
                (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.contentView = (TextView) bindings[1];
        this.contentView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset together under the lock, so a later invalidateAll is kept for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is the only flag invalidateAll sets, so all three fonts are always reapplied
        // together.
        if ((dirtyFlags & 1) != 0) {
            TextView textView = this.firstText;
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(textView, textView.getResources().getString(R.string.font_timeless));
            TextView textView2 = this.secondText;
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(textView2, textView2.getResources().getString(R.string.font_timeless));
            TextView textView3 = this.contentView;
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(textView3, textView3.getResources().getString(R.string.font_timeless_bold));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
