/*
 * Fetches the crossword list by GET; the request has no fields of its own.
 */
package com.dradaza.bible.api.request.crossword;

import com.dradaza.bible.api.ApiRequest;

public final class CrosswordListRequest extends ApiRequest {
    public CrosswordListRequest() {
        super("/api/cross_word", "GET");
    }
}
