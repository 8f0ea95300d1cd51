/*
 * Sends app events. Each public helper builds a Bundle (empty, a single "from" entry, or one
 * caller-given key/value) and passes it to sendEvent. sendEvent first drops a sampled share of the
 * keys in trackedEvents, then logs to Firebase Analytics. It also mirrors five specific keys to
 * Adjust once AppState reports initialized, and two prayer keys to the Facebook app-events logger.
 * The singleton takes its FirebaseAnalytics from App.instance, so App must be set up first.
 */
package com.dradaza.bible;

import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dradaza.bible.manager.AppState;
import com.dradaza.bible.utils.Utils;

public final class EventTracker
    {
        public static EventTracker instance;
        public final FirebaseAnalytics firebaseAnalytics;
        /**
         * Keys subject to sampling in sendEvent; the static block fills it when the class loads,
         * so it is ready before any call.
         */
        public static final String[] trackedEvents;

        public EventTracker()
        {
            firebaseAnalytics = App.instance.analytics;
        }

        public static synchronized EventTracker getInstance()
        {
            if (instance == null)
            {
                instance = new EventTracker();
            }

            return instance;
        }
    
        public final void sendEvent(String key, Bundle bundle)
        {

            // Frequent events are only sent for a sampled share of calls
            for (String s : trackedEvents) {
                if (s.equals(key)) {
                    // A draw below 0.9 returns here, so a sampled-out event reaches neither
                    // Firebase, Adjust nor Facebook; only draws of 0.9 or more continue.
                    if (Utils.getProbability() < 0.9) {
                        return;
                    }
                    break;
                }
            }

            firebaseAnalytics.logEvent(key, bundle);
            // Adjust events are sent only after AppState marks the app initialized; the Firebase
            // logging above does not wait for that.
            if (AppState.getInstance().initialized)
            {
                if ("AdLTV_OneDay_Top30Percent".equals(key))
                {
                    AdjustEvent event = new AdjustEvent("YOUR_ADJUST_TOKEN_AD_LTV");
                    com.adjust.sdk.Adjust.trackEvent(event);
                }
                else if ("pray_start_button".equals(key))
                {
                    AdjustEvent event = new AdjustEvent("YOUR_ADJUST_TOKEN_PRAY_START");
                    com.adjust.sdk.Adjust.trackEvent(event);
                }
                else if ("NewPray_Amen".equals(key))
                {
                    AdjustEvent event = new AdjustEvent("YOUR_ADJUST_TOKEN_PRAY_AMEN");
                    com.adjust.sdk.Adjust.trackEvent(event);
                }
                else if ("appopen_enter_launch".equals(key))
                {
                    AdjustEvent event = new AdjustEvent("YOUR_ADJUST_TOKEN_APP_OPEN");
                    com.adjust.sdk.Adjust.trackEvent(event);
                }
                else if ("appopen_enter_ad_show_total".equals(key))
                {
                    AdjustEvent event = new AdjustEvent("YOUR_ADJUST_TOKEN_APP_OPEN_AD");
                    com.adjust.sdk.Adjust.trackEvent(event);
                }
            }

            // These two keys go to Facebook whether or not AppState is initialized, so
            // "pray_start_button" and "NewPray_Amen" can reach all three services in one call.
            if ("pray_start_button".equals(key))
            {
                com.facebook.appevents.AppEventsLogger.newLogger(App.instance).logEvent(key);
            }
            else if ("NewPray_Amen".equals(key))
            {
                com.facebook.appevents.AppEventsLogger.newLogger(App.instance).logEvent(key);
            }
        }

        public final void sendEventFrom(String key, String value)
        {
            Bundle bundle = new Bundle();
            // A null or empty value leaves the Bundle empty instead of storing "from" with no
            // text.
            if (!TextUtils.isEmpty(value))
            {
                bundle.putString("from", value);
            }

            sendEvent(key, bundle);
        }

        public final void sendEventWithParam(String key, String paramKey, String paramValue)
        {
            Bundle bundle = new Bundle();
            bundle.putString(paramKey, paramValue);
            sendEvent(key, bundle);
        }

        public final void sendSimpleEvent(String key)
        {
            sendEvent(key, new Bundle());
        }

        /**
         * Runs once at class load, before any instance exists or sendEvent can be called.
         */
        static
        {
            String list[] = {
                "appopen_main_activity",
                "new_home_devotion_refresh",
                "Openning_Process_End",
            };

            trackedEvents = list;
        }
    }
