/*
 * Paged GET of speech profiles on the same %s path as SpeechProfileGetRequest, but here
 * speech_type_id is typed as an int.
 */
package com.dradaza.bible.api.request.voice;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

public final class SpeechProfilePageRequest extends ApiRequest {

    public int page;//分页页码
    public int size;//分页一页条数
    @ApiParam
    public int speech_type_id;//列表编号

    public SpeechProfilePageRequest() {
        super("/api/speech_profiles/%s/", "GET");
    }
}
