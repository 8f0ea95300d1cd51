/*
 * Posts a new comment on a story with the user's id, display name and text, using the same path
 * the comment list reads.
 */
package com.dradaza.bible.api.request.community;

import com.dradaza.bible.api.ApiRequest;

public final class StoryCommentRequest extends ApiRequest {
    public int user_id;
    public int story_id;
    public String content;
    public String user_name;
    public StoryCommentRequest() {
        super("/api/stranger_story_comments", "POST");
    }

}
