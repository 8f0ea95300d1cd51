/*
 * Runnable that writes the dialog's remaining seconds into its countdown label with an "s" suffix,
 * so 5 is shown as "5s".
 */
package com.dradaza.bible.ui.dialog;

public final class CountdownLabelUpdater implements Runnable {
    public final RemoveAdDialog dialog;
    public CountdownLabelUpdater(RemoveAdDialog removeAdDialog) {
        this.dialog = removeAdDialog;
    }

    @Override
    public void run() {
        // Returns without touching the view when getActivity() is null.
        if (this.dialog.getActivity() == null) {
            return;
        }
        this.dialog.binding.closeDuringTime.setText(this.dialog.secondsLeft + "s");
    }
}
