package com.dradaza.bible.api.request.topic;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 查询moods
 * <p>
 * 方法GET
 * <p>
 * 参数：
 * <p>
 * mode_type_id 模版ID
 */

public final class MoodGetRequest extends ApiRequest {

    /**
     * The path has one %s slot, and mode_type_id is the only field.
     */
    @ApiParam
    public int mode_type_id;

    public MoodGetRequest() {
        super("/api/moods/%s/", "GET");
    }
}
