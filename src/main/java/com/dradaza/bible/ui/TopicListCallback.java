/*
 * Fills the search screen's topic adapter from both the cached response and the network response,
 * replacing earlier items each time, and makes the topic section visible. Failures are ignored.
 */
package com.dradaza.bible.ui;

import android.view.View;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.TopicBean;

import java.util.ArrayList;

public final class TopicListCallback extends ApiCallback<ApiResponse<ArrayList<TopicBean>>> {
    public final SearchV2Fragment fragment;

    public TopicListCallback(SearchV2Fragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(int code, String msg) {
    }

    @Override
    public final void onStartWithCache(ApiResponse<ArrayList<TopicBean>> response) {
        // Null or empty data leaves the current items and visibility unchanged, so an empty
        // response does not wipe topics that are already shown.
        if (response.getData() != null && response.getData().size() > 0) {
            fragment.topicAdapter.clear();
            fragment.topicAdapter.addAll(response.getData());
            fragment.topicLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void onSuccess(ApiResponse<ArrayList<TopicBean>> response) {
        if (response.getData() != null && response.getData().size() > 0) {
            // Clearing first makes the network result replace the cached items instead of
            // appending to them.
            fragment.topicAdapter.clear();
            fragment.topicAdapter.addAll(response.getData());
            fragment.topicLayout.setVisibility(View.VISIBLE);
        }
    }
}
