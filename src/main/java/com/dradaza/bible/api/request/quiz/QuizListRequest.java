/*
 * GET for the quiz list; uuid is filled once, at construction, from MyEnvironment.getDeviceId on
 * App.instance, and is marked @ApiParam even though the path has no %s slot.
 */
package com.dradaza.bible.api.request.quiz;

import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.utils.MyEnvironment;

public final class QuizListRequest extends ApiRequest {

    @ApiParam
    public String uuid = MyEnvironment.getDeviceId(App.instance);

    public QuizListRequest() {
        super("/api/quizs/", "GET");
    }
}
