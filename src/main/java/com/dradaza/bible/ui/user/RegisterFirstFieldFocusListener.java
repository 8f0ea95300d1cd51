/*
 * Runs RegisterActivity.validateName when the watched view loses focus, so the check happens as
 * the user leaves the field; gaining focus does nothing.
 */
package com.dradaza.bible.ui.user;

import android.view.View;

public final class RegisterFirstFieldFocusListener implements View.OnFocusChangeListener {
    public final RegisterActivity activity;

    public RegisterFirstFieldFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            activity.validateName();
        }
    }
}
