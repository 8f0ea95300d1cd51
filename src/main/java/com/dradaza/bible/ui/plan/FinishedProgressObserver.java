/*
 * Second stage of loading a plan's detail, started by PlanDetailObserver once some parts are
 * finished. It receives the finished part count and turns it into a percentage of all parts across
 * the fetched days. It writes that percentage into the header and adds a share button. It also
 * records the plan status on the activity (2 in progress, 3 fully done), reports the percentage to
 * the server, and may show the feedback dialog.
 */
package com.dradaza.bible.ui.plan;

import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.plan.PlanCountRequest;
import com.dradaza.bible.dao.plan.PartForDayPlan;
import com.dradaza.bible.entity.plan.PlanDayBean;
import com.dradaza.bible.ui.dialog.InviteFeedbackDialog;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

import java.util.List;

public final class FinishedProgressObserver extends SimpleSingleObserver {
    /**
     * The observer that started this stage; its activity receives every result written here.
     */
    public final PlanDetailObserver parent;
    public final List<PlanDayBean> dayPlans;

    public FinishedProgressObserver(PlanDetailObserver parent, List<PlanDayBean> fetchPlans) {
        this.parent = parent;
        this.dayPlans = fetchPlans;
    }

    @Override
    public final void onSuccess(Object result) {
        Long finished = (Long) result;
        // While the detail adapter holds no rows, nothing is updated.
        if (parent.activity.adapter.getData().size() <= 0) {
            return;
        }
        parent.activity.finishedCount = finished;
        int total = 0;
        for (PlanDayBean fetchPlan : dayPlans) {
            List<PartForDayPlan> parts = fetchPlan.getParts();
            total += parts.size();
        }
        // The result is truncated toward zero: 7 finished of 30 parts gives 0.2333 * 100, shown as
        // 23%.
        int progress = (int) (((float) finished / (float) total) * 100);
        parent.activity.headerBinding.myFinishedProgressTitle.setText(String.format(parent.activity.getString(R.string.my_finished_progress_title), android.support.v4.media.a.c(progress, "%")));
        parent.activity.headerBinding.gotoMydataBtn.setVisibility(View.VISIBLE);
        parent.activity.headerBinding.gotoMydataBtn.setText(parent.activity.getString(R.string.share_to_more).toUpperCase() + " >");
        parent.activity.headerBinding.gotoMydataBtn.setOnClickListener(parent.activity);
        // The two are equal only when every part of every fetched day counts as finished; the main
        // button then offers to start again.
        if (finished == (long) total) {
            parent.activity.binding.tvFirst.setText(R.string.again_text);
            parent.activity.status = 3;
        } else {
            parent.activity.status = 2;
        }
        PlanCountRequest request = new PlanCountRequest();
        request.plan_id = parent.activity.planId;
        request.progress = progress;
        // No callback is passed, so the server's answer is not read here.
        parent.activity.commonHelper.enqueueWithCache(request, ApiResponse.class, null);
        boolean isPlanFinish = parent.activity.getIntent().getBooleanExtra("is_plan_finish", false);
        // finishedCount holds finished parts, so the dialog needs both the caller's is_plan_finish
        // flag and at least two finished parts.
        if (isPlanFinish && parent.activity.finishedCount >= 2) {
            InviteFeedbackDialog.showIfNeeded(parent.activity);
        }
    }
}
