/*
 * Describes a DELETE on /api/marks/%s/ with mark_id as the @ApiParam field. user_id and edition_id
 * sit alongside it as plain ints.
 */
package com.dradaza.bible.api.request.note;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 删除单个笔记
 */
public final class DeleteMarkRequest extends ApiRequest {
    public int user_id;
    public int edition_id;
    @ApiParam
    public int mark_id;

    public DeleteMarkRequest() {
        super("/api/marks/%s/", "DELETE");
    }
}
