/*
 * Declares saving and deleting PlanDay rows, and reading them by plan id or by plan id and day.
 */
package com.dradaza.bible.dao.plan;

import java.util.List;

public interface PlanDayDao {

    long savePlanDay(PlanDay planDay);

    void savePlanDayList(PlanDay... planDays);

    void deletePlanDayForPlanId(int planId);

    List<PlanDay> getPlanDayListForPlanId(int planId);

    PlanDay getPlanDayListForPlanIdAndDay(int planId, int day);
}
