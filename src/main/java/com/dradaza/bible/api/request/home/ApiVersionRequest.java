/*
 * Describes a GET on /api/utils/apiVersion/ and passes setSaveTime 7*24*60*60*1000 = 604,800,000
 * ms, which is seven days.
 */
package com.dradaza.bible.api.request.home;

import com.dradaza.bible.api.ApiRequest;

/**
 * 接口版本号
 */
public final class ApiVersionRequest extends ApiRequest {

    public ApiVersionRequest() {
        super("/api/utils/apiVersion/", "GET");

        setSaveTime(7 * 24 * 60 * 60 * 1000L);
    }
}
