/*
 * Lazy singleton that logs ad show and click events to Firebase Analytics. It takes its Context
 * from AdSystemSdk.mApp, so AdSystemSdk.init must run first. Each event name is built from a
 * format string and the ad id, and is logged with no parameters.
 */
package com.dradaza.bible.adsystem.interstitial;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dradaza.bible.adsystem.AdSystemSdk;

public class AdAnalyticsManager {
    private static AdAnalyticsManager mFireBaseEventManager;
    private FirebaseAnalytics mFirebaseAnalytics;


    /**
     * With ad_id 42 this becomes bible_ad_show_42, so every ad gets its own event name.
     */
    private final static String ACTION_AD_SHOW = "bible_ad_show_%d";
    private final static String ACTION_AD_CLICK = "bible_ad_click_%d";

    private AdAnalyticsManager() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(AdSystemSdk.mApp.getApplicationContext());
    }

    /**
     * Synchronized so two threads cannot both build the instance.
     */
    public static synchronized AdAnalyticsManager getInstance() {
        if (null == mFireBaseEventManager) {
            mFireBaseEventManager = new AdAnalyticsManager();
        }

        return mFireBaseEventManager;
    }

    public void sendAdClick(int ad_id) {
        sendEvent(String.format(ACTION_AD_CLICK, ad_id));
    }

    public void sendAdShow(int ad_id) {
        sendEvent(String.format(ACTION_AD_SHOW, ad_id));
    }

    public void sendEvent(String actionName) {
        mFirebaseAnalytics.logEvent(actionName, null);
    }
}
