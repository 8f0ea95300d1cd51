/*
 * Updates a user by PUT to a path with a %s slot; user_id carries @ApiParam, while firebase_token
 * does not.
 */
package com.dradaza.bible.api.request;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

public final class UpdateUserRequest extends ApiRequest {
    @ApiParam
    public int user_id;

    public String firebase_token;
    public UpdateUserRequest() {
        super("/api/users/%s/", "PUT");
    }
}
