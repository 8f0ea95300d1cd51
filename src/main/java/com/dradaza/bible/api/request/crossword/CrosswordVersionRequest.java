/*
 * Uses the same crossword path as the list request, but adds version set to the string true.
 */
package com.dradaza.bible.api.request.crossword;

import com.dradaza.bible.api.ApiRequest;

public final class CrosswordVersionRequest extends ApiRequest {
    public String version = "true";

    public CrosswordVersionRequest() {
        super("/api/cross_word", "GET");
    }
}
