package com.dradaza.bible.api.request.user;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 修改用户信息
 * 方法PUT
 * 参数：
 * <p>
 * user_id: 用户ID
 * images:String 用户头像
 * </p>
 */

public final class UserUpdateRequest extends ApiRequest {

    @ApiParam
    public int user_id;

    /**
     * The only field besides user_id; it stays null unless assigned.
     */
    public String images;

    public UserUpdateRequest() {
        super("/api/users/%s/", "PUT");
    }
}
