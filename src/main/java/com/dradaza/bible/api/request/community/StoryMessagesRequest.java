/*
 * Fetches a user's story messages by GET, starting at page 0 with size 50.
 */
package com.dradaza.bible.api.request.community;

import com.dradaza.bible.api.ApiRequest;

public final class StoryMessagesRequest extends ApiRequest {
    public int user_id;
    public int page = 0;
    public int size = 50;

    public StoryMessagesRequest() {
        super("/api/story_messages", "GET");
    }
}
