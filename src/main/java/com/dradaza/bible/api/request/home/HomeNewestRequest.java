/*
 * Builds a GET on /api/new_quiz/ when type is 1 and on /api/information/homepage/newest/
 * otherwise. Only the case where type is not 1 sets a seven-day save time.
 */
package com.dradaza.bible.api.request.home;

import com.dradaza.bible.api.ApiRequest;

/**
 * 首页新闻列表
 */
public final class HomeNewestRequest extends ApiRequest {

    public HomeNewestRequest(int type) {
        super(type == 1 ? "/api/new_quiz/" : "/api/information/homepage/newest/", "GET");

        if (type != 1) {
            setSaveTime(7 * 24 * 60 * 60 * 1000L);
        }
    }
}
