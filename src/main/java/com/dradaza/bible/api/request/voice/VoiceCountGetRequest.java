/*
 * GET of voice counts for a device uuid, which is the only field, is marked @ApiParam, and is null
 * until set.
 */
package com.dradaza.bible.api.request.voice;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

public final class VoiceCountGetRequest extends ApiRequest {

    @ApiParam
    public String uuid;

    public VoiceCountGetRequest() {
        super("/api/voice_count/", "GET");
    }
}
