/*
 * Gives typed access to a card with a border image, an icon and six text views, under a
 * RelativeLayout root that is untagged but not stored. mapBindings fills nine slots through the ID
 * table. The private constructor forwards slots 1 to 8 to the base class in the base's own order.
 * No values are bound; dirtyFlags only marks a pending rebind.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ShareCardBinding extends ShareCardBindingBase {

    /**
     * Eight view IDs take slots 1 to 8, so the array needs nine entries with the root at slot 0.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.iv_share_border, 1);
        sparseIntArray.put(R.id.tv_share_date, 2);
        sparseIntArray.put(R.id.tv_share_title, 3);
        sparseIntArray.put(R.id.tv_share_content, 4);
        sparseIntArray.put(R.id.tv_share_footer, 5);
        sparseIntArray.put(R.id.iv_share_icon, 6);
        sparseIntArray.put(R.id.tv_share_app, 7);
        sparseIntArray.put(R.id.tv_share_google, 8);
    }

    public long dirtyFlags;

    public ShareCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_IDS));
    }

    private ShareCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // Order is border, icon, app, content, date, footer, slot 8, title. Six of the eight
        // arguments share the TextView type, so a swap among them still compiles.
        super(bindingComponent, view, (ImageView) bindings[1],
                (ImageView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[3]);
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
