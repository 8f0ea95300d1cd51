/*
 * Runs Facebook login for an activity and turns the Graph profile into a Bundle for
 * ThirdLoginActivity. The constructor registers a FacebookLoginListener with LoginManager through
 * its own callback manager. On success that listener calls requestUserInfo, which asks the Graph
 * API for id, name, email and picture and passes the result on. The caller must set the public
 * listener field to a ThirdLoginActivity.FacebookLoginCallback, since both classes cast it to that
 * type. While it is null, results are dropped.
 */
package com.dradaza.bible.manager;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.dradaza.bible.interfaces.Flag;
import com.dradaza.bible.ui.user.ThirdLoginActivity;

import org.json.JSONObject;

public final class FacebookLoginHelper {
    public CallbackManagerImpl callbackManager;
    public FacebookLoginListener loginCallback;
    public Activity activity;
    public Flag listener;

    public FacebookLoginHelper(Activity ac){
        activity = ac;
        // This is the manager passed to registerCallback, so login results reach loginCallback
        // only through it.
        callbackManager = new CallbackManagerImpl();
        loginCallback = new FacebookLoginListener(this);
        LoginManager.getInstance().registerCallback(callbackManager, loginCallback);
    }

    public final void requestUserInfo(AccessToken token) {
        Bundle params = new Bundle();
        params.putString("fields", "id,name,email,picture");
        // Runs after the async request finishes. Each field is read on its own, so a missing value
        // does not lose the others.
        GraphRequest request = GraphRequest.newMeRequest(token, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                Bundle bundle = new Bundle();
                if (object != null) {
                    try {
                        // A missing or non-string field makes getString throw, and the catch
                        // stores null under that key instead.
                        bundle.putString("facebook_email", object.getString("email"));
                    } catch (Exception e) {
                        bundle.putString("facebook_email", null);
                        e.printStackTrace();
                    }
                    try {
                        bundle.putString("facebook_name", object.getString("name"));
                    } catch (Exception e2) {
                        bundle.putString("facebook_name", null);
                        e2.printStackTrace();
                    }
                    try {
                        bundle.putString("facebook_id", object.getString("id"));
                    } catch (Exception e3) {
                        bundle.putString("facebook_id", null);
                        e3.printStackTrace();
                    }
                    try {
                        // The picture URL sits at picture.data.url, and a missing level at any
                        // depth gives null.
                        bundle.putString("facebook_pictureurl", object.getJSONObject("picture").getJSONObject("data").getString("url"));
                    } catch (Exception e4) {
                        bundle.putString("facebook_pictureurl", null);
                        e4.printStackTrace();
                    }
                    if (listener != null) {
                        ThirdLoginActivity.FacebookLoginCallback callback = (ThirdLoginActivity.FacebookLoginCallback) listener;
                        // Skipped while the activity is finishing, so a closing screen gets no
                        // result.
                        if (!callback.activity.isFinishing()) {
                            callback.activity.facebookLogined(bundle);
                        }
                    }
                } else {
                    // A null profile object is reported as a failed login.
                    if (listener != null) {
                        ((ThirdLoginActivity.FacebookLoginCallback) listener).onLoginFailed();
                    }
                }
            }
        });
        request.setParameters(params);
        request.executeAsync();
    }
}
