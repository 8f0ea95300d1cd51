/*
 * Describes a DELETE on /api/notebooks/%s/ with note_book_id marked @ApiParam. user_id and
 * edition_id are plain int fields.
 */
package com.dradaza.bible.api.request.note;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 删除单个笔记
 */
public final class DeleteNotebookRequest extends ApiRequest {
    public int user_id;
    public int edition_id;
    @ApiParam
    public int note_book_id;

    public DeleteNotebookRequest() {
        super("/api/notebooks/%s/", "DELETE");
    }

}
