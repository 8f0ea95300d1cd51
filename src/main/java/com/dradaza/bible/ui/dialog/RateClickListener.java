/*
 * Handles agreeing to rate the app. It asks Play Core's ReviewManager for an in-app review flow
 * and launches it once the request succeeds, then logs two events, reports is_store_evaluate as
 * "1" and closes the dialog.
 */
package com.dradaza.bible.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.dradaza.bible.App;
import com.dradaza.bible.EventTracker;

public final class RateClickListener implements DialogInterface.OnClickListener {
    public final InviteFeedbackDialog.Builder builder;
    public RateClickListener(InviteFeedbackDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        InviteFeedbackDialog.Builder builder = this.builder;
        Context appContext = App.instance;
        Context applicationContext = appContext.getApplicationContext();
        // Falls back to App.instance itself when it has no application context.
        Context context = applicationContext != null ? applicationContext : appContext;
        // Request the in-app review flow; once it is granted the review is launched
        ReviewManager reviewManager = ReviewManagerFactory.create(context);
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
            // Launching needs an Activity, so it happens only when the Builder was created with
            // one. A failed request or a non-Activity context ends with no further action.
            if (task.isSuccessful() && builder.context instanceof Activity) {
                reviewManager.launchReviewFlow((Activity) builder.context, task.getResult());
            }
        });
        // These calls run at once, before the asynchronous review request completes.
        EventTracker.getInstance().sendSimpleEvent("Global_askForRating_rate");
        EventTracker.getInstance().sendSimpleEvent("Comments_Sure");
        this.builder.reportStoreEvaluate(1);
        dialog.dismiss();
    }

}
