/*
 * Reacts to the outcome of the password-reset request started from ForgetPasswordActivity. onStart
 * shows the activity's progress dialog as non-cancelable, onSuccess shows a success toast and
 * closes the screen, onFailure hands an error text to ForgetPasswordActivity.showError, and
 * onFinish dismisses the dialog unless the activity is already finishing.
 */
package com.dradaza.bible.ui.user;

import android.text.TextUtils;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.utils.ToastUtil;

public final class ForgetPasswordResetCallback extends ApiCallback<ApiResponse> {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordResetCallback(ForgetPasswordActivity activity) {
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
        ToastUtil.showMessage(activity.currentActivity, R.string.success_text);
        activity.finish();
    }

    @Override
    public void onFailure(int code, String msg) {
        if (activity.isFinishing()) {
            return;
        }
        // A null or empty server message falls back to the service-busy string, so showError gets
        // readable text rather than nothing.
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
