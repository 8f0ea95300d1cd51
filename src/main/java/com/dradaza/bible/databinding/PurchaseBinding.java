/*
 * Binds a purchase screen with a content layout, a continue button, title and description texts
 * and a grid of sku buttons. mapBindings fills 18 slots from the root and the 17 ids listed below,
 * and the constructor passes slots 1, 3, 5, 6, 7 and 17 into the base class. No expressions are
 * bound, so the dirty flag only tracks that a rebind was requested.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class PurchaseBinding extends GridStatsBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public PurchaseBinding(DataBindingComponent bindingComponent, View view) {
        // 18 slots: slot 0 is the root frame and slots 1 to 17 come from VIEWS_WITH_IDS; there are
        // no includes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once and handed on, so the bound layout is only walked a single time.
    private PurchaseBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RelativeLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[17], (TextView) bindings[5], (GridLayout) bindings[7]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // Slot numbers here must line up with the casts in the constructor, e.g. sku_gridlayout at
        // slot 7 is read back as the GridLayout and my_purchase_descr_2 at slot 17 as the last
        // TextView.
        VIEWS_WITH_IDS.put(R.id.content_layout, 1);
        VIEWS_WITH_IDS.put(R.id.bottom_layout, 2);
        VIEWS_WITH_IDS.put(R.id.continue_btn, 3);
        VIEWS_WITH_IDS.put(R.id.top_layout, 4);
        VIEWS_WITH_IDS.put(R.id.my_purchase_title, 5);
        VIEWS_WITH_IDS.put(R.id.my_purchase_descr_1, 6);
        VIEWS_WITH_IDS.put(R.id.sku_gridlayout, 7);
        VIEWS_WITH_IDS.put(R.id.sku_btn_9, 8);
        VIEWS_WITH_IDS.put(R.id.sku_btn_8, 9);
        VIEWS_WITH_IDS.put(R.id.sku_btn_7, 10);
        VIEWS_WITH_IDS.put(R.id.sku_btn_6, 11);
        VIEWS_WITH_IDS.put(R.id.sku_btn_5, 12);
        VIEWS_WITH_IDS.put(R.id.sku_btn_4, 13);
        VIEWS_WITH_IDS.put(R.id.sku_btn_3, 14);
        VIEWS_WITH_IDS.put(R.id.sku_btn_2, 15);
        VIEWS_WITH_IDS.put(R.id.sku_btn_1, 16);
        VIEWS_WITH_IDS.put(R.id.my_purchase_descr_2, 17);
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
            // 1 is the only flag this binding uses; requestRebind schedules executeBindings, which
            // resets it to 0.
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
