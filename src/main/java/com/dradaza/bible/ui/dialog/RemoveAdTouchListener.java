/*
 * Clears the remove-ad dialog's canDismiss flag on any touch of the view it is attached to.
 */
package com.dradaza.bible.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class RemoveAdTouchListener implements View.OnTouchListener {
    public final RemoveAdDialog dialog;

    public RemoveAdTouchListener(RemoveAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        dialog.canDismiss =false;
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }
}
