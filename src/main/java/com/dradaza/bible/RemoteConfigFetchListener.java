/*
 * Completion callback for fetchAndActivate that only writes one log line, ignoring whether the
 * task succeeded and its Boolean result.
 */
package com.dradaza.bible;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.dradaza.bible.utils.LogUtils;

public final class RemoteConfigFetchListener implements OnCompleteListener<Boolean>
    {
        @Override
        public final void onComplete(Task<Boolean> task)
        {
            LogUtils.i("mFirebaseRemoteConfig fetchAndActivate onComplete");
        }
    }
