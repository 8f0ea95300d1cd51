/*
 * Shows the fragment's search history whenever the watched view gains focus; losing focus does
 * nothing.
 */
package com.dradaza.bible.ui;

import android.view.View;

public final class SearchFocusChangeListener implements View.OnFocusChangeListener {

    public final SearchFragment fragment;

    public SearchFocusChangeListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Any exception from showing the history is caught and ignored, so a focus change
            // cannot crash the fragment.
            try {
                fragment.showSearchHistory();
            } catch (Exception ignore) {
            }
        }
    }
}
