/*
 * Handles acceptance of the feedback step. It builds a survey-list request for the current Bible
 * edition and user and enqueues it with FeedbackListCallback, then logs the choice and reports
 * is_feedback as "1".
 */
package com.dradaza.bible.ui.dialog;

import android.content.DialogInterface;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.request.SurveyListRequest;
import com.dradaza.bible.dao.bible.BibleDbHelper;
import com.dradaza.bible.manager.UserManager;

public final class FeedbackClickListener implements DialogInterface.OnClickListener {
    public final InviteFeedbackDialog.Builder builder;
    public FeedbackClickListener(InviteFeedbackDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        InviteFeedbackDialog.Builder builder = this.builder;
        SurveyListRequest surveyRequest = new SurveyListRequest();
        surveyRequest.edition_id = BibleDbHelper.getInstance().getCurrentBibleEditionId();
        // A user who is not logged in is sent with user_id 0.
        surveyRequest.user_id = (UserManager.getInstance().isLoggedIn()) ? UserManager.getInstance().getUserId() : 0;
        // This dialog is handed to FeedbackListCallback instead of being dismissed here.
        new ApiClient(builder.context).enqueue(surveyRequest, new FeedbackListCallback(builder, dialog));
        // Tracking and reporting run straight after enqueueing, without waiting for the survey
        // response.
        EventTracker.getInstance().sendSimpleEvent("Global_askForRating_feedback");
        this.builder.reportFeedback(1);
    }

}
