/*
 * Handles the leave button of the image-edit close prompt: it closes the prompt, restores
 * shareCardView to the dialog's current shareStyle, then calls the dialog's onCancel.
 */
package com.dradaza.bible.ui.dialog;

import android.content.DialogInterface;

public final class StyleCancelClickListener implements DialogInterface.OnClickListener {
    public final NewShareContentDialog dialog;

    public StyleCancelClickListener(NewShareContentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.dialog.shareCardView.onStyleChange(this.dialog.shareStyle);
        this.dialog.onCancel();
    }

}
