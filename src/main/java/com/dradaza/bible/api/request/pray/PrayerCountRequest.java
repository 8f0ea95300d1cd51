/*
 * Describes a GET on /api/prayer_count/ whose only field, uuid, is a String marked @ApiParam.
 */
package com.dradaza.bible.api.request.pray;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 网络点赞 GET方式
 */
public final class PrayerCountRequest extends ApiRequest {

    @ApiParam
    public String uuid;

    public PrayerCountRequest() {
        super("/api/prayer_count/", "GET");
    }

}
