/*
 * Posts a pray on one comment, naming the user, the story, and the comment within that story.
 */
package com.dradaza.bible.api.request.community;

import com.dradaza.bible.api.ApiRequest;

public final class StoryCommentPrayRequest extends ApiRequest {
    public int user_id;
    public int story_id;
    public int story_comment_id;

    public StoryCommentPrayRequest() {
        super("/api/stranger_story_comment_pray", "POST");
    }
}
