package com.dradaza.bible.api.request.team;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 返回邀请的用户信息
 * <p>
 * 方法GET
 * <p>
 * 参数：
 * <p>
 * user_id 用户ID
 */

public final class InviteUserTeamRequest extends ApiRequest {

    @ApiParam
    public int user_id;

    public InviteUserTeamRequest() {
        super("/api/invite_team/", "GET");
    }
}
