/*
 * Describes a POST to /api/set_plan/ with plan_id, classification_id and days as int fields.
 */
package com.dradaza.bible.api.request.plan;

import com.dradaza.bible.api.ApiRequest;

/**
 * 预设计划 POST方式
 */
public final class SetPlanRequest extends ApiRequest {

    public int plan_id;

    public int classification_id;

    public int days;

    public SetPlanRequest() {
        super("/api/set_plan/", "POST");
    }
}
