/*
 * Binds a share card layout whose ConstraintLayout root holds a CardView with a card image, a
 * content block of date, content and title texts, texts with ids tv_share_app and tv_share_google,
 * and an icon. All ten id-mapped views go to ShareCardBaseBinding, and the root only has its tag
 * cleared. executeBindings only zeroes dirtyFlags, so binding passes never set the texts or the
 * image.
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

public final class ShareCardBinding5 extends ShareCardBaseBinding {
    public static final SparseIntArray viewIndexMap;
    /**
     * All bits are set at the start, and the constructor's invalidateAll narrows the value to 1.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        viewIndexMap = viewIds;
        viewIds.put(R.id.card_share, 1);
        viewIds.put(R.id.fl_share_card_layout, 2);
        viewIds.put(R.id.iv_share_card_image, 3);
        viewIds.put(R.id.ll_share_content_layout, 4);
        viewIds.put(R.id.tv_share_date, 5);
        viewIds.put(R.id.tv_share_content, 6);
        viewIds.put(R.id.tv_share_title, 7);
        viewIds.put(R.id.tv_share_app, 8);
        viewIds.put(R.id.tv_share_google, 9);
        viewIds.put(R.id.iv_share_icon, 10);
    }

    public ShareCardBinding5(
            DataBindingComponent bindingComponent, View root) {
        // Eleven slots are needed: the root in slot 0 plus the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }

    private ShareCardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base arguments follow the alphabetical order of the id names: card_share,
        // fl_share_card_layout, iv_share_card_image, iv_share_icon (slot 10) and
        // ll_share_content_layout, then tv_share_app, tv_share_content, tv_share_date,
        // tv_share_google and tv_share_title (slots 8, 6, 5, 9, 7).
        super(bindingComponent, root, (CardView) bindings[1],
                (FrameLayout) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[10], (LinearLayout) bindings[4],
                (TextView) bindings[8], (TextView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[9],
                (TextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
