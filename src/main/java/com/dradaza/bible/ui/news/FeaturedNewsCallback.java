/*
 * Receives one featured article for the news list fragment, tags it as view type 1 and stores it
 * on the fragment as pending news before asking the fragment to insert it. A null response or a
 * failure leaves the list unchanged.
 */
package com.dradaza.bible.ui.news;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.news.NewsInformationBean;

/**
 * 精选新闻回调
 */
public final class FeaturedNewsCallback extends ApiCallback<ApiResponse<NewsInformationBean>> {
    public final BNewsFragment fragment;

    public FeaturedNewsCallback(BNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<NewsInformationBean> data) {
        if (data != null && data.getData() != null) {
            NewsInformationBean newsInformationBean = data.getData();
            newsInformationBean.setViewType(1); // 1 表示精选
            fragment.pendingNews = newsInformationBean;
            fragment.insertPendingNews();
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // 不做处理
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }
}
