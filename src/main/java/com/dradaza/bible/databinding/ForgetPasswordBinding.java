/*
 * Binds the password-reset screen. The constructor maps 26 views, passes 18 of them to the
 * superclass in its constructor order, type-checks seven more with casts, and registers itself on
 * the root. The layout has no binding expressions, so executeBindings only clears the dirty flags
 * that invalidateAll sets, and hasPendingBindings reports whether that has happened yet.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ForgetPasswordBinding extends FormEditBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 25 are all
     * found by id, which leaves slot 0 for the root ScrollView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.fl_forget_top, 1);
        sViewsWithIds.put(R.id.iv_forget_icon, 2);
        sViewsWithIds.put(R.id.iv_forget_top, 3);
        sViewsWithIds.put(R.id.iv_forget_back, 4);
        sViewsWithIds.put(R.id.forget_passwrod_title, 5);
        sViewsWithIds.put(R.id.forget_password_edit_layout, 6);
        sViewsWithIds.put(R.id.forget_password_edit_email_layout, 7);
        sViewsWithIds.put(R.id.et_forget_email_layout, 8);
        sViewsWithIds.put(R.id.et_forget_email, 9);
        sViewsWithIds.put(R.id.email_edit_line, 10);
        sViewsWithIds.put(R.id.forget_send_code_layout, 11);
        sViewsWithIds.put(R.id.tv_forget_send_code_btn, 12);
        sViewsWithIds.put(R.id.et_verification_code_layout, 13);
        sViewsWithIds.put(R.id.et_forget_verification_code, 14);
        sViewsWithIds.put(R.id.code_edit_line, 15);
        sViewsWithIds.put(R.id.forget_password_edit_password_layout, 16);
        sViewsWithIds.put(R.id.et_forget_password1_layout, 17);
        sViewsWithIds.put(R.id.et_forget_password1, 18);
        sViewsWithIds.put(R.id.password1_edit_line, 19);
        sViewsWithIds.put(R.id.et_forget_password2_layout, 20);
        sViewsWithIds.put(R.id.et_forget_password2, 21);
        sViewsWithIds.put(R.id.password2_edit_line, 22);
        sViewsWithIds.put(R.id.error_layout, 23);
        sViewsWithIds.put(R.id.error_textview, 24);
        sViewsWithIds.put(R.id.tv_confirm, 25);
    }

    public ForgetPasswordBinding(DataBindingComponent bindingComponent, View view) {
        // The count 26 must equal the highest slot plus one, or writing slot 25 would fall outside
        // the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, sViewsWithIds));
    }

    private ForgetPasswordBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the order the superclass constructor declares, not in slot order. A
        // slot whose type does not match surfaces as a ClassCastException at inflation.
        super(bindingComponent, view, (View) bindings[15], (View) bindings[10], (LinearLayout) bindings[23],
                (TextView) bindings[24], (TextInputEditText) bindings[9], (TextInputEditText) bindings[18],
                (TextInputEditText) bindings[21], (TextInputEditText) bindings[14], (FrameLayout) bindings[1],
                (LinearLayout) bindings[7], (LinearLayout) bindings[16], (ImageView) bindings[4],
                (ImageView) bindings[2], (ImageView) bindings[3], (View) bindings[19], (View) bindings[22],
                (TextView) bindings[25], (TextView) bindings[12]);
        // Views this binding keeps no field for are still type-checked
        TextInputLayout emailInputLayout = (TextInputLayout) bindings[8];
        TextInputLayout passwordInputLayout = (TextInputLayout) bindings[17];
        TextInputLayout confirmPasswordInputLayout = (TextInputLayout) bindings[20];
        TextInputLayout codeInputLayout = (TextInputLayout) bindings[13];
        LinearLayout editLayout = (LinearLayout) bindings[6];
        LinearLayout sendCodeLayout = (LinearLayout) bindings[11];
        TextView titleView = (TextView) bindings[5];
        // The value -1 sets every bit; invalidateAll then narrows the flags to bit 1 and schedules
        // the rebind.
        this.mDirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag(null);
        // Tagging the root lets the data-binding library return this binding for that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing in the layout is bound, so a pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction, or from any invalidateAll, until the next
            // executeBindings runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }
}
