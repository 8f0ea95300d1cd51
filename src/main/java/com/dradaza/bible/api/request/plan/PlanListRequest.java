/*
 * Describes a GET on /api/plans/ with plan_id marked @ApiParam, plus page and size. The
 * constructor presets details to the String "true", not a boolean.
 */
package com.dradaza.bible.api.request.plan;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

/**
 * 计划详情
 */
public final class PlanListRequest extends ApiRequest {

    @ApiParam
    public int plan_id;
    public String details;
    public int page;
    public int size;

    public PlanListRequest() {
        super("/api/plans/", "GET");

        details = "true";
    }

}
