/*
 * Posts the id of one chosen mood as feedback to the mood feedback endpoint.
 */
package com.dradaza.bible.api.request.checkin;

import com.dradaza.bible.api.ApiRequest;

public final class MoodFeedbackRequest extends ApiRequest {
    public int mood_id;

    public MoodFeedbackRequest() {
        super("/api/mood_feedback//", "POST");
    }
}
