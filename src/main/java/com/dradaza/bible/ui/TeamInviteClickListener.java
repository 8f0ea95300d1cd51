/*
 * Opens the invite-join team screen from the main activity, then dismisses the team member dialog.
 */
package com.dradaza.bible.ui;

import android.content.Intent;
import android.view.View;

import com.dradaza.bible.ui.dialog.TeamMemberDialog;
import com.dradaza.bible.ui.team.InviteJoinTeamActivity;

public final class TeamInviteClickListener implements View.OnClickListener {

    public final MainActivity.TeamGroupCallback parent;
    public final TeamMemberDialog dialog;

    public TeamInviteClickListener(MainActivity.TeamGroupCallback parent, TeamMemberDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The intent's context is the activity's currentActivity, but the intent is started
        // through mainActivity itself.
        Intent intent = new Intent(parent.mainActivity.currentActivity, InviteJoinTeamActivity.class);
        parent.mainActivity.startActivity(intent);
        dialog.dismiss();
    }
}
