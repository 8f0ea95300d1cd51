/*
 * Handles declining to rate: it reports is_store_evaluate as "0" through the Builder and closes
 * the dialog.
 */
package com.dradaza.bible.ui.dialog;

import android.content.DialogInterface;

public final class RateDismissListener implements DialogInterface.OnClickListener {
    public final InviteFeedbackDialog.Builder builder;
    public RateDismissListener(InviteFeedbackDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.builder.reportStoreEvaluate(0);
        dialog.dismiss();
    }

}
