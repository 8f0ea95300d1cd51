/*
 * Describes a POST to /api/plan_status/ with plan_list_id and status as int fields.
 */
package com.dradaza.bible.api.request.plan;

import com.dradaza.bible.api.ApiRequest;

/**
 * 修改计划单个状态 POST方式
 */
public final class PlanStatusRequest extends ApiRequest {

    public int plan_list_id;

    public int status;


    public PlanStatusRequest() {
        super("/api/plan_status/", "POST");
    }

}
