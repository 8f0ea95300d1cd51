/*
 * Describes a POST to /api/information_comment/ with an int user_id, the comment text, and news_id
 * held as a String.
 */
package com.dradaza.bible.api.request.news;

import com.dradaza.bible.api.ApiRequest;

/**
 * 新闻收藏
 */
public final class AddNewsCommentRequest extends ApiRequest {
    public int user_id;
    public String comment;
    public String news_id;

    public AddNewsCommentRequest() {
        super("/api/information_comment/", "POST");
    }

}
