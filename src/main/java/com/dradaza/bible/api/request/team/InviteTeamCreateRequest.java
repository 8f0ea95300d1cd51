package com.dradaza.bible.api.request.team;

import com.dradaza.bible.api.ApiRequest;

/**
 * 创建邀请信息
 * <p>
 * 方法POST
 * <p>
 * 参数：
 * <p>
 * group_id 组别ID
 * user_id  用户ID
 */

public final class InviteTeamCreateRequest extends ApiRequest {

    public int group_id;

    public int user_id;

    public InviteTeamCreateRequest() {
        // POST on the same /api/invite_team/ path that both GET requests use.
        super("/api/invite_team/", "POST");
    }
}
