/*
 * Uses the same path and verb as MessageListRequest. It carries only user_id, which is marked
 * @ApiParam, and edition_id, with no page or size.
 */
package com.dradaza.bible.api.request.messages;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 新站内信未读
 */
public final class MessageQueryRequest extends ApiRequest {
    @ApiParam
    public int user_id;
    public int edition_id;

    public MessageQueryRequest() {
        super("/api/messages/%s/", "GET");
    }

}
