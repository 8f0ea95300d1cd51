/*
 * Runs a Google or Facebook sign-in, chosen by the loginType extra, and sends the result to the
 * server. onCreate builds both helpers and installs failure listeners that dismiss the loading
 * dialog, show a toast, log Register_Failed or login_Failed according to the from extra, and
 * finish. It then shows the dialog and launches the provider. Provider results come back through
 * onActivityResult, which passes them to the Facebook callback manager or turns the Google account
 * into a Firebase credential, and facebookLogined builds a UserCreateRequest from the Facebook
 * profile and enqueues it with ThirdLoginCallback.
 */
package com.dradaza.bible.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bible.holybible.nkjv.dailyverse.R;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.ApiException;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.FirebaseNotifyService;
import com.dradaza.bible.api.request.user.UserCreateRequest;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.interfaces.Flag;
import com.dradaza.bible.manager.FacebookLoginHelper;
import com.dradaza.bible.manager.GoogleLoginHelper;
import com.dradaza.bible.manager.GoogleSignInCompleteListener;
import com.dradaza.bible.ui.dialog.LoadingDialog;

import java.util.Arrays;

public class ThirdLoginActivity extends FragmentActivity {

    /**
     * Non-cancelable progress dialog shown during sign-in; it is the only visible UI, since the
     * content view is an empty FrameLayout.
     */
    public LoadingDialog loadingDialog;

    /**
     * Either "facebook" or "google" in the branches below; any other value means no provider is
     * launched and no result is handled.
     */
    public String loginType;

    public ApiClient apiClient;

    /**
     * Read from the from extra; "regist" and "login" choose the failure event, and any other value
     * logs none.
     */
    public String fromScreen;

    /*Google&Facebook*/
    public GoogleLoginHelper googleManager;
    public FacebookLoginHelper facebookManager;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Routing uses loginType, not requestCode, so a Facebook login hands every result to its
        // callback manager.
        if ("facebook".equals(loginType)) {
            if (facebookManager.callbackManager != null) {
                facebookManager.callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        } else if ("google".equals(loginType)) {
            GoogleLoginHelper helper = googleManager;
            // 4096 is the request code used when starting the Google sign-in intent
            if (requestCode == 4096) {
                try {
                    // getResult throws ApiException when sign-in failed or was cancelled, and that
                    // lands in the catch below.
                    String idToken = GoogleSignIn.getSignedInAccountFromIntent(data)
                            .getResult(ApiException.class).getIdToken();
                    com.google.firebase.auth.AuthCredential credential = com.google.firebase.auth.GoogleAuthProvider.getCredential(idToken, null);
                    // GoogleSignInCompleteListener receives the completed Firebase sign-in task
                    // for this helper.
                    helper.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(new GoogleSignInCompleteListener(helper));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while reading the account or building the credential reports
                    // failure through the listener installed in onCreate, which closes the screen.
                    GoogleLoginHelper.GoogleLoginListener listener = helper.listener;
                    if (listener != null) {
                        listener.onLoginFailed();
                    }
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Both branches finish; an open loading dialog is dismissed first.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            finish();
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loginType = getIntent().getStringExtra("loginType");
        fromScreen = getIntent().getStringExtra("from");

        // A bare FrameLayout gives the window content without a layout file.
        setContentView(new FrameLayout(this));

        apiClient = new ApiClient(this);

        loadingDialog = new LoadingDialog(this);
        // Because the dialog cannot be cancelled, the key listener below handles back while it
        // shows: back dismisses the dialog and finishes the activity, and returning false leaves
        // the key event unconsumed.
        loadingDialog.setCancelable(false);
        loadingDialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialogInterface.dismiss();
                finish();
            }
            return false;
        });

        GoogleLoginHelper google;
        // Each helper is constructed while holding its class's monitor.
        synchronized (GoogleLoginHelper.class) {
            google = new GoogleLoginHelper(this);
        }
        googleManager = google;
        FacebookLoginHelper facebook;
        synchronized (FacebookLoginHelper.class) {
            facebook = new FacebookLoginHelper(this);
        }
        facebookManager = facebook;

        // Sign-in failure path; the isFinishing check skips the dialog, toast and finish when the
        // activity is already closing.
        googleManager.listener = new GoogleLoginCallback() {

            @Override
            public void onLoginFailed() {
                if (isFinishing()) {
                    return;
                }
                loadingDialog.dismiss();
                Toast.makeText(ThirdLoginActivity.this, R.string.failed, Toast.LENGTH_SHORT).show();
                if ("regist".equals(fromScreen)) {
                    EventTracker.getInstance().sendSimpleEvent("Register_Failed");
                } else if ("login".equals(fromScreen)) {
                    EventTracker.getInstance().sendSimpleEvent("login_Failed");
                }
                finish();
            }


        };
        // Same failure handling as the Google listener, installed on the Facebook helper.
        facebook.listener = new FacebookLoginCallback() {
            @Override
            public void onLoginFailed() {
                if (isFinishing()) {
                    return;
                }
                loadingDialog.dismiss();
                Toast.makeText(ThirdLoginActivity.this, R.string.failed, Toast.LENGTH_SHORT).show();
                if ("regist".equals(fromScreen)) {
                    EventTracker.getInstance().sendSimpleEvent("Register_Failed");
                } else if ("login".equals(fromScreen)) {
                    EventTracker.getInstance().sendSimpleEvent("login_Failed");
                }
                finish();
            }
        };

        // The dialog goes up before the provider is launched; the failure listeners, the back
        // handlers, or facebookLogined dismiss it.
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.show();
            if ("facebook".equals(loginType)) {
                FacebookLoginHelper helper = facebookManager;
                com.facebook.AccessToken accessToken = com.facebook.AccessToken.getCurrentAccessToken();
                // A non-null accessToken that is not expired is used directly. Otherwise
                // login is requested with the public_profile and email permissions.
                if (accessToken != null && !accessToken.isExpired()) {
                    helper.requestUserInfo(accessToken);
                } else if (helper.activity != null) {
                    LoginManager.getInstance().logInWithReadPermissions(helper.activity, Arrays.asList("public_profile", "email"));
                }
            } else if ("google".equals(loginType)) {
                GoogleLoginHelper helper = googleManager;
                // The sign-in intent is started from helper.activity; if that is null, nothing is
                // launched and the dialog stays up.
                Intent signInIntent = helper.googleSignInClient.getSignInIntent();
                Activity activity = helper.activity;
                if (activity != null) {
                    activity.startActivityForResult(signInIntent, 4096);
                }
            }
        }
    }

    /** The Google sign-in listener; the sign-in helpers reach the screen through its activity. */
    public abstract class GoogleLoginCallback implements GoogleLoginHelper.GoogleLoginListener {
        public final ThirdLoginActivity activity = ThirdLoginActivity.this;
    }

    /** The Facebook sign-in listener; the sign-in helpers reach the screen through its activity. */
    public abstract class FacebookLoginCallback implements Flag {
        public final ThirdLoginActivity activity = ThirdLoginActivity.this;
    }

    /** Sends the Facebook profile read by FacebookLoginHelper to the server as a "facebook" login. */
    public final void facebookLogined(Bundle bundle) {
        // The dialog is closed before the server request is sent.
        loadingDialog.dismiss();
        UserCreateRequest request = new UserCreateRequest();
        String firebaseToken = FirebaseNotifyService.getFirebaseToken();
        // firebase_token is set only when a non-empty Firebase token is available.
        if (!TextUtils.isEmpty(firebaseToken)) {
            request.firebase_token = firebaseToken;
        }
        request.device_id = Utils.getDeviceID();
        request.email = bundle.getString("facebook_email");
        request.user_name = bundle.getString("facebook_name");
        // The Facebook id goes in pid, and both remark and login_type record "facebook".
        request.pid = bundle.getString("facebook_id");
        request.images = bundle.getString("facebook_pictureurl");
        request.remark = "facebook";
        request.login_type = "facebook";
        // ThirdLoginCallback receives the server reply for this request.
        apiClient.enqueue(request, new ThirdLoginCallback(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
