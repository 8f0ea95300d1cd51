package com.dradaza.bible.api.request.topic;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 查询mood询问
 * <p>
 * 方法GET
 * <p>
 * 参数：
 * <p>
 * user_id 用户ID
 */

public final class MoodGradeQueryRequest extends ApiRequest {

    @ApiParam
    public int user_id;

    public MoodGradeQueryRequest() {
        super("/api/mood_grades/%s/", "GET");
    }
}
