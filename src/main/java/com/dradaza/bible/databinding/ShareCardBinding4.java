/*
 * Maps the share card layout into 13 slots and passes slots 1 to 12 to CardItemBinding; slot 0 is
 * the root ConstraintLayout, whose tag is cleared. No expressions are bound, so invalidateAll sets
 * dirtyFlags to 1 under the lock and schedules a rebind, and executeBindings only sets it back to
 * 0.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ShareCardBinding4 extends CardItemBinding {
    public long dirtyFlags = -1L;
    /**
     * Gives each layout id a slot from 1 to 12. The 13 passed below is that highest slot plus one,
     * and it must grow with any new entry.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.card_share, 1);
        viewIdIndexMap.put(R.id.fl_share_card_layout, 2);
        viewIdIndexMap.put(R.id.iv_share_card_image, 3);
        viewIdIndexMap.put(R.id.iv_line, 4);
        viewIdIndexMap.put(R.id.tv_share_date, 5);
        viewIdIndexMap.put(R.id.tv_share_content, 6);
        viewIdIndexMap.put(R.id.tv_share_title, 7);
        viewIdIndexMap.put(R.id.bottom_logo_layout, 8);
        viewIdIndexMap.put(R.id.tv_share_app, 9);
        viewIdIndexMap.put(R.id.tv_share_google, 10);
        viewIdIndexMap.put(R.id.iv_share_icon, 11);
        viewIdIndexMap.put(R.id.bottom_share_text, 12);
    }

    public ShareCardBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdIndexMap));
    }

    private ShareCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow CardItemBinding's parameter order, not slot order. The first is slot 8,
        // bottom_logo_layout, and each slot from 1 to 12 is passed exactly once. A changed view
        // type in the layout makes its cast fail at runtime.
        super(bindingComponent, root,
                (LinearLayout) bindings[8],
                (TextView) bindings[12],
                (CardView) bindings[1],
                (FrameLayout) bindings[2],
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (ImageView) bindings[11],
                (TextView) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[10],
                (TextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return it
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
