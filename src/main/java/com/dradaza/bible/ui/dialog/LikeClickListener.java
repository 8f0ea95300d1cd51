/*
 * Handles the "yes" answer to the first prompt. It switches the shared Builder to the store-rating
 * step with RateClickListener and RateDismissListener, shows that step, logs two events, reports
 * is_like as "1" and closes the first dialog.
 */
package com.dradaza.bible.ui.dialog;

import android.content.DialogInterface;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;

public final class LikeClickListener implements DialogInterface.OnClickListener {
    public final InviteFeedbackDialog.Builder builder;
    public LikeClickListener(InviteFeedbackDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        InviteFeedbackDialog.Builder builder = this.builder;
        builder.message = builder.context.getText(R.string.invite_feedback_googleplay_message).toString();
        builder.setPositiveButton(R.string.sure, new RateClickListener(builder));
        builder.setNegativeButton(R.string.no_text, new RateDismissListener(builder));
        builder.build().show();
        EventTracker.getInstance().sendSimpleEvent("Global_askForRating_enjoy");
        EventTracker.getInstance().sendSimpleEvent("Comments_Like");
        this.builder.reportLike(1);
        // The first dialog is dismissed only after the next one is already showing.
        dialog.dismiss();
    }

}
