/*
 * Receives the email login result for LoginActivity. onStart shows the activity's progress dialog
 * and makes it non-cancelable. onSuccess stores the user and token, starts share, push and sync
 * work, and closes the activity. onFailure shows either a reconnect dialog or a toast. Both result
 * paths do nothing once the activity is finishing.
 */
package com.dradaza.bible.ui.user;

import android.text.TextUtils;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.adsystem.SyncTask;
import com.dradaza.bible.App;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.FirebaseNotifyService;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.billing.AdSubscriptionQueryRequest;
import com.dradaza.bible.api.response.user.UserResponse;
import com.dradaza.bible.entity.UserInfo;
import com.dradaza.bible.entity.billing.PayGetStatusBean;
import com.dradaza.bible.manager.BillingManager2;
import com.dradaza.bible.manager.ShareLinkBuilder;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.dradaza.bible.ui.dialog.NewShareContentDialog;
import com.dradaza.bible.ui.home.v4.DismissDialogClickListener;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.ToastUtil;

import java.lang.reflect.Type;

public final class LoginCallback extends ApiCallback<UserResponse> {
    public final LoginActivity activity;
    /**
     * Moment login() began; onFailure subtracts it from the current time.
     */
    public final long startTime;

    public LoginCallback(LoginActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public void onSuccess(UserResponse apiResponse) {
        UserResponse response = (UserResponse) apiResponse;
        if (activity.isFinishing()) {
            return;
        }

        activity.dialogHelper.dismiss();
        ToastUtil.showMessage(activity, R.string.success_text);

        UserInfo userInfo = response.getData();
        // User info and token are saved before the background tasks start, so queryPayStatus can
        // read the new user id.
        UserManager.getInstance().saveUserInfo(userInfo);
        UserManager.getInstance().saveToken(response.getToken());

        NewShareContentDialog.cacheRemoteShareImages(App.instance);
        new ShareLinkBuilder(activity).prepareDefaultShareLinks();

        // 后台同步购买状态
        TaskService.getInstance().doBackTask(() -> queryPayStatus(this));
        FirebaseNotifyService.syncPushData(activity.getApplicationContext());
        FirebaseNotifyService.uploadFirebaseToken(activity.getApplicationContext());

        TaskService.getInstance().doBackTask(SyncTask.syncNoteTask);
        activity.finish();
    }

    /**
     * Runs only for a positive user id and sends pay_id "Android" plus the id, e.g. Android42 for
     * id 42. Ad removal is saved as true only when the returned status is 1. A null response or
     * null data leaves the stored flag unchanged.
     */
    private static void queryPayStatus(LoginCallback callback) {
        if (UserManager.getInstance().getUserId() > 0) {
            AdSubscriptionQueryRequest adSubscriptionQueryRequest = new AdSubscriptionQueryRequest();
            adSubscriptionQueryRequest.pay_id = "Android" + UserManager.getInstance().getUserId();

            Type payGetStatusTypeToken = new PayGetStatusTypeToken().getType();

            ApiResponse payGetStatusResponse = callback.activity.commonHelper.executeRequest(adSubscriptionQueryRequest, payGetStatusTypeToken);
            if (payGetStatusResponse != null && payGetStatusResponse.getData() != null) {
                int isPay = ((PayGetStatusBean) (payGetStatusResponse.getData())).getStatus();
                BillingManager2.saveAdRemoved(isPay == 1);
            }
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (activity.isFinishing()) {
            return;
        }

        activity.dialogHelper.dismiss();

        // When 10000 ms or more have passed since startTime, e.g. a failure 12000 ms after the
        // tap, a reconnect dialog replaces the toast and the failure event is not sent.
        if ((System.currentTimeMillis() - startTime) >= 10000) {
            CommonTitleMessageDialog dialog = new CommonTitleMessageDialog();
            dialog.message = activity.getString(R.string.my_login_reconnect);
            dialog.setCancelable(false);
            dialog.showRightButton = false;
            DismissDialogClickListener listener = new DismissDialogClickListener(dialog, 3);
            dialog.titleRes = R.string.ok_text;
            dialog.leftClickListener = listener;
            dialog.showDialog(activity.getSupportFragmentManager());
            return;
        }

        // An empty server message falls back to the generic busy text.
        if (TextUtils.isEmpty(message)) {
            ToastUtil.showMessage(activity, R.string.service_busy_error);
        } else {
            ToastUtil.showMessage(activity, message);
        }

        EventTracker.getInstance().sendSimpleEvent("account_users_emailLoginFailed");
    }

    @Override
    public void onStart() {
        // Made non-cancelable before it is shown, so the user cannot dismiss the dialog itself
        // while the request runs.
        activity.dialogHelper.setCancelable(false);
        activity.dialogHelper.show();
    }
}
