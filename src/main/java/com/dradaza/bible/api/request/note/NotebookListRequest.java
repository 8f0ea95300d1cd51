/*
 * Describes a GET on /api/notebooks/%s/ with user_id marked @ApiParam. edition_id, page and size
 * are plain int fields.
 */
package com.dradaza.bible.api.request.note;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 笔记列表
 */
public final class NotebookListRequest extends ApiRequest {

    @ApiParam
    public int user_id;
    public int edition_id;
    public int page;
    public int size;

    public NotebookListRequest() {
        super("/api/notebooks/%s/", "GET");
    }

}
