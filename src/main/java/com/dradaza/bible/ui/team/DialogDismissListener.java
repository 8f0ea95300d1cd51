/*
 * Dismisses the stored title-message dialog whenever the dialog it is attached to is dismissed.
 */
package com.dradaza.bible.ui.team;

import android.content.DialogInterface;

import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final CommonTitleMessageDialog dialog;

    public DialogDismissListener(CommonTitleMessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        dialog.dismiss();
    }
}
