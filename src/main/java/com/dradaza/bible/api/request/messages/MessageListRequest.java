/*
 * Describes a GET on /api/messages/%s/ with user_id as the one @ApiParam field. It also has
 * edition_id, page and size as plain public ints.
 */
package com.dradaza.bible.api.request.messages;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 新站内信列表
 */
public final class MessageListRequest extends ApiRequest {
    @ApiParam
    public int user_id;
    public int edition_id;
    public int page;
    public int size;

    public MessageListRequest() {
        super("/api/messages/%s/", "GET");
    }
}
