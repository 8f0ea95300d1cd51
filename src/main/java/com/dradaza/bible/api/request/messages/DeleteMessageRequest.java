/*
 * Describes a DELETE on /api/messages/%s/, a path with a %s slot. Its only field, message_id, is
 * marked @ApiParam.
 */
package com.dradaza.bible.api.request.messages;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 新站内信删除
 */
public final class DeleteMessageRequest extends ApiRequest {
    @ApiParam
    public int message_id;

    public DeleteMessageRequest() {
        super("/api/messages/%s/", "DELETE");
    }
}
