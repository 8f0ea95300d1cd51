package com.dradaza.bible.api.request.read;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 获取阅读统计
 * <p>
 * 方法GET
 * <p>
 * 参数： uuid 设备标识
 *
 */

public final class ReadCountGetRequest extends ApiRequest {

    @ApiParam
    public String uuid;

    public ReadCountGetRequest() {
        // Shares /api/read_count/ with ReadCountPostRequest; only the method differs.
        super("/api/read_count/", "GET");
    }
}
