/*
 * Handles the plan-list API call for PlanListViewModel. It raises the loading flag when the call
 * starts and clears it when the call finishes. On success it posts the returned plans to
 * planListLiveData, and on failure it shows a service-busy toast.
 */
package com.dradaza.bible.viewmodel.plan;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.utils.ToastUtil;

import java.util.ArrayList;

public final class PlanListCallback extends ApiCallback<ApiResponse<ArrayList<PlanBean>>> {
    public final PlanListViewModel viewModel;

    public PlanListCallback(PlanListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStart() {
        viewModel.loading.postValue(true);
    }

    @Override
    public void onFinish() {
        viewModel.loading.postValue(false);
    }

    @Override
    public void onSuccess(ApiResponse<ArrayList<PlanBean>> planListApiResponse) {
        // The data is posted as received, so observers may get null if the reply carries none.
        viewModel.planListLiveData.postValue(planListApiResponse.getData());
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        // The base class's failure handling runs before the toast is shown.
        super.onFailure(errorCode, msg);
        ToastUtil.showMessage(viewModel.getApplication(), R.string.service_busy_error);
    }
}
