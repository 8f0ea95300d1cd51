/*
 * When clicked, calls acceptInvitation on the API user manager and then dismisses the team member
 * dialog; login state is not checked.
 */
package com.dradaza.bible.ui;

import android.view.View;

import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.dialog.TeamMemberDialog;

public final class TeamMemberCancelListener implements View.OnClickListener {

    public final TeamMemberDialog dialog;

    public TeamMemberCancelListener(TeamMemberDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UserManager.forApi().acceptInvitation();
        dialog.dismiss();
    }
}
