/*
 * Toggles the search box's close button after each edit and leaves the other two TextWatcher
 * callbacks empty.
 */
package com.dradaza.bible.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchV2Fragment fragment;

    public SearchTextWatcher(SearchV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence cs, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Null or empty text sets the button to INVISIBLE rather than GONE, so it keeps its space
        // in the layout.
        if (s == null || TextUtils.isEmpty(s.toString())) {
            fragment.closeButton.setVisibility(View.INVISIBLE);
        } else {
            fragment.closeButton.setVisibility(View.VISIBLE);
        }
    }
}
