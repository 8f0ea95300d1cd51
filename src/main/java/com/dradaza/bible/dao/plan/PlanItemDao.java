/*
 * Declares saving, deleting and looking up joined plans, including a plan's name and start time by
 * id.
 */
package com.dradaza.bible.dao.plan;

import java.util.List;

public interface PlanItemDao {

    long savePlan(PlanItem item);

    void deletePlan(int planId);

    List<PlanItem> getMePlan();

    String getPlanName(int planId);

    PlanItem getMePlanForPlanId(int planId);

    long getStartTime(int planId);
}
