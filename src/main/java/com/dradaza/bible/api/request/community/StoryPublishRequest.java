package com.dradaza.bible.api.request.community;

import com.dradaza.bible.api.ApiRequest;

public final class StoryPublishRequest extends ApiRequest {
    /**
     * Stays null, not an empty array, unless a caller sets it.
     */
    public String[] tags;
    public String title;
    public String content;
    public String share_name;
    public int user_id;
    public int age;

    public StoryPublishRequest() {
        super("/api/stranger_community_storys", "POST");
        // tags is an array: a form body would carry only its toString.
        enableJson();
    }
}
