/*
 * GET of the speech profile list, with recommend_today preset to the string "true" and no other
 * fields.
 */
package com.dradaza.bible.api.request.voice;

import com.dradaza.bible.api.ApiRequest;

public final class SpeechProfileListRequest extends ApiRequest {

    public String recommend_today = "true";


    public SpeechProfileListRequest() {
        super("/api/speech_profiles/", "GET");
    }
}
