/*
 * Posts a check-in for one user to the same path that queries use by GET.
 */
package com.dradaza.bible.api.request.checkin;

import com.dradaza.bible.api.ApiRequest;

public final class CheckinSubmitRequest extends ApiRequest {
    public int user_id;

    public CheckinSubmitRequest() {
        super("/api/checkin/", "POST");
    }
}
