/*
 * GET for a user's top reward record; user_id is marked @ApiParam even though the path has no %s
 * slot.
 */
package com.dradaza.bible.api.request.team;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 用户最高积分信息
 * <p>
 * 方法GET
 * <p>
 */

public final class MaxRewardRequest extends ApiRequest {

    @ApiParam
    public int user_id;

    public MaxRewardRequest() {
        super("/api/max_reward/", "GET");
    }
}
