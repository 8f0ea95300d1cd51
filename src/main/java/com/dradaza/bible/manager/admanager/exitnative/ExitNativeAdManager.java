/*
 * Loads native ads for the exit dialog from every "exit" ad model, using AdMob or Facebook
 * Audience Network depending on the model type. One ExitNativeAdState per model holds the loaded
 * ad and its flags. The listeners set those flags and call scheduleRetry, which re-runs loadAds on
 * the main thread once all sources have failed. Impressions are reported through reportImpression.
 */
package com.dradaza.bible.manager.admanager.exitnative;

import android.os.Handler;
import android.os.Looper;


import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.dradaza.bible.App;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.entity.AdModel;
import com.dradaza.bible.manager.BillingManager2;
import com.dradaza.bible.manager.admanager.adconfig.AdConfigManager;
import com.dradaza.bible.manager.admanager.launchad.LaunchAdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ExitNativeAdManager {
    /**
     * Singleton created by getInstance. The model list is read only when the singleton is
     * constructed.
     */
    public static ExitNativeAdManager instance;
    /**
     * Number of retries already posted in the current failure cycle, from 0 to 3.
     */
    public int retryCount = 0;
    /**
     * Set by loadAds. While false, scheduleRetry starts a fresh cycle by zeroing retryCount.
     */
    public boolean loadRequested = false;
    /**
     * Raw list of ExitNativeAdState, one per "exit" model, in configuration order.
     */
    public final ArrayList adStates = new ArrayList();
    /**
     * Retries run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable retryRunnable = () -> loadAds();

    // Once every ad source has failed, retries after 1, 3 and 5 minutes
    public static void scheduleRetry(ExitNativeAdManager manager) {
        // An empty list counts as all failed.
        boolean isAllFailed = true;
        for (Object obj : manager.adStates) {
            if (!((ExitNativeAdState) obj).failed) {
                isAllFailed = false;
                break;
            }
        }
        if (isAllFailed) {
            if (!manager.loadRequested) {
                manager.retryCount = 0;
                manager.handler.removeCallbacks(manager.retryRunnable);
            }
            // After three retries, no more are posted, but the failure event below is still sent.
            if (manager.retryCount == 3) {
                manager.handler.removeCallbacks(manager.retryRunnable);
            } else {
                // Trace: at count 0 the delay is 60000 ms and the count becomes 1. The next
                // failure waits 180000 ms, then 300000 ms, and then stops at 3.
                int delay = -1;
                if (manager.retryCount == 0) {
                    delay = 60 * 1000;
                } else if (manager.retryCount == 1) {
                    delay = 3 * 60 * 1000;
                } else if (manager.retryCount == 2) {
                    delay = 5 * 60 * 1000;
                }
                if (delay > 0) {
                    manager.retryCount++;
                    manager.handler.postDelayed(manager.retryRunnable, delay);
                }
            }
            // This event is sent on every all-failed check, including those after the retries are
            // used up.
            EventTracker.getInstance().sendSimpleEvent("exit_dialog_ad_load_failed");
        }
    }

    public ExitNativeAdManager() {
        adStates.clear();
        List<AdModel> mappingList = AdConfigManager.getInstance().getAdModels("exit");
        for (AdModel adModel : mappingList) {
            ExitNativeAdState adState = new ExitNativeAdState();
            adState.adModel = adModel;
            adStates.add(adState);
        }
    }

    public static synchronized ExitNativeAdManager getInstance() {
        if (instance == null) {
            instance = new ExitNativeAdManager();
        }
        return instance;
    }

    /**
     * Linear search returning the first state whose model id matches. When ids are duplicated, the
     * later entries resolve to the first.
     */
    public final ExitNativeAdState findAdState(String adId) {
        for (Object obj : adStates) {
            ExitNativeAdState adState = (ExitNativeAdState) obj;
            if (adId.equals(adState.adModel.adId)) {
                return adState;
            }
        }
        return null;
    }
    public final void loadAds() {
        if (BillingManager2.isAdRemoved()) {
            return;
        }
        // Marks that a load has been requested, so later failures continue the current retry cycle
        // instead of resetting it.
        loadRequested = true;
        for (Object obj : adStates) {
            ExitNativeAdState adState = (ExitNativeAdState) obj;
            if ("admob".equals(adState.adModel.adType)) {
                String adid = adState.adModel.adId;
                ExitNativeAdState state = findAdState(adid);
                // A ready ad is kept rather than replaced. Only missing, expired or invalid ads
                // are reloaded.
                if (state == null || state.isReady()) {
                    continue;
                }
                // Cleared before the request so this source no longer counts as failed while the
                // load is pending.
                state.failed = false;
                AdLoader adLoader = new AdLoader.Builder(App.instance, adid).forNativeAd(nativeAd -> {
                    state.ad = nativeAd;
                    // Marks the ad as fresh, so isReady accepts it.
                    state.expired = false;
                }).withAdListener(new ExitNativeAdListener(this, state)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            } else if ("facebook".equals(adState.adModel.adType)) {
                String adid = adState.adModel.adId;
                ExitNativeAdState state = findAdState(adid);
                if (state == null || state.isReady()) {
                    continue;
                }
                state.failed = false;
                NativeAd nativeAd = new NativeAd(App.instance, adid);
                // The listener receives the NativeAd instance so it can ignore callbacks for other
                // ads.
                FacebookExitAdListener nativeListener = new FacebookExitAdListener(this, state, nativeAd);
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeListener).build());
            }
        }
    }

    public static void reportImpression(ExitNativeAdManager manager, int type) {
        Objects.requireNonNull(manager);
        // Converts the numeric type into the name sent with the impression event.
        String adType = LaunchAdManager.getInstance().getAdTypeName(type);
        EventTracker.getInstance().sendEventWithParam("exit_dialog_ad_impression", "ad_type", adType);
    }
}
