package com.dradaza.bible.api.request.team;

import com.dradaza.bible.api.ApiRequest;

/**
 * 对是否接受邀请进行反馈
 * <p>
 * 方法POST
 * <p>
 * 参数：
 * <p>
 * user_id  用户ID
 * is_accept_invitation 是否接收邀请信息
 */

public final class InvitationAcceptRequest extends ApiRequest {

    public int user_id;

    /**
     * An int flag rather than a boolean; it stays 0 unless assigned.
     */
    public int is_accept_invitation;

    public InvitationAcceptRequest() {
        super("/api/invitation_accept/", "POST");
    }
}
