/*
 * Handles declining the feedback step: it reports is_feedback as "0" through the Builder and
 * closes the dialog.
 */
package com.dradaza.bible.ui.dialog;

import android.content.DialogInterface;

public final class FeedbackDismissListener implements DialogInterface.OnClickListener {
    public final InviteFeedbackDialog.Builder builder;
    public FeedbackDismissListener(InviteFeedbackDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.builder.reportFeedback(0);
        dialog.dismiss();
    }

}
