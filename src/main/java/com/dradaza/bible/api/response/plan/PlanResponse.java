/*
 * Reply for a plan: the ApiResponse payload is the list of PlanDayBean days, and plan_details
 * carries the PlanBean for the plan itself.
 */
package com.dradaza.bible.api.response.plan;

import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.entity.plan.PlanDayBean;

import java.util.ArrayList;

public final class PlanResponse extends ApiResponse<ArrayList<PlanDayBean>> {
    private PlanBean plan_details;

    public final PlanBean getPlanDetails() {
        return this.plan_details;
    }
}
