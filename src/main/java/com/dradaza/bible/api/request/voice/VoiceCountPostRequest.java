/*
 * POST reporting a voice count as speech_name plus a long duration, both unset by default.
 */
package com.dradaza.bible.api.request.voice;

import com.dradaza.bible.api.ApiRequest;

public final class VoiceCountPostRequest extends ApiRequest {

    public String speech_name;

    public long duration;

    public VoiceCountPostRequest() {
        super("/api/voice_count/", "POST");
    }
}
