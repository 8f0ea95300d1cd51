/*
 * Closes both the given title-message dialog and the invite activity's own dialog on one click, so
 * neither stays open.
 */
package com.dradaza.bible.ui.team;

import android.view.View;

import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;

public final class InviteDismissClickListener implements View.OnClickListener {
    public final InviteJoinTeamActivity activity;
    public final CommonTitleMessageDialog dialog;

    public InviteDismissClickListener(final InviteJoinTeamActivity activity, final CommonTitleMessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        dialog.dismiss();
        activity.dialog.dismiss();
    }
}
