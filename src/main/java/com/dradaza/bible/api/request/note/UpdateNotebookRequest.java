/*
 * Describes a PATCH on /api/notebooks/%s/, the only PATCH in this document. It has note_book_id
 * marked @ApiParam and content as its second field.
 */
package com.dradaza.bible.api.request.note;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 更新笔记
 */
public final class UpdateNotebookRequest extends ApiRequest {
    @ApiParam
    public int note_book_id;

    public String content;

    public UpdateNotebookRequest() {
        super("/api/notebooks/%s/", "PATCH");
    }

}
