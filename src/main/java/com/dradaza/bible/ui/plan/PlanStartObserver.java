/*
 * Runs after a plan start has been saved. It closes the progress dialog and refreshes
 * PlanDetailActivity's day list, start button and plan status, so the plan shows as started.
 */
package com.dradaza.bible.ui.plan;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.dao.plan.PlanItem;
import com.dradaza.bible.databinding.TextRecyclerBinding;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class PlanStartObserver extends SimpleSingleObserver {
    public final PlanDetailActivity.StartPlanHandler owner;
    public final PlanItem item;

    @Override 
    public final void onSuccess(Object obj) {
        // The emitted Long is not used here; the success callback alone triggers the refresh.
        Long resultId = (Long) obj;
        PlanDetailActivity planDetailActivity = this.owner.activity;
        planDetailActivity.dialogHelper.dismiss();
        // Day entries are recomputed from the new start time before notifyDataSetChanged, so the
        // redraw shows the updated days. The button then shows the continue text and the plan
        // status is reloaded.
        PlanDetailActivity.updatePlanDays(this.owner.activity, this.item.getStart_time(), this.owner.activity.adapter.getData());
        this.owner.activity.adapter.notifyDataSetChanged();
        ((TextRecyclerBinding) this.owner.activity.binding).tvFirst.setText(R.string.continue_text);
        this.owner.activity.refreshPlanStatus();
    }

    public PlanStartObserver(PlanDetailActivity.StartPlanHandler owner, PlanItem planItem) {
        this.owner = owner;
        this.item = planItem;
    }
}
