/*
 * Receives the result of a registration request made by RegisterActivity; the caller passes in the
 * request's start time so that onFailure can measure how long it took. onStart shows a progress
 * dialog that cannot be cancelled. onFailure hides it and shows either a reconnect dialog or a
 * toast. onSuccess hides it, stores the returned user and token, starts share, push, note-sync and
 * pay-status work, then finishes the activity. Neither outcome does anything once the activity is
 * finishing.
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
import com.dradaza.bible.ui.dialog.DialogDismissClickListener;
import com.dradaza.bible.ui.dialog.NewShareContentDialog;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.ToastUtil;
import com.dradaza.bible.utils.Utils;

import java.lang.reflect.Type;

public final class RegisterCallback extends ApiCallback<UserResponse> {
    public final RegisterActivity activity;
    /**
     * Wall-clock milliseconds supplied by the caller; onFailure subtracts it from the current
     * time.
     */
    public final long startTime;

    public RegisterCallback(RegisterActivity registerActivity, long j) {
        this.activity = registerActivity;
        this.startTime = j;
    }

    /**
     * commonHelper.executeRequest returns the response directly, so this call blocks until it completes. It
     * is skipped when no user id above 0 is stored.
     */
    public static void refreshPayStatus(RegisterCallback registerCallback) {
        if (UserManager.getInstance().getUserId() > 0) {
            AdSubscriptionQueryRequest adSubscriptionQueryRequest = new AdSubscriptionQueryRequest();
            // The query is keyed by pay_id, which is derived from the user id currently stored in
            // UserManager.
            adSubscriptionQueryRequest.pay_id = android.support.v4.media.b.g("Android").append(UserManager.getInstance().getUserId()).toString();
            Type type = new RegisterPayStatusTypeToken().getType();
            ApiResponse<PayGetStatusBean> response = registerCallback.activity.commonHelper.executeRequest(adSubscriptionQueryRequest, type);
            if (response != null && response.getData() != null) {
                // Status 1 saves the ad-removed flag as true; any other status, for example 0,
                // saves false.
                BillingManager2.saveAdRemoved(response.getData().getStatus() == 1);
            }
        }
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onFailure(int i, String str) {
        if (!this.activity.isFinishing()) {
            this.activity.dialogHelper.dismiss();
            // A failure more than 12000 ms after startTime gets a reconnect dialog that cannot be
            // cancelled, and the method returns before any toast or failure event. For example,
            // startTime 1000 and a failure at 14000 gives 13000 > 12000, so the dialog shows; a
            // failure at 6000 gives 5000, so the toast shows.
            if (System.currentTimeMillis() - this.startTime > 12000) {
                CommonTitleMessageDialog commonTitleMessageDialog = new CommonTitleMessageDialog();
                commonTitleMessageDialog.message = this.activity.getString(R.string.my_login_reconnect);
                commonTitleMessageDialog.setCancelable(false);
                // Only the left button is kept, and it dismisses the dialog through the listener
                // built below.
                commonTitleMessageDialog.showRightButton = false;
                DialogDismissClickListener dialogDismissClickListener = new DialogDismissClickListener(commonTitleMessageDialog, 4);
                commonTitleMessageDialog.titleRes = R.string.ok_text;
                commonTitleMessageDialog.leftClickListener = dialogDismissClickListener;
                commonTitleMessageDialog.showDialog(this.activity.getSupportFragmentManager());
                return;
            }
            // An empty or null server message falls back to the generic busy string.
            if (TextUtils.isEmpty(str)) {
                ToastUtil.showMessage(this.activity, R.string.service_busy_error);
            } else {
                ToastUtil.showMessage(this.activity, str);
            }
            EventTracker.getInstance().sendSimpleEvent("account_users_emailRegisterFailed");
        }
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onStart() {
        // The dialog is made non-cancelable before it is shown, so the user cannot dismiss the
        // progress while the request is running.
        this.activity.dialogHelper.setCancelable(false);
        this.activity.dialogHelper.show();
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onSuccess(UserResponse userResponse) {
        UserResponse userResponse2 = userResponse;
        // If the activity is already finishing, nothing is stored, not even the returned login.
        if (!this.activity.isFinishing()) {
            this.activity.dialogHelper.dismiss();
            ToastUtil.showMessage(this.activity, R.string.success_text);
            UserInfo userInfo = userResponse2.getData();
            // The user is stored twice: as JSON under the "user_info" key in SPUtil, and through
            // UserManager together with the token.
            SPUtil.getInstant().save("user_info", Utils.objectToJson(userInfo));
            UserManager.getInstance().saveUserInfo(userInfo);
            UserManager.getInstance().saveToken(userResponse2.getToken());
            EventTracker.getInstance().sendSimpleEvent("account_users_registerSuccess");
            NewShareContentDialog.cacheRemoteShareImages(App.instance);
            new ShareLinkBuilder(this.activity).prepareDefaultShareLinks();
            // This runs after saveUserInfo and saveToken because refreshPayStatus reads the user
            // id from UserManager and skips the query unless it is above 0. It goes through
            // doBackTask because its request blocks.
            TaskService.getInstance().doBackTask(() -> refreshPayStatus(this));
            FirebaseNotifyService.syncPushData(this.activity.getApplicationContext());
            FirebaseNotifyService.uploadFirebaseToken(this.activity.getApplicationContext());
            TaskService.getInstance().doBackTask(SyncTask.syncNoteTask);
            // Finishing comes last, after every follow-up task has been handed off.
            this.activity.finish();
        }
    }
}
