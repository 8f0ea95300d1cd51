/*
 * Describes a GET on /api/information/ with details_id and user_id as int fields. Both stay 0
 * unless the caller assigns them.
 */
package com.dradaza.bible.api.request.news;

import com.dradaza.bible.api.ApiRequest;

/**
 * 新闻详情
 */
public final class NewsDetailRequest extends ApiRequest {

    public int details_id;

    public int user_id;

    public NewsDetailRequest() {
        super("/api/information/", "GET");
    }

}
