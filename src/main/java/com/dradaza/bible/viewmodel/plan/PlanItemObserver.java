/*
 * Converts plan items from a single-value stream into PlanBeans and posts them to
 * PlanListViewModel's planListLiveData, for display in the plan list.
 */
package com.dradaza.bible.viewmodel.plan;

import com.dradaza.bible.dao.plan.PlanItem;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

import java.util.ArrayList;
import java.util.List;

public final class PlanItemObserver extends SimpleSingleObserver<List<PlanItem>> {
    public final PlanListViewModel viewModel;

    public PlanItemObserver(PlanListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(List<PlanItem> planItems) {
        ArrayList<PlanBean> res = new ArrayList<>();
        // Conversion keeps the input order. An empty input posts an empty list rather than null.
        for (PlanItem item : planItems) {
            res.add(item.toPlanBean());
        }
        viewModel.planListLiveData.postValue(res);
    }
}
