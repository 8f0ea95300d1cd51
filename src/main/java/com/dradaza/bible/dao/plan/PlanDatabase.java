/*
 * Abstract Room database that hands out one DAO each for plan parts, joined plans and plan days.
 */
package com.dradaza.bible.dao.plan;

import androidx.room.RoomDatabase;

public abstract class PlanDatabase extends RoomDatabase {

    public abstract PartForDayPlanDao getPartForDayPlanDao();

    public abstract PlanItemDao getPlanDao();

    public abstract PlanDayDao getPlanDayDao();
}
