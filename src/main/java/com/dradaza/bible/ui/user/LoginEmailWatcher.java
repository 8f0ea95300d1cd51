/*
 * Watches the first login field and keeps the screen in step after every edit. It calls
 * LoginActivity.updateLoginButton, clears that field's error display when errorType is 1, and
 * makes labelSecond clickable only while inputFirst and inputSecond both hold text.
 */
package com.dradaza.bible.ui.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;

import java.util.Objects;

public final class LoginEmailWatcher implements TextWatcher {
    public final LoginActivity activity;

    public LoginEmailWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        LoginActivity.updateLoginButton(activity);

        // errorType 1 is the state this watcher clears: typing hides layoutSecond and restores
        // inputFirst's normal input background.
        if (activity.errorType == 1) {
            activity.binding.layoutSecond.setVisibility(View.INVISIBLE);
            activity.binding.inputFirst.setBackgroundResource(R.drawable.bg_login_input);
        }

        // Fails fast with NullPointerException if getText() returns null.
        Objects.requireNonNull(activity.binding.inputFirst.getText());
        if (!activity.binding.inputFirst.getText().toString().isEmpty()) {
            Objects.requireNonNull(activity.binding.inputSecond.getText());
            if (!activity.binding.inputSecond.getText().toString().isEmpty()) {
                activity.binding.labelSecond.setBackgroundResource(R.drawable.btn_48dp_secondary);
                activity.binding.labelSecond.setClickable(true);
                return;
            }
        }

        // Reached when either field is empty: labelSecond gets the disabled background and stops
        // taking clicks.
        activity.binding.labelSecond.setBackgroundResource(R.drawable.btn_48dp_disabled);
        activity.binding.labelSecond.setClickable(false);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
