/*
 * Describes a GET on /api/information/. Its abTest field is read at construction from SPUtil under
 * new_data_ab_test, with A passed as the fallback.
 */
package com.dradaza.bible.api.request.news;

import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.utils.SPUtil;

/**
 * 新闻列表
 */
public final class NewsListRequest extends ApiRequest {
    public String abTest;

    public NewsListRequest() {
        super("/api/information/", "GET");

        abTest = SPUtil.getInstant().get("new_data_ab_test", "A");
    }
}
