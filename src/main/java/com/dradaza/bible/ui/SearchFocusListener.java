/*
 * Shows the search history when the search field gains focus; losing focus does nothing, and any
 * exception thrown while showing the history is swallowed.
 */
package com.dradaza.bible.ui;

import android.view.View;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchV2Fragment fragment;

    public SearchFocusListener(SearchV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            try {
                SearchV2Fragment.showSearchHistory(fragment);
            } catch (Exception ignored) {
            }
        }
    }
}
