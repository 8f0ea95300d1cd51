/*
 * Receives the related news list for the detail screen. Only a non-empty list is stored on the
 * activity and followed by inserting recommendations. Null or empty responses and failures leave
 * the earlier list in place.
 */
package com.dradaza.bible.ui.news;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.news.NewsInformationBean;

import java.util.ArrayList;

/**
 * 新闻列表回调
 */
public final class NewsListCallback extends ApiCallback<ApiResponse<ArrayList<NewsInformationBean>>> {
    public final NewsDetailActivity activity;

    public NewsListCallback(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse<ArrayList<NewsInformationBean>> data) {
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            activity.newsList = data.getData();
            activity.insertRecommendations();
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // 失败时不做任何处理
    }
}
