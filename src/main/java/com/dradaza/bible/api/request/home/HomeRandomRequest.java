/*
 * Builds a GET on /api/quizs/ when type is 1 and on /api/information/homepage/random/ otherwise.
 * Only the second path sets a save time, of 3*1000 = 3000 ms.
 */
package com.dradaza.bible.api.request.home;

import com.dradaza.bible.api.ApiRequest;

/**
 * 首页新闻列表
 */
public final class HomeRandomRequest extends ApiRequest {

    public HomeRandomRequest(int type) {
        super(type == 1 ? "/api/quizs/" : "/api/information/homepage/random/", "GET");

        if (type != 1) {
            setSaveTime(3 * 1000L);
        }
    }
}
