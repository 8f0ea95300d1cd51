/*
 * Dismisses the read-team share dialog when the view it is set on is clicked.
 */
package com.dradaza.bible.ui.team;

import android.view.View;

import com.dradaza.bible.ui.dialog.ReadTeamShareDialog;

public final class ShareDialogDismissListener implements View.OnClickListener {
    public final ReadTeamShareDialog dialog;

    public ShareDialogDismissListener(final ReadTeamShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
