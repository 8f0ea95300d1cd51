package com.dradaza.bible.api.request.team;

import com.dradaza.bible.api.ApiRequest;

/**
 * 注册邀请信息
 * <p>
 * 方法POST
 * <p>
 * 参数：
 * <p>
 * channel_code  用户渠道码
 */

public final class RegisterDeeplinkRequest extends ApiRequest {

    /**
     * Held as an int, so it defaults to 0 when unassigned.
     */
    public int channel_code;

    public RegisterDeeplinkRequest() {
        super("/api/register_deeplink/", "POST");
    }
}
