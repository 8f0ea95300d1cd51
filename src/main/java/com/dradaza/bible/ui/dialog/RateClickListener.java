package com.dradaza.bible.ui.dialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.dradaza.bible.App;
import com.dradaza.bible.EventTracker;

/**
 * Handles agreeing to rate: it starts the in-app review request and reports the store rating as 1.
 */
public final class RateClickListener implements DialogInterface.OnClickListener {
    public final InviteFeedbackDialog.Builder builder;
    public RateClickListener(InviteFeedbackDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        InviteFeedbackDialog.Builder builder = this.builder;
        Context appContext = App.instance;
        int wrapperFlag = PlayCoreDialogWrapperActivity.b;
        com.google.android.play.core.internal.z.j(appContext.getPackageManager(),
                new ComponentName(appContext.getPackageName(),
                        "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
        Context applicationContext = appContext.getApplicationContext();
        // Falls back to App.instance itself when getApplicationContext() returns null.
        Context context = applicationContext != null ? applicationContext : appContext;
        // Request the in-app review flow; the listener is notified when the request completes
        com.google.android.play.core.review.c reviewManager = new com.google.android.play.core.review.c(new com.google.android.play.core.review.f(context));
        com.google.android.play.core.review.f reviewService = (com.google.android.play.core.review.f) reviewManager.a;
        com.google.android.play.core.review.f.c.c(4, "requestInAppReview (%s)", new Object[]{reviewService.b});
        com.bumptech.glide.provider.b completionSource = new com.bumptech.glide.provider.b(2);
        reviewService.a.a(new com.google.android.play.core.review.d(reviewService, completionSource, completionSource));
        com.google.android.play.core.tasks.o task = (com.google.android.play.core.tasks.o) completionSource.a;
        // The builder goes to the completion listener, which is attached to the task before
        // task.e() is called.
        com.google.android.datatransport.runtime.scheduling.jobscheduling.j listener = new com.google.android.datatransport.runtime.scheduling.jobscheduling.j(builder,
                reviewManager, 4);
        com.google.android.play.core.tasks.n executor = com.google.android.play.core.tasks.e.a;
        task.b.a(new com.google.android.play.core.tasks.g<>(executor, listener));
        task.e();
        // The events, the report and the dismiss all run at once, without waiting for the review
        // task to finish.
        EventTracker.getInstance().sendSimpleEvent("Global_askForRating_rate");
        EventTracker.getInstance().sendSimpleEvent("Comments_Sure");
        this.builder.reportStoreEvaluate(1);
        // The review flow continues after this dialog closes.
        dialog.dismiss();
    }

}
