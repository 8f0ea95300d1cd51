/*
 * GET for a user's push token; the path holds one %s slot, and user_id is the only field marked
 * @ApiParam.
 */
package com.dradaza.bible.api.request.push;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

// GET:
//查询用户推送token


public final class PushTokenGetRequest extends ApiRequest {

    @ApiParam
    public int user_id;

    public PushTokenGetRequest() {
        super("/api/push_tokens/%s/", "GET");
    }
}
