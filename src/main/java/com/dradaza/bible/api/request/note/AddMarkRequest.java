/*
 * Describes a POST to /api/marks/ with user_id, edition_id, space and chapter as ints and content
 * as a String. It has no sentence field.
 */
package com.dradaza.bible.api.request.note;

import com.dradaza.bible.api.ApiRequest;

/**
 * 新建笔记
 */
public final class AddMarkRequest extends ApiRequest {
    public int user_id;
    public int edition_id;
    public int space;
    public int chapter;
    public String content;

    public AddMarkRequest() {
        super("/api/marks/", "POST");
    }
}
