package com.dradaza.bible.ui.dialog;

import android.view.View;

/**
 * Runnable that makes the dialog's back button visible, skipping the update when getActivity()
 * returns null.
 */
public final class ShowButtonRunnable implements Runnable {
    public final RemoveAdDialog dialog;
    public ShowButtonRunnable(RemoveAdDialog removeAdDialog) {
        this.dialog = removeAdDialog;
    }

    @Override
    public void run() {
        if (this.dialog.getActivity() == null) {
            return;
        }
        this.dialog.binding.backBtn.setVisibility(View.VISIBLE);
    }
}
