// Stand-in for Google Sign-In's account (not on Maven Central).
package com.google.android.gms.auth.api.signin;

public abstract class GoogleSignInAccount {
    public abstract String getIdToken();
}
