/*
 * Posts a user's search keywords together with their user id to the search endpoint.
 */
package com.dradaza.bible.api.request;

import com.dradaza.bible.api.ApiRequest;

public final class SearchRequest extends ApiRequest {
    public int user_id;
    public String key_words;

    public SearchRequest() {
        super("/api/searchs/", "POST");
    }
}
