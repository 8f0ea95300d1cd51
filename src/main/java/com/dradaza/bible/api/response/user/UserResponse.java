/*
 * Reply whose payload is a UserInfo, with a token string returned by getToken.
 */
package com.dradaza.bible.api.response.user;

import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.UserInfo;

public final class UserResponse extends ApiResponse<UserInfo> {
    private String token;

    public final String getToken() {
        return this.token;
    }
}
