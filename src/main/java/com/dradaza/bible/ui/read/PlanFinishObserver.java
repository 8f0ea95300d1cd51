/*
 * Shows the reading plan completion dialog when the finish check delivers its Boolean result, and
 * picks the message from that result. When the whole plan is done, it also reports plan
 * statistics. The observer is also registered as the dialog's dismiss listener.
 */
package com.dradaza.bible.ui.read;

import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.request.plan.PlanStatisticsRequest;
import com.dradaza.bible.dao.plan.PartForDayPlan;
import com.dradaza.bible.ui.dialog.PlanFinishDialog;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class PlanFinishObserver extends SimpleSingleObserver<Boolean> implements PlanFinishDialog.DismissListener {
    public final ReadFragment fragment;
    public final PartForDayPlan plan;

    public PlanFinishObserver(ReadFragment fragment, PartForDayPlan partForDayPlan) {
        this.fragment = fragment;
        this.plan = partForDayPlan;
    }

    @Override
    public final void onSuccess(Boolean bool) {
        // Skipped when the fragment is detached, because getString and the child fragment manager
        // need an attached fragment.
        if (this.fragment.getActivity() != null) {
            PlanFinishDialog dialog = new PlanFinishDialog();
            // true selects the whole-plan message, and false selects the today's-reading message.
            dialog.finishDescription = this.fragment.getString(bool.booleanValue() ? R.string.plan_finish_entire_reading : R.string.plan_finish_today_reading);
            dialog.showRightButton = false;
            // Only the left button is shown; it is labelled with the thanks string and just
            // dismisses the dialog.
            View.OnClickListener itemClickListener = v -> dialog.dismiss();
            dialog.titleRes = R.string.thanks;
            dialog.leftClickListener = itemClickListener;
            dialog.listener = this;
            dialog.showDialog(this.fragment.getChildFragmentManager());
            EventTracker.getInstance().sendSimpleEvent("plan_finish");
            // Statistics are sent with the plan id only for a finished whole plan, never for a
            // single day's reading.
            if (bool.booleanValue()) {
                ReadFragment readFragment = this.fragment;
                int i = ReadFragment.DEFAULT_FLAG;
                PlanStatisticsRequest.report(readFragment.commonHelper, this.plan.getPlan_id(), 2);
            }
        }
    }
}
