/*
 * Text watcher that enables the note editor's confirm button only once the typed note is long
 * enough for the current privacy setting, and switches its background between the secondary and
 * disabled drawables to match.
 */
package com.dradaza.bible.ui.read;

import android.text.Editable;
import android.text.TextWatcher;

import com.bible.holybible.nkjv.dailyverse.R;

public final class NoteEditTextWatcher implements TextWatcher {
    public final NoteEditActivity activity;

    public NoteEditTextWatcher(NoteEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // public notes need at least 20 characters, private ones at least 10
        if ((s != null && activity.isPrivate == 0 && s.toString().length() >= 20) ||
                (s != null && activity.isPrivate == 1 && s.toString().length() >= 10)) {
            activity.binding.subtitle.setEnabled(true);
        } else {
            activity.binding.subtitle.setEnabled(false);
        }
        // The background follows the enabled state just set.
        if(activity.binding.subtitle.isEnabled()) {
            activity.binding.subtitle.setBackgroundResource(R.drawable.btn_36dp_secondary);
        } else {
            activity.binding.subtitle.setBackgroundResource(R.drawable.btn_36dp_disabled);
        }
    }
}
