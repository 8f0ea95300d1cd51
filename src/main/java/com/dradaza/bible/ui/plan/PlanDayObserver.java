/*
 * LiveData observer that copies each emitted OneDay into PlanDetailActivity.oneDay, so the
 * activity holds the most recently delivered day.
 */
package com.dradaza.bible.ui.plan;

import androidx.lifecycle.Observer;

import com.dradaza.bible.dao.bible.OneDay;

public final class PlanDayObserver implements Observer {
    public final PlanDetailActivity activity;

    @Override 
    public final void onChanged(Object obj) {
        OneDay serverVerseDayBean = (OneDay) obj;
        this.activity.oneDay = serverVerseDayBean;
    }

    public PlanDayObserver(PlanDetailActivity planDetailActivity) {
        this.activity = planDetailActivity;
    }
}
