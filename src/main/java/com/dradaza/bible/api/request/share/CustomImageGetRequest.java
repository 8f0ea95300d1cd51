package com.dradaza.bible.api.request.share;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 获取用户所有图片详情
 * <p>
 * 方法GET
 * </p>
 * 参数：
 * <p>
 * user_id 用户id
 * </p>
 */

public final class CustomImageGetRequest extends ApiRequest {

    @ApiParam
    public int user_id;

    public CustomImageGetRequest() {
        super("/api/customimgs/%s/","GET");
    }
}
