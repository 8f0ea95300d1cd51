/*
 * Watches one field of the register form. After each edit it calls
 * RegisterActivity.updateRegisterButton, clears the error display tied to errorType 1, and makes
 * titleText clickable only when countryEdit, addressEdit and cityEdit all contain text, the same
 * rule the other register watchers use.
 */
package com.dradaza.bible.ui.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;

import java.util.Objects;

public final class RegisterNameWatcher implements TextWatcher {
    public final RegisterActivity activity;

    public RegisterNameWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        RegisterActivity.updateRegisterButton(activity);

        // errorType 1 is the state this watcher clears: countryView gets the normal input
        // background back and topLayout is hidden.
        if (activity.errorType == 1) {
            activity.binding.countryView.setBackgroundResource(R.drawable.bg_login_input);
            activity.binding.topLayout.setVisibility(View.INVISIBLE);
        }

        // Each check throws NullPointerException if a field's getText() is null; the nested ifs
        // return early only when all three fields are non-empty.
        Objects.requireNonNull(activity.binding.countryEdit.getText());
        if (!activity.binding.countryEdit.getText().toString().isEmpty()) {
            Objects.requireNonNull(activity.binding.addressEdit.getText());
            if (!activity.binding.addressEdit.getText().toString().isEmpty()) {
                Objects.requireNonNull(activity.binding.cityEdit.getText());
                if (!activity.binding.cityEdit.getText().toString().isEmpty()) {
                    activity.binding.titleText.setBackgroundResource(R.drawable.btn_48dp_secondary);
                    activity.binding.titleText.setClickable(true);
                    return;
                }
            }
        }

        // Any empty field lands here, so titleText shows the disabled background and takes no
        // clicks.
        activity.binding.titleText.setBackgroundResource(R.drawable.btn_48dp_disabled);
        activity.binding.titleText.setClickable(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
