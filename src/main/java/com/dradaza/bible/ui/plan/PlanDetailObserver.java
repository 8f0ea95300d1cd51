/*
 * Fills the plan detail screen when the plan's finished-part count arrives, using the plan
 * response it was built with. It chooses the main button text and decides whether the whole plan
 * or today's reading is done. When some parts are finished, it also shows progress and starts
 * FinishedProgressObserver. It then binds the plan header and appends the days to the paged
 * adapter. Status 1 is set here only when nothing is finished; statuses 2 and 3 come from the
 * second stage.
 */
package com.dradaza.bible.ui.plan;

import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.response.plan.PlanResponse;
import com.dradaza.bible.dao.plan.PartForDayPlan;
import com.dradaza.bible.dao.plan.PlanDbManager;
import com.dradaza.bible.entity.plan.PlanDayBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

import java.util.List;

public final class PlanDetailObserver extends SimpleSingleObserver {
    public final PlanDetailActivity activity;
    public final PlanResponse response;

    public PlanDetailObserver(PlanDetailActivity activity, PlanResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void onSuccess(Object result) {
        Long finished = (Long) result;
        // The button text is overwritten in order: start, then continue if anything is finished,
        // then return if a part for today exists. The last one that applies wins, and the second
        // stage may still replace it.
        activity.binding.tvFirst.setText(R.string.start_text);
        final List<PlanDayBean> fetchPlans = response.getData();
        if (finished > 0) {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressText.setVisibility(View.VISIBLE);
            PlanDetailActivity.updateProgress(activity, finished, fetchPlans);
            activity.binding.tvFirst.setText(R.string.continue_text);
            // A second count query; its result reaches FinishedProgressObserver, which writes to
            // the same activity.
            PlanDbManager.getInstance().getFinishedPartCount(activity.planId).subscribe(new FinishedProgressObserver(this, fetchPlans));
        } else {
            activity.headerBinding.myFinishedProgressTitle.setText(R.string.plan_list_title);
            activity.status = 1;
        }
        if (PlanDetailActivity.hasTodayPart(activity, fetchPlans)) {
            activity.binding.tvFirst.setText(R.string.return_text);
        }
        // The whole plan is complete when no part of any day still has status 0
        boolean allComplete = true;
        for (PlanDayBean dayPlan : fetchPlans) {
            for (PartForDayPlan part : dayPlan.getParts()) {
                if (part.getStatus() == 0) {
                    allComplete = false;
                    // break leaves only the inner loop; the outer loop keeps scanning, which does
                    // not change the outcome.
                    break;
                }
            }
        }
        // With no days at all, allComplete stays true and the finished-plan text is shown.
        if (allComplete) {
            activity.isTodayFinished = false;
            activity.binding.tvSecond.setText(R.string.myplan_finished_whole_plan);
            activity.binding.tvSecond.setVisibility(View.VISIBLE);
            activity.binding.tvThird.setVisibility(View.VISIBLE);
        } else {
            activity.isTodayFinished = PlanDetailActivity.hasTodayPart(activity, fetchPlans);
            activity.binding.tvSecond.setText(R.string.plan_finish_today_reading);
            activity.binding.tvSecond.setVisibility(PlanDetailActivity.hasTodayPart(activity, fetchPlans) ? View.VISIBLE : View.INVISIBLE);
            activity.binding.tvThird.setVisibility(PlanDetailActivity.hasTodayPart(activity, fetchPlans) ? View.VISIBLE : View.GONE);
        }
        activity.headerBinding.setPlan(response.getPlanDetails());
        // Page 0 is a fresh load, so earlier rows are dropped before the new ones are added.
        if (activity.pageNum == 0) {
            activity.adapter.getData().clear();
        }
        int size = response.getData().size();
        // A page shorter than pageSize is taken as the last one: with pageSize 10 and 4 days
        // returned, loading more ends.
        if (size < activity.pageSize) {
            activity.loadMoreView.showComplete("");
        } else {
            activity.loadMoreView.showIdle();
        }
        activity.adapter.addData(response.getData());
    }
}
