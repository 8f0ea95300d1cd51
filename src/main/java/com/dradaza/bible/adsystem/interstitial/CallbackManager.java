package com.dradaza.bible.adsystem.interstitial;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The listeners of the interstitials, by session, so the ad screen can reach its loader's listener. */
class CallbackManager {
    private static final Map<String, AdInterstitialCallback> callbacks = new ConcurrentHashMap<>();

    static void addAdInterstitialCallback(String sessionId, AdInterstitialCallback callback) {
        callbacks.put(sessionId, callback);
    }

    static AdInterstitialCallback getAdInterstitialCallback(String sessionId) {
        return callbacks.get(sessionId);
    }

    static void removeAdInterstitialCallback(String sessionId) {
        callbacks.remove(sessionId);
    }
}
