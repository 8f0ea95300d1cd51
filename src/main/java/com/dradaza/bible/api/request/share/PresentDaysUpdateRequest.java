/*
 * PUT on the same path as the present-days GET, adding used_days, which is sent as 0 unless set;
 * platform is preset to "Android".
 */
package com.dradaza.bible.api.request.share;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * put 更新已使用天数
 */
public final class PresentDaysUpdateRequest extends ApiRequest {

    @ApiParam
    public int user_id;

    public String platform = "Android";

    public int used_days;

    public PresentDaysUpdateRequest() {
        super("/api/presentdays/%s/", "PUT");
    }
}
