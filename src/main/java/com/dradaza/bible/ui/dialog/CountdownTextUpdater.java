/*
 * Runnable that shows the dialog's secondsLeft in the countdown label as text ending in "s", for
 * example 12 becomes "12s".
 */
package com.dradaza.bible.ui.dialog;

public final class CountdownTextUpdater implements Runnable {
    public final RemoveAdDialog dialog;
    public CountdownTextUpdater(RemoveAdDialog removeAdDialog) {
        this.dialog = removeAdDialog;
    }

    @Override
    public void run() {
        // Leaves the view alone when getActivity() is null.
        if (this.dialog.getActivity() == null) {
            return;
        }
        this.dialog.binding.closeDuringTime.setText(this.dialog.secondsLeft + "s");
    }
}
