/*
 * GET for speech details; speech_type_id is the only @ApiParam field, next to a plain details_id,
 * and the path has one %s slot.
 */
package com.dradaza.bible.api.request.voice;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

public final class SpeechDetailGetRequest extends ApiRequest {

    @ApiParam
    public String speech_type_id;
    public String details_id;

    public SpeechDetailGetRequest() {
        super("/api/speech_details/%s/", "GET");
    }
}
