/*
 * POSTs plan_id and status to /api/plan_statistics/. The three constants map view to 0, start to 1
 * and finish to 2.
 */
package com.dradaza.bible.api.request.plan;

import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.api.ApiResponse;

/**
 * 计划状态循环计数
 * 点击计划，request 0
 * 开始计划，request 1
 * 完成计划，request 2
 */
public final class PlanStatisticsRequest extends ApiRequest {
    public static final int PLAN_STATISTICS_VIEW = 0;
    public static final int PLAN_STATISTICS_START = 1;
    public static final int PLAN_STATISTICS_FINISH = 2;

    public int plan_id;
    public int status;

    /**
     * Builds a fresh request, then hands it to enqueueWithCache with ApiResponse.class and a null
     * last argument. planStatus is copied as given, with no check that it is 0, 1 or 2.
     */
    public static void report(ApiClient apiClient, int planId, int planStatus) {
        PlanStatisticsRequest apiRequest = new PlanStatisticsRequest();
        apiRequest.plan_id = planId;
        apiRequest.status = planStatus;
        apiClient.enqueueWithCache(apiRequest, ApiResponse.class, null);
    }

    public PlanStatisticsRequest() {
        super("/api/plan_statistics/", "POST");
    }

}
