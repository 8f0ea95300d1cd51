/*
 * Sends a token update for the current user: run builds an UpdateUserRequest from the stored token
 * and the user id, then hands it to the activity's commonHelper.
 */
package com.dradaza.bible.ui.splash;

import com.dradaza.bible.api.request.UpdateUserRequest;
import com.dradaza.bible.manager.UserManager;

public final class FirebaseTokenTask implements Runnable {
    public final LaunchActivity activity;
    public final String token;

    public FirebaseTokenTask(LaunchActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public final void run() {
        UpdateUserRequest updateUserRequest = new UpdateUserRequest();
        updateUserRequest.firebase_token = token;
        // The user id is read when the task runs, not when it is built.
        updateUserRequest.user_id = UserManager.getInstance().getUserId();
        activity.commonHelper.request(updateUserRequest);
    }
}
