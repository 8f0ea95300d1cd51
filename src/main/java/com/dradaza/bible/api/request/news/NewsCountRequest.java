/*
 * Describes a POST to /api/newscounts/ with three int fields: news_id, news_type and covid. Each
 * stays 0 until the caller sets it.
 */
package com.dradaza.bible.api.request.news;

import com.dradaza.bible.api.ApiRequest;

/**
 * 新闻点击计数
 */
public final class NewsCountRequest extends ApiRequest {

    public int news_id;
    public int news_type;
    public int covid;

    public NewsCountRequest() {
        super("/api/newscounts/", "POST");
    }
}
