package com.dradaza.bible.api.request.team;

import com.dradaza.bible.api.ApiRequest;

/**
 * 查询邀请信息
 * <p>
 * <p>
 * 方法GET
 * <p>
 * 参数：
 * <p>
 * group_id 组别ID
 */

public final class InviteTeamInfoRequest extends ApiRequest {

    public int group_id;

    /**
     * Same GET path as InviteUserTeamRequest, but this one sends group_id instead.
     */
    public InviteTeamInfoRequest() {
        super("/api/invite_team/", "GET");
    }
}
