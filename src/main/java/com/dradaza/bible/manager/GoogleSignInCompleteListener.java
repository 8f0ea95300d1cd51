/*
 * Handles the end of a Firebase auth task for Google login by registering the user with the app's
 * server. A failed task or a missing current Firebase user is reported through the owner's
 * listener. On success it fills a UserCreateRequest from the Firebase user and enqueues it through
 * the activity's ApiClient, with ThirdLoginCallback handling the reply. When the owner's listener
 * is null, nothing happens on any path.
 */
package com.dradaza.bible.manager;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.dradaza.bible.FirebaseNotifyService;
import com.dradaza.bible.api.request.user.UserCreateRequest;
import com.dradaza.bible.ui.user.ThirdLoginCallback;
import com.dradaza.bible.ui.user.ThirdLoginActivity;
import com.dradaza.bible.utils.Utils;

public final class GoogleSignInCompleteListener implements OnCompleteListener<AuthResult> {
    public final GoogleLoginHelper owner;

    public GoogleSignInCompleteListener(GoogleLoginHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task<AuthResult> it) {
        // A null task is treated the same as an unsuccessful one.
        if (it == null || !it.isSuccessful()) {
            if (this.owner.listener != null) {
                ((ThirdLoginActivity.GoogleLoginCallback) this.owner.listener).onLoginFailed();
            }
            return;
        }
        // The task's own result is not used. The signed-in user is read from the owner's shared
        // FirebaseAuth instance.
        FirebaseUser firebaseUser = this.owner.firebaseAuth.getCurrentUser();
        if (firebaseUser == null) {
            if (this.owner.listener != null) {
                ((ThirdLoginActivity.GoogleLoginCallback) this.owner.listener).onLoginFailed();
            }
            return;
        }
        if (this.owner.listener != null) {
            UserCreateRequest request = new UserCreateRequest();
            String firebase_token = FirebaseNotifyService.getFirebaseToken();
            // An empty messaging token leaves the field at its default instead of sending an empty
            // value.
            if (!TextUtils.isEmpty(firebase_token)) {
                request.firebase_token = firebase_token;
            }
            request.device_id = Utils.getDeviceID();
            request.email = firebaseUser.getEmail();
            // The photo URL is optional, and without it images stays unset.
            if (firebaseUser.getPhotoUrl() != null) {
                request.images = firebaseUser.getPhotoUrl().toString();
            }
            // The Firebase uid is sent as pid, and "google" tags both remark and login_type.
            request.pid = firebaseUser.getUid();
            request.remark = "google";
            request.user_name = firebaseUser.getDisplayName();
            if (this.owner.listener != null) {
                ThirdLoginActivity.GoogleLoginCallback callback = (ThirdLoginActivity.GoogleLoginCallback) this.owner.listener;
                // The request is sent only while the activity is alive. The loading dialog is
                // dismissed before the request starts, and ThirdLoginCallback handles the reply.
                if (!callback.activity.isFinishing()) {
                    callback.activity.loadingDialog.dismiss();
                    request.login_type = "google";
                    ThirdLoginActivity activity = callback.activity;
                    System.currentTimeMillis();
                    activity.apiClient.enqueue(request, new ThirdLoginCallback(activity));
                }
            }
        }
    }
}
