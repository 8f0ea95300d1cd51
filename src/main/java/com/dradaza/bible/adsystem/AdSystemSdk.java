/*
 * Starts the ad SDK. It records the Application and debug flag in static fields, and in debug mode
 * it points the ad host at the app's API base URL before the network core is set up. A sync is
 * then posted to the main thread one second later through the shared SyncTask. That sync sends
 * queued events to the server first and then syncs the ad cache. mApp is read by other classes,
 * such as AdAnalyticsManager, so init must run before them.
 */
package com.dradaza.bible.adsystem;

import android.app.Application;

import com.dradaza.bible.adsystem.adApi.UrlProperty;
import com.dradaza.bible.adsystem.manager.CacheManager;
import com.dradaza.bible.adsystem.manager.EventManager;
import com.dradaza.bible.adsystem.network.core.NetWorkCore;
import com.dradaza.bible.utils.TaskService;

public class AdSystemSdk {
    public static Application mApp;
    private static boolean isDebug;

    /**
     * Initialize SDK
     */
    public static void init(Application app, boolean debug) {
        mApp = app;
        isDebug = debug;

        if (isDebug) {
            // Only debug mode overrides the host; otherwise UrlProperty.HOSTNAME keeps its preset
            // value.
            UrlProperty.HOSTNAME = com.dradaza.bible.api.ApiRequest.getBaseUrl();
        }
        NetWorkCore.init(app, isDebug());
        // The 1000 ms delay postpones the first sync until after init returns; the task calls
        // syncAfterInit.
        TaskService.getInstance().runInMainThreadDelay(SyncTask.syncCacheTask, 1000);
    }

    private static void syncEventAndCache() {
        // Events are sent before the cache is synced.
        EventManager.getInstance().syncEventToServer();
        CacheManager.getInstance().syncCache();
    }

    public static void syncAfterInit() {
        syncEventAndCache();
    }

    /**
     * Check whether the current is in debug
     */
    public static boolean isDebug() {
        return isDebug;
    }

    public static void setDebug(boolean debug) {
        isDebug = debug;
    }

}
