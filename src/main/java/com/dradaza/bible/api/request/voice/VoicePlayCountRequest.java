/*
 * POST counting one play of a voice, identified by speech_name, its only field.
 */
package com.dradaza.bible.api.request.voice;

import com.dradaza.bible.api.ApiRequest;

public final class VoicePlayCountRequest extends ApiRequest {

    public String speech_name;

    public VoicePlayCountRequest() {
        super("/api/voice_play_count/", "POST");
    }
}
