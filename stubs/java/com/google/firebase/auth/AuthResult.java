// Stand-in for Firebase Authentication's sign-in result (not on Maven Central).
package com.google.firebase.auth;

public interface AuthResult {
}
