/*
 * Runs LoginActivity.validatePassword each time the watched view loses focus; gaining focus does
 * nothing.
 */
package com.dradaza.bible.ui.user;

import android.view.View;

public final class LoginFocusListener implements View.OnFocusChangeListener {
    public final LoginActivity activity;

    public LoginFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            activity.validatePassword();
        }
    }
}
