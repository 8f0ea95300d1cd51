/*
 * Loads plan groups for PlanListWithClassificationActivity and picks the one matching the
 * activity's classificationId. The start and finish hooks show and hide the activity's progress
 * dialog around the request, and a failure shows a busy-service toast. On success, the first
 * matching group with at least one plan becomes planGroup, which then supplies the title and the
 * list setup. If none is found, the activity closes.
 */
package com.dradaza.bible.ui.plan;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.plan.PlanGroupBean;
import com.dradaza.bible.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;

public final class PlanGroupCallback extends ApiCallback<ApiResponse<ArrayList<PlanGroupBean>>> {
    public final PlanListWithClassificationActivity activity;

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onFailure(int i, String str) {
        super.onFailure(i, str);
        ToastUtil.showMessage(this.activity.getApplication(), R.string.service_busy_error);
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onFinish() {
        super.onFinish();
        this.activity.dialogHelper.dismiss();
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onStart() {
        super.onStart();
        this.activity.dialogHelper.show();
    }

    @Override
    public final void onSuccess(ApiResponse<ArrayList<PlanGroupBean>> apiResponse) {
        ApiResponse<ArrayList<PlanGroupBean>> response = apiResponse;
        // A linear scan of the returned groups that stops at the first match. Null entries and
        // groups with an empty plan list are skipped even when their id matches.
        Iterator<PlanGroupBean> it = response.getData().iterator();
        while (true) {
            if (it.hasNext()) {
                PlanGroupBean bean = it.next();
                if (bean != null && bean.getList().size() != 0 && bean.getClassification_id() == this.activity.classificationId) {
                    this.activity.planGroup = bean;
                    break;
                }
            } else {
                break;
            }
        }
        PlanGroupBean planGroupBean = this.activity.planGroup;
        // This reads the activity field, not a local, so a group assigned before this response
        // also counts. With no group, the user sees a toast and the screen finishes.
        if (planGroupBean == null) {
            ToastUtil.showMessage(this.activity.getApplication(), R.string.service_busy_error);
            this.activity.finish();
            return;
        }
        this.activity.setTitleText(planGroupBean.getClassification_name());
        // The title and the list are set up only after planGroup is known to be non-null.
        this.activity.setupRecyclerView();
    }

    public PlanGroupCallback(PlanListWithClassificationActivity planListWithClassificationActivity) {
        this.activity = planListWithClassificationActivity;
    }
}
