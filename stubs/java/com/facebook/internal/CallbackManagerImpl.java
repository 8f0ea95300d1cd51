// Stand-in for the Facebook SDK's activity-result router. The stand-in login and share dialogs start
// no activity, so no result is ever theirs.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

public final class CallbackManagerImpl implements CallbackManager {
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
