/*
 * Describes a GET on /api/plan_types/ whose ab_test field the constructor fixes to "A".
 */
package com.dradaza.bible.api.request.plan;

import com.dradaza.bible.api.ApiRequest;

/**
 * 分类列表
 */
public final class PlanTypeAbRequest extends ApiRequest {

    public String ab_test;


    public PlanTypeAbRequest() {
        super("/api/plan_types/", "GET");
        ab_test = "A";
    }

}
