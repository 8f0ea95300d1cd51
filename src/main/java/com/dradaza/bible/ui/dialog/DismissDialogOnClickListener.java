/*
 * Stateless button listener that dismisses whichever dialog delivered the click, ignoring which
 * button was pressed.
 */
package com.dradaza.bible.ui.dialog;

import android.content.DialogInterface;

public final class DismissDialogOnClickListener implements DialogInterface.OnClickListener {
    public DismissDialogOnClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
