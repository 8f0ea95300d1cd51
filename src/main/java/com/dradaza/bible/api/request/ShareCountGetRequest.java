package com.dradaza.bible.api.request;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.manager.UserManager;

/**
 * How many times the user shared, in all and this week (ShareRequest records each share).
 */
public final class ShareCountGetRequest extends ApiRequest {
    @ApiParam
    public int user_id;

    public ShareCountGetRequest() {
        super("/api/share/", "GET");
        user_id = UserManager.getInstance().getUserId();
    }
}
