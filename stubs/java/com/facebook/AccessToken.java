// Stand-in for the Facebook SDK's access token. Facebook Login is not available here, so there is
// never a current token.
package com.facebook;

import java.util.Date;

public final class AccessToken {
    private final Date expires;

    private AccessToken(Date expires) {
        this.expires = expires;
    }

    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }
}
