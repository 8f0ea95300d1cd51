/*
 * Binds the login screen layout's views to the fields of CheckableItemBinding. viewIdMap gives
 * each view id a slot, mapBindings fills a ten-slot array from the inflated tree, and the private
 * constructor casts each slot to the type the parent expects, including the policy CheckBox in
 * slot 7. The flag methods only record whether a rebind is due, because executeBindings sets no
 * view values.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;

public final class LoginBinding2 extends CheckableItemBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Nonzero means a rebind is pending; starting at -1L makes that true before invalidateAll
     * first runs.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.back_btn, 1);
        viewIdMap.put(R.id.ll_Login_email, 2);
        viewIdMap.put(R.id.ll_login_facebook, 3);
        viewIdMap.put(R.id.ll_login_google, 4);
        viewIdMap.put(R.id.policy_layout, 5);
        viewIdMap.put(R.id.policy_checkbox_layout, 6);
        viewIdMap.put(R.id.policy_checkbox, 7);
        viewIdMap.put(R.id.policy_text, 8);
        viewIdMap.put(R.id.enter_btn, 9);
    }

    public LoginBinding2(final androidx.databinding.DataBindingComponent bindingComponent,
            View contentView) {
        // Ten slots: the root RelativeLayout in slot 0 and the nine mapped ids in slots 1 to 9;
        // null means no included layouts.
        this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 10,
                null, viewIdMap));
    }

    private LoginBinding2(final androidx.databinding.DataBindingComponent bindingComponent,
            View contentView, Object[] bindings) {
        // Order follows the parent's parameters, not slot order: slot 9 comes second and slot 7,
        // the CheckBox, comes sixth.
        super(bindingComponent, contentView
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[8]
                );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Saves this binding on the root view so it can be retrieved from that view.
        contentView.setTag(R.id.dataBinding, this);
        // Sets the flag to 1L and schedules the first rebind.
        invalidateAll();
    }
}
