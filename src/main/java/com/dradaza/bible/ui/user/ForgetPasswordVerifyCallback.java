/*
 * Handles the reply to the verification-code check on the forgot-password screen. On success it
 * moves the activity to its next step: resizeBanner runs, rightLayout becomes visible, leftLayout
 * is removed from the layout, and hintText shows the confirm label. Failures go to
 * ForgetPasswordActivity.showError with a service-busy fallback, and the progress dialog shown at
 * start is dismissed at finish unless the screen is finishing.
 */
package com.dradaza.bible.ui.user;

import android.text.TextUtils;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;

public final class ForgetPasswordVerifyCallback extends ApiCallback<ApiResponse> {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordVerifyCallback(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.dialogHelper.setCancelable(false);
        activity.dialogHelper.show();
    }

    @Override
    public void onSuccess(ApiResponse data) {
        if (activity.isFinishing()) {
            return;
        }
        activity.resizeBanner();
        activity.binding.rightLayout.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so leftLayout takes no space while rightLayout is shown.
        activity.binding.leftLayout.setVisibility(View.GONE);
        activity.binding.hintText.setText(activity.getString(R.string.confirm_button));
    }

    @Override
    public void onFailure(int code, String msg) {
        if (activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            msg = activity.getString(R.string.service_busy_error);
        }
        ForgetPasswordActivity.showError(activity, msg);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (activity.isFinishing()) {
            return;
        }
        activity.dialogHelper.dismiss();
    }
}
