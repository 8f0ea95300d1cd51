package com.dradaza.bible.ui.crossword;

import android.view.View;

import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;

/**
 * Closes the dialog it was built with. Used for the negative button of the quit confirmation.
 */
public final class DismissDialogListener implements View.OnClickListener {
    // Screen that opened the dialog; every screen closes it the same way
    public final int source;
    public final CommonTitleMessageDialog dialog;

    public DismissDialogListener(final CommonTitleMessageDialog dialog, int source) {
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
