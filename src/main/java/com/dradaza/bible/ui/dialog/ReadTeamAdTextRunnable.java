/*
 * Deferred refresh of the ad dialog's countdown label from secondsLeft, so 3 shows as "3s";
 * skipped when getActivity() returns null.
 */
package com.dradaza.bible.ui.dialog;

public final class ReadTeamAdTextRunnable implements Runnable {
    public final ReadTeamAdDialog dialog;

    public ReadTeamAdTextRunnable(ReadTeamAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.getActivity() == null) {
            return;
        }
        dialog.binding.dialogText.setText("" + dialog.secondsLeft + "s");
    }
}
