/*
 * Stores the fetched epidemic data on the fragment and redraws it when data is present. Both
 * success and failure stop the pull-to-refresh spinner.
 */
package com.dradaza.bible.ui.news;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.news.CovidBean;

/**
 * 疫情数据回调
 */
public final class CovidListCallback extends ApiCallback<ApiResponse<CovidBean>> {
    public final Covid19Fragment fragment;

    public CovidListCallback(Covid19Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<CovidBean> data) {
        // The field is overwritten even when the payload is null, but binding runs only for
        // non-null data.
        fragment.covidData = data.getData();
        if (fragment.covidData != null) {
            fragment.bindCovidData();
        }
        fragment.binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int errorCode, String message) {
        fragment.binding.refreshLayout.setRefreshing(false);
    }
}
