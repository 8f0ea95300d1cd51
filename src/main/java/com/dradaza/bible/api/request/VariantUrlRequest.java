/*
 * Chooses a GET path by type: 1 and 2 map to fixed paths, and any other value maps to the resolver
 * path. getUrl builds the resolver URL from the base URL only for type 0.
 */
package com.dradaza.bible.api.request;

import com.dradaza.bible.api.ApiRequest;

public final class VariantUrlRequest extends ApiRequest {
    public final int urlType;
    public VariantUrlRequest(int type) {
        super(
                type == 1 ? "/api/covids/" : type == 2 ? "/api/speech_profiles/" : "/api/requestdns/getRequestUrl/",
                "GET"
        );
        // Kept so getUrl can single out type 0; other types outside 1 and 2 share its path but use
        // the parent's URL.
        urlType = type;
    }

    // Type 0 is sent to the resolver path on the configured base URL.
    @Override
    public final String getUrl() {
        switch (urlType) {
            case 0:
                return getBaseUrl() + "/api/requestdns/getRequestUrl/";
            default:
                return super.getUrl();
        }
    }
}
