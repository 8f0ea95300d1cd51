/*
 * Closes a CommonTitleMessageDialog when a view is clicked, treating it as a DialogFragment so the
 * fragment's own dismiss runs. Each instance is bound to one dialog and one type code for its
 * whole life, since both fields are final.
 */
package com.dradaza.bible.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * Selects the switch case in onClick; values outside 0 to 3 fall to the default branch, which
     * reaches the same dismiss call.
     */
    public final int type;
    public final CommonTitleMessageDialog dialog;

    // Every variant only dismisses the dialog.
    @Override
    public final void onClick(final View v) {
        switch (type) {
            case 0:
                final DialogFragment dialog = this.dialog;
                dialog.dismiss();
                break;
            case 1:
                final DialogFragment dialog2 = this.dialog;
                dialog2.dismiss();
                break;
            case 2:
                final DialogFragment dialog3 = this.dialog;
                dialog3.dismiss();
                break;
            case 3:
                final DialogFragment dialog4 = this.dialog;
                dialog4.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }

    public DialogDismissClickListener(final CommonTitleMessageDialog dialog, final int n) {
        this.type = n;
        this.dialog = dialog;
    }
}
