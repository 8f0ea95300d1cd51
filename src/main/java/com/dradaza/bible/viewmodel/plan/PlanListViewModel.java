/*
 * Holds the LiveData for the plan list screens and loads plan groups from the API.
 * planListLiveData is filled by PlanListCallback and PlanItemObserver, detailListLiveData by
 * PlanDetailObserver, and groupListLiveData by loadPlanGroups. Every update uses postValue, so
 * results can arrive on any thread. Failures show a service-busy toast and leave the current
 * values unchanged.
 */
package com.dradaza.bible.viewmodel.plan;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.plan.PlanTypeAbRequest;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.entity.plan.PlanDetailBean;
import com.dradaza.bible.entity.plan.PlanGroupBean;
import com.dradaza.bible.utils.ToastUtil;
import com.dradaza.bible.viewmodel.BaseViewModel;

import java.util.ArrayList;

public final class PlanListViewModel extends BaseViewModel {
    /**
     * Plans shown as PlanBeans, whether they come from the API or from locally stored PlanItems.
     */
    public MutableLiveData<ArrayList<PlanBean>> planListLiveData = new MutableLiveData<>();
    /**
     * Plan groups, each holding its own list of plans and a classification name.
     */
    public MutableLiveData<ArrayList<PlanGroupBean>> groupListLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<PlanDetailBean>> detailListLiveData = new MutableLiveData<>();

    public PlanListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns this so calls can be chained. Each call queues a new request.
     */
    public PlanListViewModel loadPlanGroups() {
        ApiRequest request = new PlanTypeAbRequest();
        // 3600000 ms, one hour, is passed as the request's save time.
        request.setSaveTime(3600000);
        apiClient.enqueue(request, new ApiCallback<ApiResponse<ArrayList<PlanGroupBean>>>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                // The base handling runs first. groupListLiveData keeps its previous value.
                super.onFailure(errorCode, msg);

                ToastUtil.showMessage(getApplication(), R.string.service_busy_error);
            }

            @Override
            public void onSuccess(ApiResponse<ArrayList<PlanGroupBean>> data) {

                ArrayList<PlanGroupBean> res = data.getData();
                for (PlanGroupBean p : res) {
                    // Groups that are null or have no plans are skipped, so the inner loop always
                    // has at least one element.
                    if (p == null || p.getList().size() == 0) {
                        continue;
                    }
                    for (int i = 0; i < p.getList().size(); i++) {
                        PlanBean planBean = p.getList().get(i);
                        if (i == 0) {
                            PlanBean headBean = new PlanBean();
                            headBean.setHeadTitle(p.getClassification_name());
                        }
                    }
                }
                // The group list is posted as the API returned it, including any skipped groups.
                groupListLiveData.postValue(res);
            }
        });
        return this;
    }
}
