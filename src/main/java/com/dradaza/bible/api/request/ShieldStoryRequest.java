/*
 * Posts a request to hide one user's stories; exclude starts true, so callers only set
 * exclude_user_id.
 */
package com.dradaza.bible.api.request;

import com.dradaza.bible.api.ApiRequest;

public final class ShieldStoryRequest extends ApiRequest {
    public int exclude_user_id;
    public boolean exclude = true;

    public ShieldStoryRequest() {
        super("/api/stranger_community_storys/shield/", "POST");
    }
}
