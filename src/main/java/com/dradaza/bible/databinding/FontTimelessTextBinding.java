/*
 * Binds a four-slot layout whose label, value and unit texts take fonts named by string resources.
 * Construction maps the view tree into an array, passes the three text views to the superclass,
 * clears their binding tags and calls invalidateAll. The next executeBindings then applies the
 * regular and bold fonts, since invalidateAll is the only place here that sets the dirty bit.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class FontTimelessTextBinding extends TripleTextBinding {
    public long mDirtyFlags;

    public FontTimelessTextBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots hold the root at 0 and three text views; no id map is passed, so all four are
        // found by their binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private FontTimelessTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Binding tags are only needed while the views are mapped, so each one is cleared once its
        // view is captured.
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock, so an invalidateAll that runs during this
        // pass stays set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            TextView labelText = this.labelText;
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(labelText, labelText.getResources().getString(R.string.font_timeless));
            TextView valueText = this.valueText;
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(valueText, valueText.getResources().getString(R.string.font_timeless_bold));
            TextView unitText = this.unitText;
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(unitText, unitText.getResources().getString(R.string.font_timeless));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
