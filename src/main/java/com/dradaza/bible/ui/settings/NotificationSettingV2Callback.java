/*
 * Handles the push-settings request for NotificationSettingV2Activity. Starting the request shows
 * the activity's dialog as non-cancelable, a cached response is applied through applyPushBean, and
 * a fresh response is stored as JSON under "notification_setting_open_model" and then applied the
 * same way. A failure shows the server's message, or a generic busy text when there is none, and
 * the dialog is dismissed in onFinish rather than in the success or failure handlers.
 */
package com.dradaza.bible.ui.settings;

import android.text.TextUtils;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.GsonUtils;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.response.push.PushResponse;
import com.dradaza.bible.entity.PushBean;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.ToastUtil;

public final class NotificationSettingV2Callback extends ApiCallback<PushResponse> {
    public final NotificationSettingV2Activity activity;

    public NotificationSettingV2Callback(NotificationSettingV2Activity notificationSettingV2Activity) {
        this.activity = notificationSettingV2Activity;
    }

    @Override
    public final void onFailure(int code, String message) {
        // A null or empty server message falls back to the generic busy text.
        if (TextUtils.isEmpty(message)) {
            ToastUtil.showMessage(this.activity.currentActivity, R.string.service_busy_error);
        } else {
            ToastUtil.showMessage(this.activity.currentActivity, message);
        }
    }

    @Override
    public final void onFinish() {
        this.activity.dialogHelper.dismiss();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Made non-cancelable so the user cannot dismiss it while the request runs.
        this.activity.dialogHelper.setCancelable(false);
        this.activity.dialogHelper.show();
    }

    @Override
    public final void onStartWithCache(PushResponse apiResponse) {
        PushResponse pushResponse = (PushResponse) apiResponse;
        super.onStartWithCache(pushResponse);
        // The cached response or its data may be absent, in which case the screen keeps its
        // current state.
        if (pushResponse != null && pushResponse.getData() != null) {
            this.activity.applyPushBean((PushBean) pushResponse.getData());
        }
    }

    @Override
    public final void onSuccess(PushResponse apiResponse) {
        PushResponse pushResponse = (PushResponse) apiResponse;
        if (pushResponse != null && pushResponse.getData() != null) {
            // Saved before applying, under the same key NotificationSettingCallback writes, so
            // both settings screens share one stored copy.
            SPUtil.getInstant().save("notification_setting_open_model", GsonUtils.toJson(pushResponse.getData()));
            this.activity.applyPushBean((PushBean) pushResponse.getData());
        }
    }
}
