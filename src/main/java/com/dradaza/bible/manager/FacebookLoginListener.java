/*
 * Receives the outcome of a Facebook login for FacebookLoginHelper. Success moves on to fetching
 * the user profile, cancel closes the login screen, and error reports a failed login. Like the
 * helper, it casts the helper's listener to ThirdLoginActivity.FacebookLoginCallback and does
 * nothing while it is null.
 */
package com.dradaza.bible.manager;

import android.widget.Toast;

import com.bible.holybible.nkjv.dailyverse.R;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.dradaza.bible.ui.user.ThirdLoginActivity;

public final class FacebookLoginListener implements FacebookCallback {
    public final FacebookLoginHelper manager;

    public FacebookLoginListener(FacebookLoginHelper manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The SDK passes a LoginResult, and its access token authorises the profile request.
        LoginResult result = (LoginResult) obj;
        this.manager.requestUserInfo(result.getAccessToken());
    }

    @Override
    public final void onCancel() {
        if (this.manager.listener != null) {
            ThirdLoginActivity.FacebookLoginCallback callback = (ThirdLoginActivity.FacebookLoginCallback) this.manager.listener;
            if (!callback.activity.isFinishing()) {
                // Dismisses the loading dialog, shows the cancel text as a short toast, and then
                // closes the activity.
                callback.activity.loadingDialog.dismiss();
                Toast makeText = Toast.makeText(callback.activity, R.string.cancel_button, Toast.LENGTH_SHORT);
                makeText.show();
                callback.activity.finish();
            }
        }
    }

    @Override
    public final void onError(FacebookException error) {
        error.printStackTrace();
        if (this.manager.listener != null) {
            ((ThirdLoginActivity.FacebookLoginCallback) this.manager.listener).onLoginFailed();
        }
    }
}
