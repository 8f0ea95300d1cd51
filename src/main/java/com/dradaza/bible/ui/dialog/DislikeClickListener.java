/*
 * Handles the "no" answer to the first rating prompt. It turns the shared Builder into a feedback
 * request and shows that as the next dialog, then logs and reports the dislike and closes the
 * first dialog.
 */
package com.dradaza.bible.ui.dialog;

import android.content.DialogInterface;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;

public final class DislikeClickListener implements DialogInterface.OnClickListener {
    public final InviteFeedbackDialog.Builder builder;
    public DislikeClickListener(InviteFeedbackDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        InviteFeedbackDialog.Builder builder = this.builder;
        // The same Builder is changed in place, so the next build() uses the feedback message and
        // buttons, which lead to FeedbackClickListener or FeedbackDismissListener.
        builder.message = builder.context.getText(R.string.invite_feedback_feedback_message).toString();
        builder.setPositiveButton(R.string.sure, new FeedbackClickListener(builder));
        builder.setNegativeButton(R.string.no_text, new FeedbackDismissListener(builder));
        builder.build().show();
        EventTracker.getInstance().sendSimpleEvent("Global_askForRating_enjoyNo");
        // Sends is_like as "0".
        this.builder.reportLike(0);
        dialog.dismiss();
    }

}
