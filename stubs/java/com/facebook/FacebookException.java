// Stand-in for the Facebook SDK's error (the SDK's network-bound parts are not used here).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
