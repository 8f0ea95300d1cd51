/*
 * Makes the fragment's close button match the search text: visible when the text is non-empty,
 * invisible when it is null or empty.
 */
package com.dradaza.bible.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

public final class SearchTextWatcher2 implements TextWatcher {

    public final SearchFragment fragment;

    public SearchTextWatcher2(SearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only afterTextChanged reacts; this callback and onTextChanged are empty because TextWatcher
     * requires them.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null && !TextUtils.isEmpty(s.toString())) {
            fragment.closeButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift as
            // text is typed or cleared.
            fragment.closeButton.setVisibility(View.INVISIBLE);
        }
    }

}
