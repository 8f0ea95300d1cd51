/*
 * Fetches a page of a user's check-in points by GET; user_id carries @ApiParam, and page and size
 * start at zero.
 */
package com.dradaza.bible.api.request.checkin;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

public final class CheckinPointsRequest extends ApiRequest {
    @ApiParam
    public int user_id;

    public int page;
    public int size;

    public CheckinPointsRequest() {
        super("/api/checkinpoints/", "GET");
    }
}
