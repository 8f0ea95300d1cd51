package com.dradaza.bible.api.request.team;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 返回用户积分等信息
 * <p>
 * 方法GET
 * <p>
 * 参数：
 * <p>
 * group_id 组别ID
 * user_id  用户ID
 */

public final class GroupPointQueryRequest extends ApiRequest {

    @ApiParam
    public int group_id;

    public int user_id;

    public GroupPointQueryRequest() {
        super("/api/group_point/", "GET");
    }
}
