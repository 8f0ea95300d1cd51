/*
 * Builds a GET whose path depends on type: 1 selects /api/utils/pushCopy/ and any other value
 * selects /api/speech_profiles/homepage/. Both paths get a seven-day save time.
 */
package com.dradaza.bible.api.request.home;

import com.dradaza.bible.api.ApiRequest;

/**
 * 首页配置
 */
public final class HomeConfigRequest extends ApiRequest {

    public HomeConfigRequest(int type) {
        super(type == 1 ? "/api/utils/pushCopy/" : "/api/speech_profiles/homepage/", "GET");

        setSaveTime(7 * 24 * 60 * 60 * 1000L);
    }
}
