/*
 * GET request for push copy, with abTest preset to "B"; its save time of 604800000 ms equals 7 ×
 * 24 × 3600 × 1000.
 */
package com.dradaza.bible.api.request.push;

import com.dradaza.bible.api.ApiRequest;

//get


public final class PushCopyRequest extends ApiRequest {

    //AB测试分组
    public String abTest = "B";

    {//存7天
        setSaveTime(604800000L);
    }

    public PushCopyRequest() {
        super("/api/utils/pushCopy/v1.1/", "GET");
    }
}
