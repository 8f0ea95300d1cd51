/*
 * Fetches a page of community stories by GET; type starts at 1, size at 5, and newbie at 0.
 */
package com.dradaza.bible.api.request.community;

import com.dradaza.bible.api.ApiRequest;

public final class StoryListRequest extends ApiRequest {
    public int user_id;
    public int page;
    public int type = 1;
    public int size = 5;
    public int newbie;

    public StoryListRequest() {
        super("/api/stranger_community_storys", "GET");
    }
}
