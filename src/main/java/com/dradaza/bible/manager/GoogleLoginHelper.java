/*
 * Sets up Google sign-in for an activity. It holds the FirebaseAuth instance and the listener that
 * GoogleSignInCompleteListener reads when the auth task completes.
 */
package com.dradaza.bible.manager;

import android.app.Activity;
import android.content.Context;

import com.bible.holybible.nkjv.dailyverse.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;

public final class GoogleLoginHelper {
    public FirebaseAuth firebaseAuth;
    public GoogleLoginListener listener;
    public Activity activity;
    public Context context;
    public GoogleSignInClient googleSignInClient;

    public GoogleLoginHelper(Activity ac){
        activity = ac;
        context = activity.getBaseContext();
        // Requests an ID token for the web client id read from resources, and also asks for email,
        // id and profile.
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(context.getResources().getString(R.string.default_web_client_id))
                .requestEmail()
                .requestId()
                .requestProfile();
        googleSignInClient = GoogleSignIn.getClient(context, builder.build());
        firebaseAuth = FirebaseAuth.getInstance();
    }

    /**
     * GoogleSignInCompleteListener casts this listener to ThirdLoginActivity.GoogleLoginCallback,
     * so any other implementation fails there.
     */
    public interface GoogleLoginListener {
        void onLoginFailed();
    }
}
