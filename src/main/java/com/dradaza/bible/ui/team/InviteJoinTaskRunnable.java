/*
 * Runs one of two invite-screen steps: type 0 fetches group info, ignoring its result; any other
 * type simulates a click on the invite button.
 */
package com.dradaza.bible.ui.team;

public final class InviteJoinTaskRunnable implements Runnable {
    public final InviteJoinTeamActivity activity;
    public final int type;

    public InviteJoinTaskRunnable(final InviteJoinTeamActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0 -> activity.fetchGroupInfo();
            default -> activity.binding.inviteButton.performClick();
        }
    }
}
