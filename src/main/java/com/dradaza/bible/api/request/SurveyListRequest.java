/*
 * Fetches the surveys for one edition and one user by GET.
 */
package com.dradaza.bible.api.request;

import com.dradaza.bible.api.ApiRequest;

public final class SurveyListRequest extends ApiRequest {
    public int edition_id;
    public int user_id;

    public SurveyListRequest() {
        super("/api/surveys/", "GET");

    }
}
