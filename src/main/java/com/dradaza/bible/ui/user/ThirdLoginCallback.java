/*
 * Handles the result of a login or registration request made by ThirdLoginActivity, whose
 * fromScreen value picks which analytics events are sent. onStart shows the loading dialog.
 * onSuccess toasts, stores the returned user and token, then starts share, push, note-sync and
 * background pay-status work. onFailure toasts the server message or a fallback. Closing is left
 * to onFinish, which hides the dialog and finishes the activity; onSuccess and onFailure never
 * close the screen themselves.
 */
package com.dradaza.bible.ui.user;

import android.text.TextUtils;
import android.widget.Toast;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.App;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.FirebaseNotifyService;
import com.dradaza.bible.adsystem.SyncTask;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.billing.AdSubscriptionQueryRequest;
import com.dradaza.bible.api.response.user.UserResponse;
import com.dradaza.bible.entity.UserInfo;
import com.dradaza.bible.entity.billing.PayGetStatusBean;
import com.dradaza.bible.manager.BillingManager2;
import com.dradaza.bible.manager.ShareLinkBuilder;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.dialog.NewShareContentDialog;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.Utils;

import java.lang.reflect.Type;

public final class ThirdLoginCallback extends ApiCallback<UserResponse> {
    public final ThirdLoginActivity activity;

    public ThirdLoginCallback(ThirdLoginActivity thirdLoginActivity) {
        this.activity = thirdLoginActivity;
    }

    /**
     * apiClient.executeRequest returns the response directly, so this call blocks. It is skipped when no
     * user id above 0 is stored. A null response or null data changes nothing.
     */
    public static void refreshPayStatus(ThirdLoginCallback thirdLoginCallback) {
        if (UserManager.getInstance().getUserId() > 0) {
            AdSubscriptionQueryRequest adSubscriptionQueryRequest = new AdSubscriptionQueryRequest();
            adSubscriptionQueryRequest.pay_id = android.support.v4.media.b.g("Android").append(UserManager.getInstance().getUserId()).toString();
            Type type = new LoginPayStatusTypeToken().getType();
            ApiResponse<PayGetStatusBean> response = thirdLoginCallback.activity.apiClient.executeRequest(adSubscriptionQueryRequest, type);
            if (response != null && response.getData() != null) {
                // Status 1 saves ad-removed as true; any other value saves false.
                BillingManager2.saveAdRemoved(response.getData().getStatus() == 1);
            }
        }
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onFailure(int i, String str) {
        if (!this.activity.isFinishing()) {
            // A duration of 0 is Toast.LENGTH_SHORT; a null or empty message shows the busy string
            // instead.
            if (TextUtils.isEmpty(str)) {
                Toast.makeText(this.activity, R.string.service_busy_error, 0).show();
            } else {
                Toast.makeText(this.activity, str, 0).show();
            }
            // Because equals is called on the literal, a null fromScreen simply matches neither
            // branch; any value other than "regist" or "login" sends no event.
            if ("regist".equals(this.activity.fromScreen)) {
                EventTracker.getInstance().sendSimpleEvent("Register_Failed");
            } else if ("login".equals(this.activity.fromScreen)) {
                EventTracker.getInstance().sendSimpleEvent("login_Failed");
            }
        }
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onFinish() {
        // Dismissing and finishing are skipped if the activity is already closing.
        if (!this.activity.isFinishing()) {
            this.activity.loadingDialog.dismiss();
            this.activity.finish();
        }
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onSuccess(UserResponse userResponse) {
        UserResponse userResponse2 = userResponse;
        if (!this.activity.isFinishing()) {
            UserInfo userInfo = userResponse2.getData();
            Toast.makeText(this.activity, R.string.success_text, 0).show();
            SPUtil.getInstant().save("user_info", Utils.objectToJson(userInfo));
            UserManager.getInstance().saveUserInfo(userInfo);
            UserManager.getInstance().saveToken(userResponse2.getToken());
            NewShareContentDialog.cacheRemoteShareImages(App.instance);
            new ShareLinkBuilder(this.activity).prepareDefaultShareLinks();
            // This is queued after saveUserInfo and saveToken because refreshPayStatus reads the
            // user id from UserManager and does nothing unless it is above 0. doBackTask lets its
            // blocking request run as a background task.
            TaskService.getInstance().doBackTask(() -> refreshPayStatus(this));
            FirebaseNotifyService.syncPushData(this.activity.getApplicationContext());
            FirebaseNotifyService.uploadFirebaseToken(this.activity.getApplicationContext());
            TaskService.getInstance().doBackTask(SyncTask.syncNoteTask);
            // The screen stays open here; onFinish is what dismisses the dialog and finishes the
            // activity.
            if ("regist".equals(this.activity.fromScreen)) {
                EventTracker.getInstance().sendSimpleEvent("Register_Success");
            } else if ("login".equals(this.activity.fromScreen)) {
                EventTracker.getInstance().sendSimpleEvent("login_Success");
            }
        }
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onStart() {
        // Unlike the register flow, the dialog's cancelable setting is not changed before it is
        // shown.
        this.activity.loadingDialog.show();
    }
}
