/*
 * Forwards a dismiss event from whatever dialog it is attached to onto the CheckinShareImageDialog
 * it holds, so closing that dialog also dismisses the share image dialog.
 */
package com.dradaza.bible.ui.dialog;

import android.content.DialogInterface;

public final class CheckinShareDismissListener implements DialogInterface.OnDismissListener {
    public final CheckinShareImageDialog dialog;

    public CheckinShareDismissListener(CheckinShareImageDialog shareImageDialog) {
        this.dialog = shareImageDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialog.dismiss();
    }

}
