/*
 * Forwards a view click to the confirm listener of the given AdUnlockDialog, passing that dialog
 * and 0 as the button argument; with no confirm listener set the click does nothing, and the
 * dialog is not closed here.
 */
package com.dradaza.bible.ui.dialog;

import android.content.DialogInterface;
import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final AdUnlockDialog holder;

    @Override
    public final void onClick(final View v) {
        final AdUnlockDialog holder = this.holder;
        final DialogInterface.OnClickListener listener = holder.confirmListener;
        if (listener != null) {
            listener.onClick(holder, 0);
        }
    }

    public DialogButtonClickListener(final AdUnlockDialog holder) {
        this.holder = holder;
    }
}
