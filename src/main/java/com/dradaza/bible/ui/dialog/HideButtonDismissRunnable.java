/*
 * Runnable that hides the countdown label and then, only if the dialog's canDismiss flag is set,
 * dismisses the dialog. It does nothing once getActivity() returns null.
 */
package com.dradaza.bible.ui.dialog;

import android.view.View;

public final class HideButtonDismissRunnable implements Runnable {
    public final RemoveAdDialog dialog;
    public HideButtonDismissRunnable(RemoveAdDialog removeAdDialog) {
        this.dialog = removeAdDialog;
    }

    @Override
    public void run() {
        if (this.dialog.getActivity() == null) {
            return;
        }
        this.dialog.binding.closeDuringTime.setVisibility(View.INVISIBLE);
        if (this.dialog.canDismiss) {
            // Any exception thrown by dismiss() is caught and ignored.
            try {
                this.dialog.dismiss();
            } catch (Exception e) {
            }
        }
    }
}
