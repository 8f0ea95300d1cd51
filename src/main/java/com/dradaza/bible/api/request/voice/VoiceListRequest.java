/*
 * GET for voice list entries, with ab_test preset to "C", plus space, chapter and area_type, which
 * start at 0 or null.
 */
package com.dradaza.bible.api.request.voice;

import com.dradaza.bible.api.ApiRequest;

public final class VoiceListRequest extends ApiRequest {

    public String ab_test = "C";
    public int space;
    public int chapter;
    public String area_type;

    public VoiceListRequest() {
        super("/api/utils/voice/", "GET");
    }
}
