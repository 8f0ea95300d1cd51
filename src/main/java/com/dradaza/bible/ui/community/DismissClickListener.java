/*
 * Closes a confirmation dialog on click. Any request code other than 0 also sends the
 * plan-delete-cancel tracking event.
 */
package com.dradaza.bible.ui.community;

import android.view.View;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final int requestCode;
    public final CommonTitleMessageDialog dialog;

    @Override
    public void onClick(View v) {
        // Code 0 only dismisses. Every other value, for example 1, dismisses and then sends the
        // event.
        switch (requestCode) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                EventTracker.getInstance().sendSimpleEvent("Plan_Myplan_Delete_Cancle");
                break;
        }

    }

    public DismissClickListener(CommonTitleMessageDialog dialog, int requestCode) {
        this.requestCode = requestCode;
        this.dialog = dialog;
    }
}
