/*
 * Runs when AdMob finishes initializing: it writes one log entry listing each adapter with its
 * status. Then, unless the owning App has skipLaunchAdInit set, it marks AdMob as initialized in
 * LaunchAdManager.
 */
package com.dradaza.bible;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.dradaza.bible.manager.admanager.launchad.LaunchAdManager;
import com.dradaza.bible.utils.LogUtils;

import java.util.Map;

public final class AdMobInitListener implements OnInitializationCompleteListener
    {
        public final App app;
        public AdMobInitListener(App app)
        {
            this.app = app;
        }

        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus)
        {
            Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, AdapterStatus> entry : adapterStatusMap.entrySet())
            {
                builder.append(entry.getKey());
                builder.append(" - ");
                builder.append(entry.getValue());
                builder.append("\n");
            }
            // For a map with one adapter "X", the log reads "X - <status>" on its own line,
            // followed by "admob init complete". An empty map logs only "admob init complete".
            LogUtils.i(builder.append("admob init complete").toString());
            // With skipLaunchAdInit true, the LaunchAdManager flag is not set by this callback at
            // all.
            if (!app.skipLaunchAdInit)
            {
                LaunchAdManager.getInstance().setAdMobInitComplete(true);
            }
        }
    }
