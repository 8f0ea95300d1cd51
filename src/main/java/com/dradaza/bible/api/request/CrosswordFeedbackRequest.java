/*
 * Posts free-text feedback about one crossword, identified by a string id, to the crossword
 * feedback endpoint.
 */
package com.dradaza.bible.api.request;

import com.dradaza.bible.api.ApiRequest;

public final class CrosswordFeedbackRequest extends ApiRequest {
    public String cross_word_id;
    public String content;

    public CrosswordFeedbackRequest() {
        super("/api/crossword_feedback/", "POST");
    }
}
