/*
 * Dialog button listener that closes the dialog whatever button index is passed.
 */
package com.dradaza.bible.ui.me;

import android.content.DialogInterface;

public final class DismissDialogButtonListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
