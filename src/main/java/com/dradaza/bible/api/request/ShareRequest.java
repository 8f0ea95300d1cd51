/*
 * Posts a share event for one feature and user; share_platform starts as Android unless it is
 * changed.
 */
package com.dradaza.bible.api.request;

import com.dradaza.bible.api.ApiRequest;

public final class ShareRequest extends ApiRequest {
    public String share_platform = "Android";
    public String feature;
    public int user_id;

    public ShareRequest() {
        super("/api/share/", "POST");
    }
}
