/*
 * Fetches a page of comments on one story by GET, five per page unless size is changed.
 */
package com.dradaza.bible.api.request.community;

import com.dradaza.bible.api.ApiRequest;

public final class StoryCommentListRequest extends ApiRequest {
    public int user_id;
    public int story_id;
    public int page;
    public int size = 5;
    public StoryCommentListRequest() {
        super("/api/stranger_story_comments", "GET");
    }
}
