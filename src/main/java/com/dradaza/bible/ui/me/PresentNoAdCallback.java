/*
 * Handles the server's reply to a request made from PresentNoAdActivity that grants ad removal.
 * While the call runs, the activity's dialogHelper shows a dialog that cannot be cancelled. It is
 * shown in onStart and dismissed in onFinish. On success, ad removal is recorded through
 * BillingManager2 and the activity is replaced by PresentActiveSuccessActivity; on failure, a
 * toast is shown.
 */
package com.dradaza.bible.ui.me;

import android.content.Intent;
import android.text.TextUtils;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.manager.BillingManager2;
import com.dradaza.bible.utils.ToastUtil;

public final class PresentNoAdCallback extends ApiCallback<ApiResponse> {
    public final PresentNoAdActivity activity;

    public PresentNoAdCallback(PresentNoAdActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(ApiResponse response) {

        // The flag is saved before navigating, so it is stored even though the activity is
        // finished right after.
        BillingManager2.saveAdRemoved(true);
        Intent intent = new Intent(activity, PresentActiveSuccessActivity.class);
        activity.startActivity(intent);
        // Finishing takes the grant screen off the back stack, so Back from the success screen
        // does not return to it.
        activity.finish();
    }

    @Override
    public void onFailure(int i, String msg) {
        // A null or empty message falls back to the generic busy text.
        if (TextUtils.isEmpty(msg)) {

            ToastUtil.showMessage(activity, com.bible.holybible.nkjv.dailyverse.R.string.service_busy_error);
        } else {

            ToastUtil.showMessage(activity, msg);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Not cancelable, so the user cannot close the progress dialog while the grant request is
        // still pending.
        activity.dialogHelper.setCancelable(false);
        activity.dialogHelper.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dialogHelper.dismiss();

    }
}
