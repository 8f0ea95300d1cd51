/*
 * Backs the plan-day screen. loadPlanDayPage fetches one page of a plan's days. When that page is
 * not empty, it reads the parts already stored locally for the plan and passes both to
 * PlanDayLoadCallback. Golden verses are kept in preferences as a JSON map from day number to
 * OneDay: loadGoldenDays and getGoldenDay read that map, and GoldenVerseCallback writes to it and
 * pushes the result into dayLiveData. joinPlan sends the join request and a statistics report
 * without waiting for either one.
 */
package com.dradaza.bible.viewmodel.plan;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.GsonUtils;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.plan.PlanListRequest;
import com.dradaza.bible.api.request.plan.PlanStatisticsRequest;
import com.dradaza.bible.api.request.plan.SetPlanRequest;
import com.dradaza.bible.api.response.plan.PlanResponse;
import com.dradaza.bible.dao.bible.OneDay;
import com.dradaza.bible.dao.plan.PlanDbManager;
import com.dradaza.bible.dao.plan.PartForDayPlan;
import com.dradaza.bible.dao.plan.PlanItem;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.ToastUtil;
import com.dradaza.bible.views.headerfooterRecyclerView.LoadMoreFooterView;
import com.dradaza.bible.viewmodel.BaseViewModel;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PlanDayViewModel extends BaseViewModel {

    public MutableLiveData<PlanResponse> planDayResponses = new MutableLiveData<>();
    public MutableLiveData<OneDay> dayLiveData = new MutableLiveData<>();
    /**
     * The footer is held weakly so that the view model does not keep the view alive. The failure
     * path therefore checks for null on both the reference and its target.
     */
    public WeakReference<LoadMoreFooterView> footerViewRef;

    public PlanDayViewModel(@NonNull Application application) {
        super(application);
    }

    // Golden verses cached in preferences, keyed by plan day
    public Map<Integer, OneDay> loadGoldenDays() {
        // An empty default means nothing has been cached yet, and the method returns an empty map.
        String json = SPUtil.getInstant().get("plan_share_golden", "");
        // A fresh mutable map is always returned, never null, so callers such as
        // GoldenVerseCallback can put entries into it and save it back.
        Map<Integer, OneDay> map = new HashMap<>();
        if (TextUtils.isEmpty(json)) {
            return map;
        }
        // The type token makes Gson convert the JSON object's string keys back into Integer. For
        // example, {"3":{...}} becomes the key 3.
        Map<Integer, OneDay> cacheMap = GsonUtils.fromJson(json, new DayMapTypeToken().getType());
        if (cacheMap != null && cacheMap.size() != 0) {
            map.putAll(cacheMap);
        }

        return map;
    }

    /**
     * Each call parses the whole cached JSON again. If only day 3 is cached, getGoldenDay(3)
     * returns that entry and getGoldenDay(4) returns null.
     */
    public OneDay getGoldenDay(int day) {
        Map<Integer, OneDay> map = loadGoldenDays();
        if (map.containsKey(day)) {
            return map.get(day);
        } else {
            return null;
        }
    }

    /**
     * Returns this so calls can be chained. `pageId` is sent as the plan id, and 3600000 ms (one
     * hour) is passed as the request's save time.
     */
    public PlanDayViewModel loadPlanDayPage(int dayPage, int size, int pageId) {
        PlanListRequest request = new PlanListRequest();
        request.page = dayPage;
        request.size = size;
        request.plan_id = pageId;
        request.setSaveTime(3600000);
        apiClient.enqueue(request, new ApiCallback<PlanResponse>() {
            @Override
            public void onSuccess(PlanResponse response) {
                PlanResponse planDayResponse = response;
                // Only a page with at least one day triggers the local read. An empty page does
                // nothing and leaves the footer unchanged.
                if (planDayResponse != null && planDayResponse.getData() != null && planDayResponse.getData().size() > 0)
                    PlanDbManager.getInstance().getPartForDayWithPlanId(pageId).subscribe(new PlanDayLoadCallback(PlanDayViewModel.this, planDayResponse));
            }

            @Override
            public void onStart() {
                // The loading indicator is raised only for the first page, so loading further
                // pages does not show it. onFinish clears it in every case.
                if (dayPage == 0) {
                    loading.postValue(true);
                }
            }

            @Override
            public void onFinish() {
                loading.postValue(false);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtil.showMessage(getApplication(), R.string.service_busy_error);
                LoadMoreFooterView footerView = footerViewRef == null ? null : footerViewRef.get();
                if (footerView != null) {
                    // A failed first page leaves the list empty, so the footer shows the
                    // empty-state text. A failed later page ends paging with blank text.
                    if (dayPage == 0) {
                        footerView.showComplete(getApplication().getString(R.string.audio_player_empty));
                    } else {
                        footerView.showComplete("");
                    }
                }
            }
        });
        return this;
    }

    public void joinPlan(PlanItem planItem) {
        SetPlanRequest setPlanRequest = new SetPlanRequest();
        setPlanRequest.plan_id = planItem.getPlan_id();
        setPlanRequest.classification_id = planItem.getClassification_id();
        setPlanRequest.days = planItem.getDays();
        // A null callback means the join result is ignored.
        apiClient.enqueueWithCache(setPlanRequest, ApiResponse.class, null);

        // The statistics report is sent right after the join request is queued and does not depend
        // on that request's outcome.
        PlanStatisticsRequest.report(apiClient, planItem.getPlan_id(), 1);
    }

    /**
     * Receives the parts already stored for the plan and hands them, with the loaded page, to
     * PlanDaySaveObserver, which merges, saves and publishes them.
     */
    public static final class PlanDayLoadCallback extends SimpleSingleObserver<List<PartForDayPlan>> {
        public final PlanDayViewModel viewModel;
        public final PlanResponse response;

        public PlanDayLoadCallback(PlanDayViewModel viewModel, PlanResponse response) {
            this.viewModel = viewModel;
            this.response = response;
        }

        @Override
        public void onSuccess(List<PartForDayPlan> parts) {
            // The save observer is created and called directly on the thread that delivered the
            // parts, with this callback giving it access to the view model.
            new PlanDaySaveObserver(this, response).onSuccess(parts);
        }
    }
}
