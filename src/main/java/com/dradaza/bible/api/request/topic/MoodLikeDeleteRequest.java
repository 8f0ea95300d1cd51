/*
 * DELETE of one saved mood; mood_like_id is the only field and is marked @ApiParam, and the path
 * ends in a single %s slot.
 */
package com.dradaza.bible.api.request.topic;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 删除mood
 * <p>
 * 方法DELETE
 *
 * <p>
 * mood_like_id 收藏ID
 */

public final class MoodLikeDeleteRequest extends ApiRequest {

    @ApiParam
    public int mood_like_id;

    public MoodLikeDeleteRequest() {
        super("/api/mood_like/%s/", "DELETE");
    }
}
