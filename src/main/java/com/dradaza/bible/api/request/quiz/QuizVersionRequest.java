/*
 * GET on the quiz path with quiz_version preset to the string "true".
 */
package com.dradaza.bible.api.request.quiz;

import com.dradaza.bible.api.ApiRequest;

public final class QuizVersionRequest extends ApiRequest {

    public String quiz_version = "true";

    public QuizVersionRequest() {
        super("/api/quizs/", "GET");
    }
}
