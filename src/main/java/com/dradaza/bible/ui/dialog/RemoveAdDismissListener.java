package com.dradaza.bible.ui.dialog;

import android.view.View;

/**
 * Click listener that dismisses its RemoveAdDialog, with no checks or reporting.
 */
public final class RemoveAdDismissListener implements View.OnClickListener {
    public final RemoveAdDialog dialog;
    public RemoveAdDismissListener(RemoveAdDialog removeAdDialog) {
        this.dialog = removeAdDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }

}
