/*
 * Deferred end of the ad dialog's countdown: hides the countdown text and, if autoDismiss is set,
 * dismisses the dialog.
 */
package com.dradaza.bible.ui.dialog;

import android.view.View;

public final class ReadTeamAdDismissRunnable implements Runnable {
    public final ReadTeamAdDialog dialog;

    public ReadTeamAdDismissRunnable(ReadTeamAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Does nothing when getActivity() returns null, so the binding is not touched.
        if (dialog.getActivity() == null) {
            return;
        }

        dialog.binding.dialogText.setVisibility(View.INVISIBLE);
        if (dialog.autoDismiss) {
            // Any exception from dismiss is swallowed.
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }
        }
    }
}
