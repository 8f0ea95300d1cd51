/*
 * Posts a user's rating of an edition; the three flags are Strings rather than booleans, so
 * callers pass their text form.
 */
package com.dradaza.bible.api.request;

import com.dradaza.bible.api.ApiRequest;

public final class EvaluationRequest extends ApiRequest {
    public int edition_id;
    public int user_id;
    public String is_like;
    public String is_store_evaluate;
    public String is_feedback;

    public EvaluationRequest() {
        super("/api/evaluations/", "POST");
    }
}
