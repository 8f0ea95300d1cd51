/*
 * POST to the verifications path with only email set, unlike VerificationCodeRequest, which uses
 * the same path.
 */
package com.dradaza.bible.api.request.user;

import com.dradaza.bible.api.ApiRequest;

/**
 * 发送邮件验证码
 */


public final class EmailVerificationRequest extends ApiRequest {

    public String email;

    public EmailVerificationRequest() {
        super("/api/verifications/", "POST");
    }
}
