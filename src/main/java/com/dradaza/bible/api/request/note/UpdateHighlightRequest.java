/*
 * Describes a PUT on /api/highlights/%s/ with highlight_id marked @ApiParam. color is its only
 * other field.
 */
package com.dradaza.bible.api.request.note;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 修改颜色
 */
public final class UpdateHighlightRequest extends ApiRequest {
    @ApiParam
    public int highlight_id;

    public String color;

    public UpdateHighlightRequest() {
        super("/api/highlights/%s/", "PUT");
    }
}
