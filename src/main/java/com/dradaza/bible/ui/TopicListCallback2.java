/*
 * Passes topic lists from the API to TopicListActivity.populateTopics, once for cached data and
 * again for the fresh response. Null or empty data is skipped, so an empty fresh reply leaves the
 * cached topics showing.
 */
package com.dradaza.bible.ui;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.TopicBean;

import java.util.ArrayList;

public final class TopicListCallback2 extends ApiCallback<ApiResponse<ArrayList<TopicBean>>> {

    public final TopicListActivity activity;

    public TopicListCallback2(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse<ArrayList<TopicBean>> t) {
        if (t.getData() == null || t.getData().size() <= 0) {
            return;
        }
        TopicListActivity.populateTopics(this.activity, t.getData());
    }

    @Override
    public void onStartWithCache(ApiResponse<ArrayList<TopicBean>> t) {
        if (t.getData() == null || t.getData().size() <= 0) {
            return;
        }
        TopicListActivity.populateTopics(this.activity, t.getData());
    }
}
