/*
 * Binds a scrolling content screen to the base class, with no variables or expressions.
 * mapBindings fills six slots: slot 0 is the root frame, and slots 1 to 5 are the views with ids
 * scrollview, remove_ad_btn, provision_view, back_btn and close_during_time. The constructor casts
 * them in the order the base class expects, and the lifecycle methods only set, test and clear a
 * single dirty flag.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ProvisionBinding extends ScrollContentBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public ProvisionBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots, the root plus five id-mapped views; null is passed because the layout has no
        // includes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once and handed on, so the bound layout is only walked a single time.
    private ProvisionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (ImageView) bindings[2], (ScrollView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets flag 1 and schedules the first executeBindings, which simply clears it.
        invalidateAll();
    }

    static {
        VIEWS_WITH_IDS.put(R.id.scrollview, 1);
        VIEWS_WITH_IDS.put(R.id.remove_ad_btn, 2);
        VIEWS_WITH_IDS.put(R.id.provision_view, 3);
        VIEWS_WITH_IDS.put(R.id.back_btn, 4);
        VIEWS_WITH_IDS.put(R.id.close_during_time, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
