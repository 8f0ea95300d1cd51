/*
 * Posts check-in feedback text with an integer time value to the check-in feedback endpoint.
 */
package com.dradaza.bible.api.request.checkin;

import com.dradaza.bible.api.ApiRequest;

public final class CheckinFeedbackRequest extends ApiRequest {
    public String content;
    public int time;

    public CheckinFeedbackRequest() {
        super("/api/checkin_feedback/", "POST");
    }
}
