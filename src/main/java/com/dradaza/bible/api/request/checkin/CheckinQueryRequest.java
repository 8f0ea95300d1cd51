/*
 * Queries check-in by GET for a caller-given uuid and date string, unlike the device variant,
 * which fills its own uuid.
 */
package com.dradaza.bible.api.request.checkin;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

public final class CheckinQueryRequest extends ApiRequest {
    @ApiParam
    public String uuid;

    public String date_time;

    public CheckinQueryRequest() {
        super("/api/checkin/", "GET");
    }
}
