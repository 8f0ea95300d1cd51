/*
 * Background runnable that drops its thread to background priority (10), then initializes
 * CacheStore with the launch activity's application context.
 */
package com.dradaza.bible.ui.splash;

import com.dradaza.bible.api.CacheStore;

public final class ApiInitTask implements Runnable {
    public final LaunchActivity activity;

    public ApiInitTask(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(10);
        try {
            CacheStore.init(activity.getApplicationContext());
        } catch (Exception e) {
        }
    }
}
