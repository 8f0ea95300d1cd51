package com.dradaza.bible.api.request.read;

import com.dradaza.bible.api.ApiRequest;

/**
 * 上传段落停留时长详情
 *
 * <p>
 * 方法POST
 * <p>
 * 参数：
 * <p>
 * duration  段落停留时长详情
 * user_id：用户ID
 * <p>
 */

public final class PointBookRequest extends ApiRequest {

    /**
     * Unassigned, user_id and duration both default to 0.
     */
    public int user_id;

    public long duration;

    public PointBookRequest() {
        super("/api/point_book/", "POST");
    }
}
