/*
 * Reports the recruit request's outcome back to RecruitActivity: it shows the activity's loading
 * dialog when the request starts, dismisses it on either result, then shows a generic busy toast
 * on failure, or a confirmation toast on success before finishing the activity.
 */
package com.dradaza.bible.ui.recruit;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.news.NewsFlowBean;
import com.dradaza.bible.utils.ToastUtil;

public final class RecruitRequestCallback extends ApiCallback<ApiResponse<NewsFlowBean>> {
    public final RecruitActivity activity;

    @Override
    public final void onFailure(int code, String message) {
        this.activity.tipDialog.dismiss();
        ToastUtil.showMessage(this.activity.getBaseContext(), R.string.service_busy_error);
    }

    @Override
    public final void onSuccess(ApiResponse<NewsFlowBean> response) {
        this.activity.tipDialog.dismiss();
        ToastUtil.showMessage(this.activity.getBaseContext(), R.string.feeds_editor2);
        this.activity.finish();
    }

    public RecruitRequestCallback(RecruitActivity recruitActivity) {
        this.activity = recruitActivity;
    }

    @Override
    public final void onStart() {
        this.activity.tipDialog.show();
    }
}
