/*
 * Describes a GET on /api/plan_types/, the same path as PlanTypeAbRequest. Here the field is
 * order, set to the String "true".
 */
package com.dradaza.bible.api.request.plan;

import com.dradaza.bible.api.ApiRequest;

/**
 * 计划列表
 */
public final class PlanTypeListRequest extends ApiRequest {

    public String order;

    public PlanTypeListRequest() {
        super("/api/plan_types/", "GET");
        order = "true";
    }

}
