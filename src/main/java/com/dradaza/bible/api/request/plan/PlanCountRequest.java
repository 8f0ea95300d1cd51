/*
 * Describes a POST to /api/plan_count/ with plan_id and progress as int fields.
 */
package com.dradaza.bible.api.request.plan;

import com.dradaza.bible.api.ApiRequest;

/**
 *  点击计数 POST方式
 */
public final class PlanCountRequest extends ApiRequest {

    public int plan_id;

    public int progress;

    public PlanCountRequest() {
        super("/api/plan_count/", "POST");
    }
}
