/*
 * Describes a GET on /api/highlights/%s/ with user_id marked @ApiParam. edition_id, page and size
 * are plain int fields.
 */
package com.dradaza.bible.api.request.note;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 高亮列表
 */
public final class HighlightListRequest extends ApiRequest {
    @ApiParam
    public int user_id;
    public int edition_id;
    public int page;
    public int size;

    public HighlightListRequest() {
        super("/api/highlights/%s/", "GET");
    }

}
