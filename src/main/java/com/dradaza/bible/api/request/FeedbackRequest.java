/*
 * Posts user feedback with an email and text; type tells the kind of feedback.
 */
package com.dradaza.bible.api.request;

import com.dradaza.bible.api.ApiRequest;

public final class FeedbackRequest extends ApiRequest {

    /**
     * Constants for type; the field is a plain String, so any other value can still be set.
     */
    public static final String TYPE_PAY = "pay";
    public static final String TYPE_VOICE = "voice";

    public int user_id;
    public String email;
    public String content;
    public String type;

    public FeedbackRequest() {
        super("/api/feedbacks/", "POST");
    }
}
