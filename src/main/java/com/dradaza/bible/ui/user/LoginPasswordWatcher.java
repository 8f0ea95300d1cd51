/*
 * Watches the password field on the login screen. After every edit it calls
 * LoginActivity.updateLoginButton, clears the password error display when errorType is 2, and
 * makes labelSecond clickable only while inputFirst and inputSecond are both non-empty, the same
 * rule LoginEmailWatcher applies.
 */
package com.dradaza.bible.ui.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;

import java.util.Objects;

public final class LoginPasswordWatcher implements TextWatcher {
    public final LoginActivity activity;

    public LoginPasswordWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        LoginActivity.updateLoginButton(activity);

        // errorType 2 is the state this watcher clears: editing hides layoutSixth and restores
        // layoutFifth's normal input background.
        if (activity.errorType == 2) {
            activity.binding.layoutSixth.setVisibility(View.INVISIBLE);
            activity.binding.layoutFifth.setBackgroundResource(R.drawable.bg_login_input);
        }

        // If either field's getText() returns null, execution stops here with
        // NullPointerException.
        Objects.requireNonNull(activity.binding.inputFirst.getText());
        if (!activity.binding.inputFirst.getText().toString().isEmpty()) {
            Objects.requireNonNull(activity.binding.inputSecond.getText());
            if (!activity.binding.inputSecond.getText().toString().isEmpty()) {
                activity.binding.labelSecond.setBackgroundResource(R.drawable.btn_48dp_secondary);
                activity.binding.labelSecond.setClickable(true);
                return;
            }
        }

        // Reached when either field is empty: labelSecond shows the disabled background and stops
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
