/*
 * GET for speech profiles; speech_type_id is the only @ApiParam field and speech_profile_id is a
 * plain string, and both are null until set.
 */
package com.dradaza.bible.api.request.voice;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

public final class SpeechProfileGetRequest extends ApiRequest {

    @ApiParam
    public String speech_type_id;
    public String speech_profile_id;

    public SpeechProfileGetRequest() {
        super("/api/speech_profiles/%s/", "GET");
    }
}
