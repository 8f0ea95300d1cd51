package com.dradaza.bible.api.request.team;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 返回学习组任务
 * <p>
 * 方法GET
 * <p>
 * 参数：
 * <p>
 * group_id 组别ID
 */

public final class GroupTaskRequest extends ApiRequest {

    /**
     * group_id is the only field; if unset, it stays 0.
     */
    @ApiParam
    public int group_id;

    public GroupTaskRequest() {
        super("/api/group_task/", "GET");
    }
}
