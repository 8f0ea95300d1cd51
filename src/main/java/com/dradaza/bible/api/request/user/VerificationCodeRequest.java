package com.dradaza.bible.api.request.user;

import com.dradaza.bible.api.ApiRequest;

/**
 * 验证验证码
 * 方法POST
 * 参数
 * <p>
 * user_id 用户ID
 * verification_code String 用户输入的验证码

 */

public final class VerificationCodeRequest extends ApiRequest {

    public int user_id;

    public String verification_code;

    public VerificationCodeRequest() {
        // Same POST path as EmailVerificationRequest; only the field set differs.
        super("/api/verifications/", "POST");
    }
}
