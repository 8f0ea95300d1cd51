package com.dradaza.bible.ui.team;

import com.dradaza.bible.utils.TaskService;

public final class InviteJoinDialogRunnable implements Runnable {
    public final InviteJoinTeamActivity activity;
    public final int type;

    public InviteJoinDialogRunnable(final InviteJoinTeamActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            // When fetchGroupInfo returns false, a join-button click is queued on the main thread
            // through InviteJoinTaskRunnable with type 1. It runs after the failure step that
            // fetchGroupInfo posted, so it is skipped once that step has finished the activity.
            case 0 -> {
                if (!activity.fetchGroupInfo()) {
                    TaskService.getInstance().runInMainThread(() -> {
                        if (!activity.isFinishing()) {
                            new InviteJoinTaskRunnable(activity, 1).run();
                        }
                    });
                }
            }
            // Any type other than 0 shows the share dialog.
            default -> activity.dialog.show();
        }
    }
}
