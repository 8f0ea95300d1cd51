/*
 * Binds a share-content card with a relative layout root, time, title, content and footer texts,
 * and a line view. mapBindings fills ten slots from the root and nine ids, and the constructor
 * passes the root and seven views into the base class. No expressions are bound, so the lifecycle
 * methods only set, test and clear one dirty flag.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.LineView;

public final class ShareContentBinding2 extends InputDialogBinding2 {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    public ShareContentBinding2(DataBindingComponent bindingComponent, View view) {
        // Ten slots: slot 0 is the RelativeLayout root and slots 1 to 9 come from the ids below;
        // there are no includes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once and handed on, so the bound layout is only walked a single time.
    private ShareContentBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[7], (TextView) bindings[8], (RelativeLayout) bindings[0], (LineView) bindings[5], (EditText) bindings[9], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6]);
        this.inputLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        VIEWS_WITH_IDS.put(R.id.share_content_top_layout, 1);
        VIEWS_WITH_IDS.put(R.id.tv_share_time, 2);
        VIEWS_WITH_IDS.put(R.id.tv_share_title, 3);
        VIEWS_WITH_IDS.put(R.id.share_content_bottom_layout, 4);
        VIEWS_WITH_IDS.put(R.id.lv_line, 5);
        VIEWS_WITH_IDS.put(R.id.tv_share_title_foot, 6);
        VIEWS_WITH_IDS.put(R.id.bottom_foot_appname, 7);
        VIEWS_WITH_IDS.put(R.id.bottom_foot_appndescr, 8);
        // tv_share_content sits in slot 9 and is read back by the constructor as the EditText, so
        // its id and slot must stay together.
        VIEWS_WITH_IDS.put(R.id.tv_share_content, 9);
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
            // 1 marks the binding dirty; requestRebind schedules executeBindings, which resets it
            // to 0.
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
