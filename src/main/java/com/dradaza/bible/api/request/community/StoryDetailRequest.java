package com.dradaza.bible.api.request.community;

import com.dradaza.bible.api.ApiRequest;

import java.util.Locale;

public final class StoryDetailRequest extends ApiRequest {

    /**
     * The id goes into the path through %d, formatted with the root locale.
     */
    public StoryDetailRequest(int storyId) {
        super(
                String.format(Locale.ROOT, "/api/stranger_community_storys/%d", storyId),
                "GET"
        );
    }

    /**
     * The no-argument form reads a different path and takes no id.
     */
    public StoryDetailRequest() {
        super("/api/news_recommend/", "GET");
    }
}
