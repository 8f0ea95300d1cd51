/*
 * Closes the given MedalGetTipDialog when the view it is attached to is clicked; the dialog is
 * fixed at construction.
 */
package com.dradaza.bible.ui.dialog;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final MedalGetTipDialog dialog;

    @Override
    public final void onClick(final View v) {
        this.dialog.dismiss();
    }

    public DialogDismissListener(final MedalGetTipDialog dialog) {
        this.dialog = dialog;
    }
}
