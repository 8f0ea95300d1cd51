/*
 * Deferred step that reveals the ad dialog's close button, doing nothing when the dialog's
 * getActivity() returns null.
 */
package com.dradaza.bible.ui.dialog;

import android.view.View;

public final class ReadTeamAdShowRunnable implements Runnable {
    public final ReadTeamAdDialog dialog;

    public ReadTeamAdShowRunnable(ReadTeamAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.getActivity() == null) {
            return;
        }
        dialog.binding.dialogClose.setVisibility(View.VISIBLE);
    }
}
