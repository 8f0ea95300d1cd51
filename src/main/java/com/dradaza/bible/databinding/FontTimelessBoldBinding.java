/*
 * Applies a bold typeface to a single text view inside a FrameLayout root. mapBindings builds a
 * two-slot array with no ID table, and slot 1 goes to the base class as text. Each time
 * executeBindings runs with bit 1 set, it reads the typeface name from a string resource on the
 * view's own Resources and passes it to BindingAdapter.setTypeFace.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class FontTimelessBoldBinding extends TextOnlyBinding {

    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public FontTimelessBoldBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // With no ID table, no slot is filled by view ID.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private FontTimelessBoldBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.text.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags in one locked step. If invalidateAll lands while the
            // typeface is being applied, it sets bit 1 again and that request is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            TextView textView = this.text;
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(textView, textView.getResources().getString(R.string.font_timeless_bold));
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
