/*
 * Describes a PUT on /api/information_comment/ with news_id marked @ApiParam. Here user_id is a
 * String, while AddNewsCommentRequest uses an int.
 */
package com.dradaza.bible.api.request.news;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 取消新闻收藏
 */
public final class UpdateNewsCommentRequest extends ApiRequest {
    public String user_id;
    @ApiParam
    public String news_id;

    public UpdateNewsCommentRequest() {
        super("/api/information_comment/", "PUT");
    }
}
