package com.dradaza.bible.ui.read;

import com.bible.holybible.nkjv.dailyverse.R;
import com.facebook.appevents.ml.d;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.request.plan.PlanStatisticsRequest;
import com.dradaza.bible.dao.plan.PartForDayPlan;
import com.dradaza.bible.ui.dialog.PlanFinishDialog;
import com.dradaza.bible.ui.home.PlanFinishConfirmListener;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class PlanFinishObserver extends SimpleSingleObserver<Boolean> {
    public final ReadFragment fragment;
    public final PartForDayPlan plan;

    public PlanFinishObserver(ReadFragment fragment, PartForDayPlan partForDayPlan) {
        this.fragment = fragment;
        this.plan = partForDayPlan;
    }

    /**
     * True means the entire plan is finished and false means only today's reading. The dialog text
     * follows this flag.
     */
    @Override
    public final void onSuccess(Boolean bool) {
        // A fragment that is no longer attached cannot host the dialog, so the result is dropped.
        if (this.fragment.getActivity() != null) {
            PlanFinishDialog dialog = new PlanFinishDialog();
            dialog.finishDescription = this.fragment.getString(bool.booleanValue() ? R.string.plan_finish_entire_reading : R.string.plan_finish_today_reading);
            dialog.showRightButton = false;
            PlanFinishConfirmListener itemClickListener = new PlanFinishConfirmListener(this, dialog, this.plan, 2);
            dialog.titleRes = R.string.thanks;
            dialog.leftClickListener = itemClickListener;
            dialog.listener = new d(this, 15);
            dialog.showDialog(this.fragment.getChildFragmentManager());
            EventTracker.getInstance().sendSimpleEvent("plan_finish");
            // Only finishing the entire plan is reported to plan statistics. Finishing a single
            // day is not.
            if (bool.booleanValue()) {
                ReadFragment readFragment = this.fragment;
                int i = ReadFragment.DEFAULT_FLAG;
                PlanStatisticsRequest.report(readFragment.commonHelper, this.plan.getPlan_id(), 2);
            }
        }
    }
}
