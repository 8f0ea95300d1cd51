package com.dradaza.bible.api.request.topic;

import com.dradaza.bible.api.ApiRequest;

/**
 * 保存mood到后台
 * <p>
 * 方法POST
 * <p>
 * 参数：
 * <p>
 * mode_type_id 模版ID
 * mood_id moodID
 * user_id  用户ID
 * mode_type_name 模版名
 */

public final class MoodLikeCreateRequest extends ApiRequest {

    public int mode_type_id;

    public int mood_id;

    public int user_id;

    /**
     * This is the only String field; the three int ids default to 0 when unassigned.
     */
    public String mode_type_name;

    public MoodLikeCreateRequest() {
        super("/api/mood_like/", "POST");
    }
}
