/*
 * Click listener that calls dismiss on the ShareDialog given at construction whenever the attached
 * view is clicked.
 */
package com.dradaza.bible.ui.dialog;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final ShareDialog dialog;

    public DismissDialogClickListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
