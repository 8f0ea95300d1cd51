/*
 * Stores reading plans, their per-day parts and per-day commentary in one Room database, which a
 * lazily created singleton opens once and every method then shares. Most operations wrap a DAO
 * call in Single.create and apply RxSchedulersHelper.io_main(), so the query runs when the caller
 * subscribes and emits one value. getPlanDay and getMyPlanCount instead query on the calling
 * thread. Several reads join tables: parts are grouped into days with commentary attached, today's
 * parts come from days elapsed since the plan's start, and a part with status 0 counts as
 * unfinished in every finish or progress check.
 */
package com.dradaza.bible.dao.plan;

import android.text.TextUtils;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.entity.plan.PlanDayBean;
import com.dradaza.bible.entity.plan.PlanDetailBean;
import com.dradaza.bible.utils.RxUtils.RxSchedulersHelper;
import com.dradaza.bible.utils.TimeUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

public class PlanDbManager {
    /**
     * The single Room database every method reads and writes; it is built once in the constructor
     * and never replaced.
     */
    private PlanDatabase mPlanDatabase;
    private ApiClient mBibleApi;

    /**
     * Holds the lazily created instance; it is only assigned inside the synchronized getInstance.
     */
    private static PlanDbManager mPlanDbManager;

    private PlanDbManager() {
        // App.instance must already be set before the first getInstance call, since it supplies
        // the context for the database file "bible_plan_db".
        RoomDatabase.Builder builder = Room.databaseBuilder(App.instance, PlanDatabase.class, "bible_plan_db");
        // Instance field initializers run before the constructor body, so m_1_2 is already
        // assigned when it is registered here.
        builder.addMigrations(this.m_1_2);
        // Lets the synchronous methods getPlanDay and getMyPlanCount query without Room rejecting
        // main-thread access.
        builder.allowMainThreadQueries();
        mPlanDatabase = (PlanDatabase) builder.build();
        mBibleApi = new ApiClient(App.instance);
    }

    // Adds the PlanDay table
    public Migration m_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase PlanDayCreateTableInDatabase) {
            // The table must match what Room expects for the PlanDay entity, or Room's schema
            // check after the migration fails. The composite key (planId, day) allows one
            // commentary row per day of each plan.
            PlanDayCreateTableInDatabase.execSQL("CREATE TABLE IF NOT EXISTS `PlanDay` (`day` INTEGER NOT NULL, `planId` INTEGER NOT NULL, `planName` TEXT, `planImage` TEXT, `commentary` TEXT, `commentaryStatus` INTEGER NOT NULL, PRIMARY KEY(`planId`, `day`))");
        }
    };

    /**
     * Synchronization keeps two threads calling this for the first time from each building a
     * separate database instance.
     */
    public static synchronized PlanDbManager getInstance() {
        if (mPlanDbManager == null) {
            mPlanDbManager = new PlanDbManager();
        }
        return mPlanDbManager;
    }

    public Single<Boolean> savePlanDay(PlanDay planDay) {
        // Any exception thrown by the DAO inside the create lambda reaches the subscriber as an
        // error instead of the true value.
        return Single.create((SingleEmitter<Boolean> emitter) -> {
            mPlanDatabase.getPlanDayDao().savePlanDay(planDay);
            emitter.onSuccess(true);
        }).compose(RxSchedulersHelper.io_main());
    }

    public Single<Boolean> savePlanDayList(ArrayList<PlanDay> planDayList) {
        return Single.create((SingleEmitter<Boolean> emitter) -> {
            // Passing a zero-length array makes toArray allocate one of exactly the list's size.
            mPlanDatabase.getPlanDayDao().savePlanDayList((PlanDay[]) planDayList.toArray(new PlanDay[0]));
            emitter.onSuccess(true);
        }).compose(RxSchedulersHelper.io_main());
    }

    public PlanDay getPlanDay(int planId, int day) {
        // Runs synchronously on the caller's thread and returns whatever the DAO yields, possibly
        // null when no row exists for that plan and day.
        return mPlanDatabase.getPlanDayDao().getPlanDayListForPlanIdAndDay(planId, day);
    }

    /**
     * get plan of me
     */
    public Single<List<PlanItem>> getMePlan() {
        return Single.create((SingleEmitter<List<PlanItem>> emitter) -> {
            List<PlanItem> planList = mPlanDatabase.getPlanDao().getMePlan();
            if (planList == null) {
                planList = new ArrayList<>();
            }
            emitter.onSuccess(planList);
        }).compose(RxSchedulersHelper.io_main());
    }

    public Single<List<PlanDetailBean>> getMePlanDetailList() {
        return Single.create((SingleEmitter<List<PlanDetailBean>> emitter) -> {
            List<PlanItem> planList = mPlanDatabase.getPlanDao().getMePlan();
            if (planList == null) {
                planList = new ArrayList<>();
            }
            List<PlanDetailBean> list = new ArrayList<>();
            // Builds one PlanDetailBean per plan, holding a list of day beans, each of which
            // collects the parts sharing one day number.
            for (PlanItem item : planList) {
                PlanDetailBean planDetailBean = new PlanDetailBean();
                ArrayList<PlanDayBean> dayList = new ArrayList<>();
                planDetailBean.setPlanBean(item.toPlanBean());
                planDetailBean.setPlanDayPart(dayList);
                // Grouping only compares a part with the one before it, so parts of the same day
                // must be adjacent in this list. Days [1,1,2] give two day beans holding 2 and 1
                // parts, while [1,2,1] would give three beans.
                List<PartForDayPlan> partList = mPlanDatabase.getPartForDayPlanDao().getPartForDayWithPlanId(item.getPlan_id());
                for (int i = 0; i < partList.size(); i++) {
                    PartForDayPlan part = partList.get(i);
                    // same day
                    if (i != 0 && partList.get(i - 1).getDay() == part.getDay()) {
                        // The previous part had the same day, so the bean just appended for that
                        // day is the last one in dayList.
                        PlanDayBean planDayBean = dayList.get(dayList.size() - 1);
                        planDayBean.getParts().add(part);
                    }
                    // new day
                    else {
                        PlanDayBean planDayBean = new PlanDayBean();
                        planDayBean.setPlanId(item.getPlan_id());
                        planDayBean.setImageUrl(item.getImges());
                        planDayBean.setTitle(item.getPlan_name());
                        planDayBean.setTotalDays(item.getDays());
                        planDayBean.setDay(part.getDay());
                        ArrayList<PartForDayPlan> list1 = new ArrayList<>();
                        planDayBean.setParts(list1);
                        planDayBean.getParts().add(part);
                        dayList.add(planDayBean);

                        // Commentary is looked up once per new day. It is copied only when
                        // non-empty, otherwise the bean keeps its default commentary fields.
                        PlanDay planDay = mPlanDatabase.getPlanDayDao().getPlanDayListForPlanIdAndDay(item.getPlan_id(), part.getDay());
                        if (planDay != null && !TextUtils.isEmpty(planDay.getCommentary())) {
                            planDayBean.setCommentary(planDay.getCommentary());
                            planDayBean.setCommentaryStatus(planDay.getCommentaryStatus());
                        }
                    }
                }
                list.add(planDetailBean);
            }

            // remove completed plan
            for (int i = list.size() - 1; i >= 0; i--) {
                PlanDetailBean detailBean = list.get(i);
                boolean isFinished = true;
                List<PlanDayBean> dayBeanList = detailBean.getPlanDayPart();
                for (PlanDayBean planDayBean : dayBeanList) {
                    // Beans built above always get a parts list, so this guard only matters for
                    // beans whose parts were never set.
                    if (planDayBean.getParts() == null) {
                        continue;
                    }
                    List<PartForDayPlan> dayPlanList = planDayBean.getParts();
                    for (PartForDayPlan part : dayPlanList) {
                        if (part.getStatus() == 0) {
                            isFinished = false;
                            break;
                        }
                    }
                    if (!isFinished) {
                        break;
                    }
                }
                if (isFinished) {
                    list.remove(i);
                }
            }

            emitter.onSuccess(list);
        }).compose(RxSchedulersHelper.io_main());
    }

    public int getMyPlanCount() {
        // Same finished-plan rule as getMePlanDetailList, but counted on the calling thread. A
        // plan with no parts, or with every part's status non-zero, is not counted.
        List<PlanItem> planList = mPlanDatabase.getPlanDao().getMePlan();
        // remove completed plan
        for (int i = planList.size() - 1; i >= 0; i--) {
            PlanItem item = planList.get(i);
            List<PartForDayPlan> partList = mPlanDatabase.getPartForDayPlanDao().getPartForDayWithPlanId(item.getPlan_id());
            boolean isFinished = true;
            for (PartForDayPlan part : partList) {
                if (part.getStatus() == 0) {
                    isFinished = false;
                    break;
                }
            }
            if (isFinished) {
                planList.remove(i);
            }
        }
        return planList.size();
    }

    /**
     * get today parts
     */
    public Single<List<PlanDayBean>> getTodayPartForDay() {
        return Single.create((SingleEmitter<List<PlanDayBean>> emitter) -> {
            List<PlanItem> planList = mPlanDatabase.getPlanDao().getMePlan();
            // Without any saved plan, an empty list is emitted and no per-plan queries run.
            if (planList == null || planList.size() == 0) {
                List<PlanDayBean> list = new ArrayList<>();
                emitter.onSuccess(list);
                return;
            }

            List<PlanDayBean> list = new ArrayList<>();
            for (PlanItem item : planList) {
                List<PartForDayPlan> partList = mPlanDatabase.getPartForDayPlanDao().getPartForDayWithPlanId(item.getPlan_id());
                if (partList == null || partList.size() == 0) {
                    continue;
                }
                long start_time = item.getStart_time();
                long nowTime = System.currentTimeMillis();
                // Adding 1 makes the start day day 1, so a distance of 2 days gives day 3. Plans
                // whose computed day has no parts are skipped below.
                int nowDay = TimeUtils.getDistanceDays(start_time, nowTime) + 1;

                List<PartForDayPlan> list2 = mPlanDatabase.getPartForDayPlanDao().getPartForDayWithPlanIdAndDay(item.getPlan_id(), nowDay);
                if (list2 == null || list2.size() == 0) {
                    continue;
                }
                PlanDayBean planDayBean = new PlanDayBean();
                planDayBean.setTitle(item.getPlan_name());
                planDayBean.setImageUrl(item.getSmall_imges());
                // The title shows the current date, not the plan's own date for that day.
                planDayBean.setDayTitle(TimeUtils.getNowMonth_Day());
                planDayBean.setPlanId(item.getPlan_id());
                planDayBean.setDay(nowDay);
                planDayBean.setTotalDays(item.getDays());
                // The parts list returned by the DAO is handed over directly as the day's parts,
                // not copied.
                planDayBean.setParts((ArrayList<PartForDayPlan>) list2);
                list.add(planDayBean);
            }

            emitter.onSuccess(list);
        }).compose(RxSchedulersHelper.io_main());
    }

    /**
     * get plan total part`s count
     */
    public Single<Long> getTotalPartCount(int plan_id) {
        return Single.create((SingleEmitter<Long> emitter) -> {
            // Emits the DAO's count as is.
            Long count = mPlanDatabase.getPartForDayPlanDao().getTotalPartCount(plan_id);
            emitter.onSuccess(count);
        }).compose(RxSchedulersHelper.io_main());
    }

    /**
     * get plan all part list
     */
    public Single<List<PartForDayPlan>> getPartForDayWithPlanId(int plan_id) {
        return Single.create((SingleEmitter<List<PartForDayPlan>> emitter) -> {
            List<PartForDayPlan> list = mPlanDatabase.getPartForDayPlanDao().getPartForDayWithPlanId(plan_id);
            if (list == null) {
                list = new ArrayList<>();
            }
            emitter.onSuccess(list);
        }).compose(RxSchedulersHelper.io_main());
    }

    /**
     * check the plan is finished or not
     */
    public Single<Boolean> isPlanFinished(int plan_id) {
        return Single.create((SingleEmitter<Boolean> emitter) -> {
            long totalPartCount = mPlanDatabase.getPartForDayPlanDao().getTotalPartCount(plan_id);
            long finishedPartCount = mPlanDatabase.getPartForDayPlanDao().getFinishedPartCount(plan_id);
            // Equal counts mean finished, so a plan with no parts (0 equals 0) is reported as
            // finished.
            Boolean isFinished = totalPartCount == finishedPartCount;
            emitter.onSuccess(isFinished);
        }).compose(RxSchedulersHelper.io_main());
    }

    /**
     * get plan name
     */
    public Single<String> getPlanName(int plan_id) {
        return Single.create((SingleEmitter<String> emitter) -> {
            String name = mPlanDatabase.getPlanDao().getPlanName(plan_id);
            // Substitutes an empty string so a missing plan still emits a value.
            if (name == null) {
                name = "";
            }
            emitter.onSuccess(name);
        }).compose(RxSchedulersHelper.io_main());
    }

    /**
     * save PlanItem
     */
    public Single<Long> savePlan(PlanItem planItem) {
        return Single.create((SingleEmitter<Long> emitter) -> {
            // Emits the row id the DAO returns for the insert.
            Long rowID = mPlanDatabase.getPlanDao().savePlan(planItem);
            emitter.onSuccess(rowID);
        }).compose(RxSchedulersHelper.io_main());
    }

    /**
     * save PartForDayPlan
     */
    public Single<Long> savePlanPart(PartForDayPlan dayPlan) {
        return Single.create((SingleEmitter<Long> emitter) -> {
            Long id = mPlanDatabase.getPartForDayPlanDao().savePartForDay(dayPlan);
            emitter.onSuccess(id);
        }).compose(RxSchedulersHelper.io_main());
    }

    /**
     * save plan part list
     */
    public Single<Boolean> savePartForDayList(ArrayList<PartForDayPlan> partList) {
        return Single.create((SingleEmitter<Boolean> emitter) -> {
            // The array is sized to the list, so toArray fills it in place.
            mPlanDatabase.getPartForDayPlanDao().savePartForDayList((PartForDayPlan[]) partList.toArray(new PartForDayPlan[partList.size()]));
            emitter.onSuccess(true);
        }).compose(RxSchedulersHelper.io_main());
    }

    /**
     * get finished part count
     */
    public Single<Long> getFinishedPartCount(int plan_id) {
        return Single.create((SingleEmitter<Long> emitter) -> {
            Long count = mPlanDatabase.getPartForDayPlanDao().getFinishedPartCount(plan_id);
            emitter.onSuccess(count);
        }).compose(RxSchedulersHelper.io_main());
    }

    public Single<Integer> getFinishedDayNum(int plan_id) {
        return Single.create((SingleEmitter<Integer> emitter) -> {
            // The finished-day count comes straight from the DAO query.
            Integer count = mPlanDatabase.getPartForDayPlanDao().getFinishedDayNum(plan_id);
            emitter.onSuccess(count);
        }).compose(RxSchedulersHelper.io_main());
    }

    /**
     * get plan start time
     */
    public Single<Long> getStartTime(int plan_id) {
        return Single.create((SingleEmitter<Long> emitter) -> {
            Long startTime = mPlanDatabase.getPlanDao().getStartTime(plan_id);
            emitter.onSuccess(startTime);
        }).compose(RxSchedulersHelper.io_main());
    }

    /**
     * share of plan days that have parts and whose parts are all finished (0..1)
     */
    public Single<Float> getFinishProgress(int plan_id) {
        return Single.create((SingleEmitter<Float> emitter) -> {
            // If no plan row exists, planItem is null, and the call on it below throws, which
            // reaches the subscriber as an error.
            PlanItem planItem = mPlanDatabase.getPlanDao().getMePlanForPlanId(plan_id);
            List<PartForDayPlan> partForDayPlanList = mPlanDatabase.getPartForDayPlanDao().getPartForDayWithPlanId(plan_id);
            int totalDayNum = 0;
            int finishedDayNum = 0;
            // Checks day numbers 1 through getDays(). Only days with at least one part count
            // toward the total, and a day is finished when none of its parts has status 0. The
            // break on an unfinished part still leaves todayPartNum above 0, so that day is
            // counted as unfinished. Example: 3 days, day 1 all finished, day 2 with one status-0
            // part, day 3 without parts gives 1 of 2, that is 0.5.
            for (int i = 0; i < planItem.getDays(); i++) {
                boolean isDayFinished = true;
                int todayPartNum = 0;
                for (int j = 0; j < partForDayPlanList.size(); j++) {
                    PartForDayPlan partForDayPlan = partForDayPlanList.get(j);
                    if (partForDayPlan.getDay() == i + 1) {
                        todayPartNum++;
                        if (partForDayPlan.getStatus() == 0) {
                            isDayFinished = false;
                            break;
                        }
                    }
                }
                if (todayPartNum > 0) {
                    totalDayNum += 1;
                    if (isDayFinished) {
                        finishedDayNum += 1;
                    }
                }
            }
            // Avoids dividing by zero when no day has parts, so the rate becomes 0 instead of NaN.
            if (totalDayNum == 0) {
                totalDayNum = 1;
            }
            float rate = finishedDayNum * 1f / totalDayNum;
            emitter.onSuccess(rate);
        }).compose(RxSchedulersHelper.io_main());
    }

    public Single<Boolean> deletePlan(int plan_id) {
        // Removes the plan row, its PlanDay commentary rows and its parts as three separate DAO
        // calls. If one of them fails, the error is emitted and the later deletes do not run.
        return Single.create((SingleEmitter<Boolean> emitter) -> {
            // delete plan
            mPlanDatabase.getPlanDao().deletePlan(plan_id);
            // delete PlanDay
            mPlanDatabase.getPlanDayDao().deletePlanDayForPlanId(plan_id);
            // delete PartForDayPlan
            mPlanDatabase.getPartForDayPlanDao().deletePartForPlanId(plan_id);
            emitter.onSuccess(true);
        }).compose(RxSchedulersHelper.io_main());
    }

    /**
     * Gives callers direct DAO access, which bypasses the Single wrappers and their schedulers.
     */
    public PlanDatabase getPlanDatabase() {
        return mPlanDatabase;
    }
}
