package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class SimpleRelativeBinding extends BareBinding {

    public long dirtyFlags;

    /**
     * No view IDs or included layouts, so n() is given size 1 and two nulls; only slot 0, the
     * RelativeLayout, is read.
     */
    public SimpleRelativeBinding(androidx.databinding.e component, View view) {
        // Views are mapped once and handed to the constructor below.
        this(component, view, ViewDataBinding.n(component, view, 1, null, null));
    }

    private SimpleRelativeBinding(androidx.databinding.e component, View view, Object[] bindings) {
        super(
                component,
                view
        );

        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);

        k();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        o();
    }
}
