/*
 * Binds the registration form under a ScrollView root. Views found by ID include name, email and
 * password TextInputEditText fields, each with an error layout and text, as well as Google and
 * Facebook rows; they are passed to the AccountFormBinding constructor. No expressions are bound,
 * so executeBindings, hasPendingBindings and invalidateAll only clear, test and set mDirtyFlags.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.google.android.material.textfield.TextInputEditText;

public final class RegisterBinding extends AccountFormBinding {

    /**
     * Slots 1 to 21; the root ScrollView is index 0, giving 22 slots in total.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.iv_register_back, 2);
        sViewsWithIds.put(R.id.tv_register_title, 3);
        sViewsWithIds.put(R.id.tv_register_login, 4);
        sViewsWithIds.put(R.id.register_top_title, 5);
        sViewsWithIds.put(R.id.register_top_subtitle, 6);
        sViewsWithIds.put(R.id.et_register_name, 7);
        sViewsWithIds.put(R.id.name_error_layout, 8);
        sViewsWithIds.put(R.id.name_error_textview, 9);
        sViewsWithIds.put(R.id.et_register_email, 10);
        sViewsWithIds.put(R.id.email_error_layout, 11);
        sViewsWithIds.put(R.id.email_error_textview, 12);
        sViewsWithIds.put(R.id.ll_register_password_layout, 13);
        sViewsWithIds.put(R.id.et_register_password, 14);
        sViewsWithIds.put(R.id.iv_register_password, 15);
        sViewsWithIds.put(R.id.pwd_error_layout, 16);
        sViewsWithIds.put(R.id.pwd_error_textview, 17);
        sViewsWithIds.put(R.id.tv_register, 18);
        sViewsWithIds.put(R.id.forget_passwrod_btn, 19);
        sViewsWithIds.put(R.id.ll_register_google, 20);
        sViewsWithIds.put(R.id.ll_regsiter_facebook, 21);
    }

    public RegisterBinding(final DataBindingComponent e, final View view) {
        this(e, view, ViewDataBinding.mapBindings(e, view, 22, null,
                RegisterBinding.sViewsWithIds));
    }

    private RegisterBinding(final DataBindingComponent e, final View view, final Object[] bindings) {
        // The superclass order differs from the map order, so a swap is easy to miss. For example,
        // index 10 is et_register_email and index 7 is et_register_name, and both are cast to
        // TextInputEditText.
        super(e, view, (LinearLayout) bindings[1], (LinearLayout) bindings[11], (TextView) bindings[12],
                (TextInputEditText) bindings[10], (TextInputEditText) bindings[7], (TextInputEditText) bindings[14],
                (ImageView) bindings[2], (ImageView) bindings[15], (LinearLayout) bindings[20],
                (LinearLayout) bindings[13], (LinearLayout) bindings[21], (LinearLayout) bindings[8],
                (TextView) bindings[9], (LinearLayout) bindings[16], (TextView) bindings[17], (TextView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[18], (TextView) bindings[4], (TextView) bindings[3]);
        // All bits are set while the constructor runs; invalidateAll then leaves exactly 1.
        this.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag((Object) null);
        // Lets the binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The layout has no expressions, so a pass only marks the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings pass clears the
            // flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Marks a rebind as due; requestRebind then schedules executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
