/*
 * Paged GET of speech details; speech_profile_id is the @ApiParam field, while page and size are
 * plain ints that stay 0 unless set.
 */
package com.dradaza.bible.api.request.voice;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

public final class SpeechDetailPageRequest extends ApiRequest {

    public int page;

    public int size;

    @ApiParam
    public int speech_profile_id;

    public SpeechDetailPageRequest() {
        super("/api/speech_details/%s/", "GET");
    }
}
