/*
 * Fills the fragment's topic list from the topic API, first from cached data and then from the
 * fresh response. Each delivery with a non-empty list replaces the adapter's contents and shows
 * the topic layout. Null or empty data leaves the current list and visibility unchanged, and
 * failures are ignored.
 */
package com.dradaza.bible.ui;

import android.view.View;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.TopicBean;

import java.util.ArrayList;

public final class SearchTopicCallback extends ApiCallback<ApiResponse<ArrayList<TopicBean>>> {

    public final SearchFragment fragment;

    public SearchTopicCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onSuccess(ApiResponse<ArrayList<TopicBean>> t) {
        if (t.getData() == null || t.getData().size() <= 0) {
            return;
        }
        // Clearing before addAll makes the fresh response replace the cached topics instead of
        // appending to them.
        fragment.topicAdapter.clear();
        fragment.topicAdapter.addAll(t.getData());
        fragment.topicLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStartWithCache(ApiResponse<ArrayList<TopicBean>> t) {
        if (t.getData() == null || t.getData().size() <= 0) {
            return;
        }
        fragment.topicAdapter.clear();
        fragment.topicAdapter.addAll(t.getData());
        fragment.topicLayout.setVisibility(View.VISIBLE);
    }
}
