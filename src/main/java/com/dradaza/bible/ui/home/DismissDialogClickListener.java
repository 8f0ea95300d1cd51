/*
 * Click listener that closes a CommonTitleMessageDialog. The mode given to the constructor picks a
 * switch branch, but both branches, case 0 and every other value, dismiss the dialog the same way.
 */
package com.dradaza.bible.ui.home;

import android.view.View;

import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final CommonTitleMessageDialog dialog;

    public DismissDialogClickListener(CommonTitleMessageDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
