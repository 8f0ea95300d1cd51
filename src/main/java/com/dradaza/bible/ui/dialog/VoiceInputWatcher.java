/*
 * Text watcher that enables the submit button and gives it the enabled background once the input
 * reaches 10 characters, and reverts both when the text falls below that.
 */
package com.dradaza.bible.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.bible.holybible.nkjv.dailyverse.R;

public final class VoiceInputWatcher implements TextWatcher {
    public final VoiceFeedbackDialog dialog;
    public VoiceInputWatcher(VoiceFeedbackDialog voiceFeedbackDialog) {
        this.dialog = voiceFeedbackDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
    @Override
    public void afterTextChanged(Editable s) {
        // Counts every character, spaces included. "hello" plus five spaces (10) enables the
        // button, while "hello" (5) disables it.
        if (s.toString().length() >= 10) {
            this.dialog.binding.submitButton.setEnabled(true);
            this.dialog.binding.submitButton.setBackgroundResource(R.drawable.btn_dialog_bottom_enable);
        } else {
            this.dialog.binding.submitButton.setEnabled(false);
            this.dialog.binding.submitButton.setBackgroundResource(R.drawable.btn_dialog_bottom_disable);
        }
    }
}
