/*
 * Click listener that dismisses the CheckinPointDialog it was built with; CheckinActivity uses it
 * for that dialog's right button.
 */
package com.dradaza.bible.ui.checkin;

import android.view.View;

import com.dradaza.bible.ui.dialog.CheckinPointDialog;

public final class DismissDialogListener implements View.OnClickListener {

    public final CheckinPointDialog dialog;

    public DismissDialogListener(CheckinPointDialog checkinPointDialog) {
        this.dialog = checkinPointDialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
