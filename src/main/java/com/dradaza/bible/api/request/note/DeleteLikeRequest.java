/*
 * Describes a DELETE on /api/likes/ with user_id, note_book_id and edition_id. None of these
 * fields is marked @ApiParam.
 */
package com.dradaza.bible.api.request.note;

import com.dradaza.bible.api.ApiRequest;

/**
 * 删除点赞
 */
public final class DeleteLikeRequest extends ApiRequest {

    public int user_id;
    public int note_book_id;
    public int edition_id;


    public DeleteLikeRequest() {
        super("/api/likes/", "DELETE");
    }

}
