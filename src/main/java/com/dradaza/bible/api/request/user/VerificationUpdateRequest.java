package com.dradaza.bible.api.request.user;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 修改密码接口
 * 方法 PUT
 * 参数
 * <p>
 * user_id 用户ID
 * </p>
 */
public final class VerificationUpdateRequest extends ApiRequest {

    @ApiParam
    public int user_id;

    /**
     * 登录密码
     */
    public String password;

    public VerificationUpdateRequest() {
        // PUT with a %s slot, while both verification POSTs share the slot-free base path.
        super("/api/verifications/%s/", "PUT");
    }
}
