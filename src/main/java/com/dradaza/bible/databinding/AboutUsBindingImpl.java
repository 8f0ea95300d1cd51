/*
 * Builds an AboutUsBinding from an inflated about screen. The static id table tells mapBindings
 * which slot each widget goes into, and the private constructor casts those slots into the base
 * fields. The dirty flag then drives the rebind cycle. invalidateAll runs at the end of
 * construction, so the first scheduled pass clears the flag; the layout has no expressions, so a
 * pass does nothing else.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;

public final class AboutUsBindingImpl extends AboutUsBinding {
    /**
     * Maps layout ids to slots in the array that mapBindings returns, with slot 0 for the root;
     * for example back_btn goes to slot 2, which the constructor casts to ImageView as backButton.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending; the start value -1 is replaced by 1 when the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.status_bar_view, 1);
        viewIdMap.put(R.id.back_btn, 2);
        viewIdMap.put(R.id.start_debug_btn, 3);
        viewIdMap.put(R.id.about_us_text, 4);
        viewIdMap.put(R.id.term_policy_btn, 5);
        viewIdMap.put(R.id.privacy_policy_btn, 6);
        viewIdMap.put(R.id.content_policy_btn, 7);
        viewIdMap.put(R.id.close_account_btn, 8);
        viewIdMap.put(R.id.contact_us, 9);
    }

    public AboutUsBindingImpl(DataBindingComponent component, View view) {
        // The count of 10 is one slot for the root plus the nine ids in the table.
        this(component, view, mapBindings(component, view, 10, null, viewIdMap));
    }

    private AboutUsBindingImpl(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (TextView) views[4], (ImageView) views[2], (TextView) views[8], (TextView) views[9], (TextView) views[7], (TextView) views[6], (View) views[1], (TextView) views[5]);
        ((RelativeLayout) views[0]).setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can return it from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The lock is shared with hasPendingBindings and invalidateAll, so reads and writes of the
        // flag from different threads stay consistent.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
