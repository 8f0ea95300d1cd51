/*
 * Binds a login screen laid out in a ScrollView: email and password fields with their error rows,
 * a password icon, controls to log in, register and recover a forgotten password, and two more
 * sign-in rows. The constructor maps 16 slots, passes slots 1 to 15 upward, clears the root's tag,
 * registers itself on the view and then marks itself dirty. executeBindings applies nothing, so
 * each rebind only resets mDirtyFlags to 0.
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

/**
 * Binds the login layout. All 15 mapped views go up to InputFormBinding, and the only dirty bit
 * set here is 1, by invalidateAll().
 */
public final class LoginBinding extends InputFormBinding {
    /**
     * Maps each view id to a slot from 1 to 15. Slot 0 is the ScrollView root, so mapBindings is
     * asked for 16 slots.
     */
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.content_layout, 1);
        sparseIntArray.put(R.id.iv_login_back, 2);
        sparseIntArray.put(R.id.tv_login_register, 3);
        sparseIntArray.put(R.id.et_login_email, 4);
        sparseIntArray.put(R.id.email_error_layout, 5);
        sparseIntArray.put(R.id.email_error_textview, 6);
        sparseIntArray.put(R.id.ll_login_password_layout, 7);
        sparseIntArray.put(R.id.et_login_password, 8);
        sparseIntArray.put(R.id.iv_login_password, 9);
        sparseIntArray.put(R.id.pwd_error_layout, 10);
        sparseIntArray.put(R.id.pwd_error_textview, 11);
        sparseIntArray.put(R.id.tv_login, 12);
        sparseIntArray.put(R.id.forget_passwrod_btn, 13);
        sparseIntArray.put(R.id.ll_login_google, 14);
        sparseIntArray.put(R.id.ll_login_facebook, 15);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View view, Object[] DEF) {
        // Arguments follow InputFormBinding's parameter order, not slot order. For example, the
        // password field from slot 8 comes fifth and the register text from slot 3 comes last.
        super(bindingComponent, view, (LinearLayout) DEF[1], (LinearLayout) DEF[5], (TextView) DEF[6], (TextInputEditText) DEF[4], (TextInputEditText) DEF[8], (TextView) DEF[13], (ImageView) DEF[2], (ImageView) DEF[9], (LinearLayout) DEF[15], (LinearLayout) DEF[14], (LinearLayout) DEF[7], (LinearLayout) DEF[10], (TextView) DEF[11], (TextView) DEF[12], (TextView) DEF[3]);
        // Any nonzero value reads as dirty in hasPendingBindings(), and invalidateAll() below replaces this with 1 anyway.
        this.mDirtyFlags = -1;
        ((ScrollView) DEF[0]).setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the view be mapped back
        // to it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Clearing to 0 is the whole pass, so hasPendingBindings returns false until invalidateAll
        // runs again.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
