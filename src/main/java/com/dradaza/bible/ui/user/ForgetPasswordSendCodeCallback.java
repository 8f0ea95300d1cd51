/*
 * Handles the reply to the request that sends a verification code on the forgot-password screen. A
 * successful reply with a positive user id stores that id on the activity, greys out and disables
 * the errorText control, and stamps lastSendTime. It then schedules the control to be re-enabled
 * one minute later on the main thread. A reply without a usable id, or a failure, is shown through
 * ForgetPasswordActivity.showError, and the progress dialog opened in onStart is closed in
 * onFinish.
 */
package com.dradaza.bible.ui.user;

import android.text.TextUtils;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.UserInfo;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.ToastUtil;

public final class ForgetPasswordSendCodeCallback extends ApiCallback<ApiResponse<UserInfo>> {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordSendCodeCallback(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.dialogHelper.setCancelable(false);
        activity.dialogHelper.show();
    }

    @Override
    public void onSuccess(ApiResponse<UserInfo> data) {
        if (activity.isFinishing()) {
            return;
        }
        // When the response carries no data, userId keeps whatever value the activity already had,
        // and that value decides the branch below.
        if (data.getData() != null) {
            activity.userId = data.getData().getUserId();
        }
        if (activity.userId > 0) {
            ToastUtil.showMessage(activity.currentActivity, R.string.success_text);

            activity.binding.errorText.setTextColor(activity.getResources().getColor(R.color.color_b2acb0));
            activity.binding.errorText.setEnabled(false);
            activity.lastSendTime = System.currentTimeMillis();
            // 60 * 1000 = 60000 ms, a one-minute cooldown; if the screen is finishing or paused
            // when it fires, this runnable returns and leaves the control disabled.
            TaskService.getInstance().runInMainThreadDelay(new Runnable() {
                @Override
                public void run() {
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (activity.isPaused) {
                        return;
                    }

                    activity.binding.errorText.setTextColor(activity.getResources().getColor(R.color.color_675860));
                    activity.binding.errorText.setEnabled(true);
                }
            }, 60 * 1000);
        } else {
            ForgetPasswordActivity.showError(activity, activity.getString(R.string.service_busy_error));
        }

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
