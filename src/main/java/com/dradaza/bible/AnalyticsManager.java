/*
 * Wraps Firebase Analytics logging behind a lazily created singleton. trackEvent, trackPageShow
 * and trackShare pass their key to trackEventWithAction with the fixed strings "event",
 * "page_show" or "share". trackEventWithAction builds a Bundle from "action" and that string and
 * logs it under the key.
 */
package com.dradaza.bible;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsManager
    {
        public FirebaseAnalytics firebaseAnalytics;
        public static AnalyticsManager instance;

        public static synchronized AnalyticsManager getInstance()
        {
            if (instance == null)
            {
                instance = new AnalyticsManager();
            }

            return instance;
        }

        /**
         * Reads App.instance.analytics once, so App.instance and its analytics field must be set
         * before the first getInstance call; otherwise firebaseAnalytics stays null and logEvent
         * fails.
         */
        public AnalyticsManager()
        {
            firebaseAnalytics = App.instance.analytics;
        }

        public final void trackEventWithAction(String key, String action)
        {
            Bundle bundle = android.support.v4.media.a.b("action", action);
            firebaseAnalytics.logEvent(key, bundle);
        }

        public final void trackEvent(String key)
        {
            trackEventWithAction(key, "event");
        }

        public final void trackPageShow(String key)
        {
            trackEventWithAction(key, "page_show");
        }

        public final void trackShare(String key)
        {
            trackEventWithAction(key, "share");
        }
    }
