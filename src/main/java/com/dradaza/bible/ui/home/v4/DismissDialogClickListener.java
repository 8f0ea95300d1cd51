/*
 * Click handler that closes the dialog it was given.
 */
package com.dradaza.bible.ui.home.v4;

import android.view.View;

import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final CommonTitleMessageDialog dialog;
    public final int type;

    public DismissDialogClickListener(CommonTitleMessageDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Type 0, 1, 2 and the default branch all make the same dismiss call, so any type value
        // closes the dialog.
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }
    }
}
