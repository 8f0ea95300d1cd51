/*
 * Handles the server reply to deleting one message from MyMessageActivity's list. The progress
 * dialog is shown on start and hidden on finish. Success removes the adapter item at the position
 * captured when the callback was built. Failure shows the server message, or a generic busy
 * message when there is none.
 */
package com.dradaza.bible.ui.me;

import android.text.TextUtils;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.utils.ToastUtil;

public final class MessageDeleteCallback extends ApiCallback<ApiResponse> {
    public final MyMessageActivity activity;
    public final int position;

    public MessageDeleteCallback(MyMessageActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onFailure(int code, String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.showMessage(activity.currentActivity, R.string.service_busy_error);
        } else {
            ToastUtil.showMessage(activity.currentActivity, msg);
        }
    }

    @Override
    public void onFinish() {
        // The null and isShowing checks make finishing harmless when no dialog is up.
        if (activity.dialogHelper != null && activity.dialogHelper.isShowing()) {
            activity.dialogHelper.dismiss();
        }
    }

    @Override
    public void onStart() {
        activity.dialogHelper.show();
    }

    @Override
    public void onSuccess(ApiResponse response) {
        activity.messageAdapter.remove(position);
    }
}
