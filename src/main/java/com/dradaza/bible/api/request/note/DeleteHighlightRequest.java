/*
 * Describes a DELETE on /api/highlights/%s/ with highlight_id as its @ApiParam field. user_id and
 * edition_id are plain ints.
 */
package com.dradaza.bible.api.request.note;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 删除单个高亮
 */
public final class DeleteHighlightRequest extends ApiRequest {
    public int user_id;
    public int edition_id;
    @ApiParam
    public int highlight_id;

    public DeleteHighlightRequest() {
        super("/api/highlights/%s/", "DELETE");
    }

}
