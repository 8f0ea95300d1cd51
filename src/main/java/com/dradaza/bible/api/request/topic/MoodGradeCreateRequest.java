package com.dradaza.bible.api.request.topic;

import com.dradaza.bible.api.ApiRequest;

/**
 * mood询问
 * <p>
 * 方法POST
 * <p>
 * 参数：
 * <p>
 * mode_type_id 模块ID
 * mood_id moodID
 * user_id  用户ID
 */

public final class MoodGradeCreateRequest extends ApiRequest {


    public int mode_type_id;

    public int mood_id;

    public int user_id;

    public MoodGradeCreateRequest() {
        // POST on the base path; MoodGradeQueryRequest reads /mood_grades/%s/ by user_id.
        super("/api/mood_grades/", "POST");
    }
}
