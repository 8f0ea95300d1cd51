/*
 * GET for a user's present days; user_id is the only @ApiParam field, the path holds one %s slot,
 * and platform is preset to "Android".
 */
package com.dradaza.bible.api.request.share;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * get 查询
 */
public final class PresentDaysGetRequest extends ApiRequest {

    @ApiParam
    public int user_id;

    public String platform = "Android";

    public PresentDaysGetRequest() {
        super("/api/presentdays/%s/", "GET");
    }
}
