/*
 * Shared single instance of a click listener whose handler changes no state.
 */
package com.dradaza.bible.ui.me;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public void onClick(View v) {
        int value = MultiEditionDownloadConfirmDialog.DEFAULT_VALUE;
    }
}
