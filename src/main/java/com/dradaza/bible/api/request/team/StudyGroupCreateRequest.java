/*
 * POST that creates a study group for user_id, which is sent as 0 unless the caller sets it.
 */
package com.dradaza.bible.api.request.team;

import com.dradaza.bible.api.ApiRequest;

/**
 * 创建学习组
 * <p>
 * 方法POST
 * user_id 用户ID
 */

public final class StudyGroupCreateRequest extends ApiRequest {

    public int user_id;

    public StudyGroupCreateRequest() {
        super("/api/study_group/", "POST");
    }
}
