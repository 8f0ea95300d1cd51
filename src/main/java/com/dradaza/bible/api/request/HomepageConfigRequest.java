/*
 * Picks one of three GET config paths by type: 1 gives plan types, 2 gives mood types, and any
 * other value gives the survey switch.
 */
package com.dradaza.bible.api.request;

import com.dradaza.bible.api.ApiRequest;

public final class HomepageConfigRequest extends ApiRequest {

    public HomepageConfigRequest(int type) {
        super(
                type == 1 ? "/api/plan_types/homepage/" :
                type == 2 ? "/api/mood_type/" : "/api/utills/app-switchs/SurveyImprovements/",
                "GET"
        );
        // Save time in ms: type 1 or 2 gives 7 days (604,800,000), any other type gives 15 days;
        // the L suffix makes the product long.
        setSaveTime(type == 1 ? 1000 * 60 * 60 * 24 * 7L : type == 2 ? 1000 * 60 * 60 * 24 * 7L : 1000 * 60 * 60 * 24 * 15L);
    }
}
