// Stand-in for Firebase Authentication's credential (not on Maven Central).
package com.google.firebase.auth;

public abstract class AuthCredential {
}
