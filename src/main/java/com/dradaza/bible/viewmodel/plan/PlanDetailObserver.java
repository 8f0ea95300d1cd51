/*
 * Receives a list of plan details from a single-value stream and posts it to PlanListViewModel's
 * detailListLiveData.
 */
package com.dradaza.bible.viewmodel.plan;

import com.dradaza.bible.entity.plan.PlanDetailBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

import java.util.ArrayList;
import java.util.List;

public final class PlanDetailObserver extends SimpleSingleObserver<List<PlanDetailBean>> {
    public final PlanListViewModel viewModel;

    public PlanDetailObserver(PlanListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(List<PlanDetailBean> planDetailBeans) {
        // The cast requires the source to emit an ArrayList. postValue allows this to run off the
        // main thread.
        viewModel.detailListLiveData.postValue((ArrayList<PlanDetailBean>) planDetailBeans);
    }

}
