/*
 * Logs any failure passed to it under getDynamicLink:onFailure and does nothing else.
 */
package com.dradaza.bible.manager;

import com.google.android.gms.tasks.OnFailureListener;
import com.dradaza.bible.utils.LogUtils;

public final class DynamicLinkFailureListener implements OnFailureListener {

    @Override
    public final void onFailure(Exception e) {
        LogUtils.e("getDynamicLink:onFailure", e);
    }
}
