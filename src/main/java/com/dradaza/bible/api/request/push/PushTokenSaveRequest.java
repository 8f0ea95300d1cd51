/*
 * POST body for the push-token endpoint; firebase_token and user_name stay null, and user_id stays
 * 0, until the caller sets them.
 */
package com.dradaza.bible.api.request.push;

import com.dradaza.bible.api.ApiRequest;

// POST：
//保存用户推送token


public final class PushTokenSaveRequest extends ApiRequest {

    public String firebase_token;

    public int user_id;

    public String user_name;

    public PushTokenSaveRequest() {
        super("/api/push_tokens/", "POST");
    }
}
