/*
 * Dismisses the given team member dialog on click and does nothing else.
 */
package com.dradaza.bible.ui;

import android.view.View;

import com.dradaza.bible.ui.dialog.TeamMemberDialog;

public final class TeamMemberDismissListener implements View.OnClickListener {

    public final TeamMemberDialog dialog;

    public TeamMemberDismissListener(TeamMemberDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
