/*
 * Describes a PUT on /api/messages/%s/ with user_id as its @ApiParam field and edition_id as a
 * plain int. It has no other fields.
 */
package com.dradaza.bible.api.request.messages;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 新站内信更新
 */
public final class UpdateMessageRequest extends ApiRequest {
    @ApiParam
    public int user_id;
    public int edition_id;

    public UpdateMessageRequest() {
        super("/api/messages/%s/", "PUT");
    }
}
