/*
 * Fetches survey improvement data by GET; which_ad is its only field and starts null.
 */
package com.dradaza.bible.api.request;

import com.dradaza.bible.api.ApiRequest;

public final class SurveyImprovementRequest extends ApiRequest {

    public String which_ad;
    public SurveyImprovementRequest() {
        super("/api/utils/SurveyImprovements/", "GET");
    }
}
