/*
 * Declares reads, counts and writes of PartForDayPlan rows for one plan at a time;
 * PartForDayPlanDao_Impl implements it.
 */
package com.dradaza.bible.dao.plan;

import java.util.List;

public interface PartForDayPlanDao {

    List<PartForDayPlan> getPartForDayWithPlanId(int planId);

    List<PartForDayPlan> getPartForDayWithPlanIdAndDay(int planId, int day);

    /**
     * Counts come back boxed, and the implementation returns null only when the query yields no
     * value.
     */
    Long getTotalPartCount(int planId);

    Long getFinishedPartCount(int planId);

    /**
     * Days of the plan whose parts are all read.
     */
    Integer getFinishedDayNum(int planId);

    long savePartForDay(PartForDayPlan part);

    void savePartForDayList(PartForDayPlan... parts);

    void deletePartForPlanId(int planId);
}
