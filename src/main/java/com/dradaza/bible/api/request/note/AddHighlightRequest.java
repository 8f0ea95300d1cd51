/*
 * Describes a POST to /api/highlights/v4/. It carries user_id, edition_id, space, chapter and
 * sentence as ints, and color and content as Strings.
 */
package com.dradaza.bible.api.request.note;

import com.dradaza.bible.api.ApiRequest;

/**
 * 添加高亮
 */
public final class AddHighlightRequest extends ApiRequest {
    public int user_id;
    public int edition_id;
    public int space;
    public int chapter;
    public int sentence;
    public String color;
    public String content;

    public AddHighlightRequest() {
        super("/api/highlights/v4/", "POST");
    }
}
