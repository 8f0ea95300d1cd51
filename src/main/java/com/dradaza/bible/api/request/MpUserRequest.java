/*
 * Posts a user's id together with an edition's id and name to the mpusers endpoint.
 */
package com.dradaza.bible.api.request;

import com.dradaza.bible.api.ApiRequest;

public final class MpUserRequest extends ApiRequest {

    public int edition_id;
    public String edition_name;
    public int user_id;

    public MpUserRequest() {
        super("/api/mpusers/", "POST");
    }
}
