/*
 * Describes a GET on /api/plan_types/golden with a single int field, plan_type_id.
 */
package com.dradaza.bible.api.request.plan;

import com.dradaza.bible.api.ApiRequest;

/***
 * 获取黄金计划详情
 */
public final class GoldenPlanTypeRequest extends ApiRequest {

    public int plan_type_id;

    public GoldenPlanTypeRequest() {
        super("/api/plan_types/golden", "GET");
    }
}
