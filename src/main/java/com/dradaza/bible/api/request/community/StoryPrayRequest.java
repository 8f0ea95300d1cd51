/*
 * Posts a pray from one user on one story to the story prays endpoint.
 */
package com.dradaza.bible.api.request.community;

import com.dradaza.bible.api.ApiRequest;

public final class StoryPrayRequest extends ApiRequest {
    public int user_id;
    public int story_id;

    public StoryPrayRequest() {
        super("/api/stranger_story_prays", "POST");
    }
}
