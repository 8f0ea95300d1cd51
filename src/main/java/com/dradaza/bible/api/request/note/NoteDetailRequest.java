/*
 * Describes a GET on /api/notebooks/noteDetail, a path without a trailing slash. The request
 * carries user_id, edition_id, space, chapter and sentence.
 */
package com.dradaza.bible.api.request.note;

import com.dradaza.bible.api.ApiRequest;

/**
 * 单个笔记详情
 * 根据经文，判断是否有笔记
 */
public final class NoteDetailRequest extends ApiRequest {
    public int user_id;
    public int edition_id;
    public int space;
    public int chapter;
    public int sentence;

    public NoteDetailRequest() {
        super("/api/notebooks/noteDetail", "GET");
    }


}
