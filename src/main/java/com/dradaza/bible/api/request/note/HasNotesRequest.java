/*
 * Describes a GET on /api/notebooks/hasNotes/ taking user_id, edition_id, space and chapter. It
 * has no sentence field, so it asks per chapter.
 */
package com.dradaza.bible.api.request.note;

import com.dradaza.bible.api.ApiRequest;

/**
 * 根据章，判断是否有笔记
 */
public final class HasNotesRequest extends ApiRequest {
    public int user_id;
    public int edition_id;
    public int space;
    public int chapter;

    public HasNotesRequest() {
        super("/api/notebooks/hasNotes/", "GET");
    }
}
