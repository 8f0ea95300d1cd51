/*
 * Manages launch-screen ads as a lazily created singleton, using an ad group built from the
 * "app_open" ad models plus a fallback AdInterstitial. loadAd passes the gate in canShowAd, then
 * starts the group load and the fallback load. AdStateListener receives each adapter's result,
 * logs it and notifies the activity or background callback. When every adapter fails, retries are
 * posted on a main-thread handler. showAdNow and showHowAreYouAd go through tryShowAd, which can
 * fall back to the local ad, and each dismiss preloads the next ad. The isPreload/isFromCache
 * flags and isCache/isHdyfAd are set before loads and shows and read later by callbacks and
 * logEvent.
 */
package com.dradaza.bible.manager.admanager.launchad;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;


import com.dradaza.bible.manager.admanager.interstitialadapter.InterstitialAdGroup;
import com.dradaza.bible.App;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.RemoteConfigManager2;
import com.dradaza.bible.adsystem.interstitial.AdInterstitial;
import com.dradaza.bible.manager.BillingManager2;
import com.dradaza.bible.manager.admanager.adconfig.AdConfigManager;
import com.dradaza.bible.manager.admanager.interstitialadapter.BaseInterstitialAdapter;
import com.dradaza.bible.manager.admanager.interstitialadapter.InterstitialAdapter;
import com.dradaza.bible.manager.admanager.interstitialadapter.InterstitialListener;
import com.dradaza.bible.utils.AppUtils;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TimeUtils;
import com.dradaza.bible.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 开屏广告管理类
 */
public final class LaunchAdManager {

    public static LaunchAdManager instance;
    /**
     * Bound to the main looper, so retryRunnable always runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Counts timed preload retries: 0, 1 and 2 give delays of 1, 3 and 5 minutes in scheduleRetry,
     * and at 3 or more nothing is posted. Only scheduleRetry(false) resets it.
     */
    public int retryCount = 0;
    /**
     * Receives load, show and dismiss events for the launch screen. onAdLoaded fires only for the
     * first configured ad unit.
     */
    public ActivityCallback activityCallback;
    /**
     * Told of shows and dismissals only for adapters whose model adFormat is "app_open"; shows are
     * reported only for admob ones.
     */
    public AdBackgroundCallback backgroundCallback;
    public AdInterstitial interstitialAd;


    public interface ActivityCallback {
        void onAdLoaded();

        void adOnShown();

        void adOnDismiss();
    }

    public interface AdBackgroundCallback {
        void adOnShown();

        void adOnDismiss();
    }

    /**
     * isHdyfAd and isCache are set by showAdNow or showHowAreYouAd before a show and read later by
     * reportAdShown and logEvent, so they describe the most recent show request.
     */
    public boolean isHdyfAd;
    public boolean isCache;
    /**
     * tryShowAd resets this to true on every call, and a facebook show is reported only while it
     * is true.
     */
    public boolean canShowFacebookAd = true;
    /** Set once AdMob reports its adapters initialised (AdMobInitListener). */
    public boolean adMobInitComplete;

    public final void setAdMobInitComplete(boolean complete) {
        this.adMobInitComplete = complete;
    }
    /**
     * Only non-preload loads set this; onAdLoaded reports the elapsed milliseconds only when it is
     * above 0.
     */
    public long lastLoadTime = 0;
    public final AdStateListener adListener = new AdStateListener();

    /**
     * Built once at construction. The order of adapterList matters, because only index 0 can
     * notify activityCallback of a load.
     */
    public final InterstitialAdGroup adGroup = new InterstitialAdGroup(AdConfigManager.getInstance().getAdModels("app_open"));

    public final class AdStateListener implements InterstitialListener {
        /**
         * Both flags are copied from loadAd's arguments before each group load. Callbacks read the
         * current values, so a later load changes how results from an earlier load are reported.
         */
        public boolean isPreload;
        public boolean isFromCache;

        @Override
        public void onAdLoaded(InterstitialAdapter adapter) {
            if (!isPreload) {
                EventTracker.getInstance().sendEventWithParam("appopen_ad_load_suc", "adUnion", ((BaseInterstitialAdapter) adapter).adUnitId);
            }
            if (isFromCache) {
                EventTracker.getInstance().sendEventFrom("appopen_clock_cache_suc", "" + System.currentTimeMillis());
            }
            if (!isPreload) {
                // Reached only for non-preload loads. A load of any unit other than the first is
                // logged but does not wake the launch screen.
                if (adGroup != null && adapter != null) {
                    String adUnitId = ((BaseInterstitialAdapter) adapter).adUnitId;
                    // Only the first configured ad unit notifies the launch screen
                    if (adUnitId != null && adUnitId.equals(adGroup.adapterList.size() > 0
                            ? adGroup.adapterList.get(0).getAdUnitId()
                            : "")) {
                        if (activityCallback != null) {
                            activityCallback.onAdLoaded();
                        }
                    }
                }
                // For example, a load started at 1000 ms that arrives at 3500 ms logs a time of
                // "2500".
                if (lastLoadTime > 0) {
                    EventTracker.getInstance().sendEventWithParam("appopen_ad_load_time", "time", "" + (System.currentTimeMillis() - lastLoadTime));
                }
            }
        }

        @Override
        public void onAdFailed(InterstitialAdapter adapter) {
            // Reacts only once every adapter in the group has failed; one failure while others are
            // still pending does nothing.
            boolean isPreload = this.isPreload;
            boolean allFailed = true;
            for (Object item : adGroup.adapterList) {
                if (!((InterstitialAdapter) item).hasFailed()) {
                    allFailed = false;
                    break;
                }
            }
            // With an empty adapterList, allFailed stays true, so the failure is logged and a
            // retry is still scheduled.
            if (allFailed) {
                if (isPreload) {
                    logEvent("appopen_pre_failed", 0);
                } else {
                    logEvent("appopen_ad_load_failed", 0);
                }
                // A failed normal load preloads at once, while a failed preload waits on the timed
                // retry ladder.
                scheduleRetry(isPreload);
            }
        }

        @Override
        public void onAdShown(InterstitialAdapter adapter) {
            if (!isPreload) {
                EventTracker.getInstance().sendEventWithParam("appopen_ad_show", "adUnion", ((BaseInterstitialAdapter) adapter).adUnitId);
            }
            // Provider names map to the type codes 2, 1 and 3 used by getAdTypeName; any other
            // provider reports nothing.
            switch (adapter.getProviderName()) {
                case "facebook":
                    if (canShowFacebookAd) {
                        reportAdShown(LaunchAdManager.this, 2);
                    }
                    break;
                case "admob":
                    reportAdShown(LaunchAdManager.this, 1);
                    if ("app_open".equals(((BaseInterstitialAdapter) adapter).model.adFormat)) {
                        if (backgroundCallback != null) {
                            backgroundCallback.adOnShown();
                        }
                    }
                    break;
                case "tradplus":
                    reportAdShown(LaunchAdManager.this, 3);
                    break;
            }
        }

        @Override
        public void onAdDismissed(InterstitialAdapter adapter) {
            // Dismissal of any group adapter triggers the preload through onAdClosed before the
            // "app_open" check.
            onAdClosed(LaunchAdManager.this);
            if ("app_open".equals(((BaseInterstitialAdapter) adapter).model.adFormat)) {
                if (backgroundCallback != null) {
                    backgroundCallback.adOnDismiss();
                }
            }
        }
    }

    public static synchronized LaunchAdManager getInstance() {
        if (instance == null) {
            instance = new LaunchAdManager();
        }
        return instance;
    }

    /**
     * Used to tell a timeout, where nothing is loaded yet, apart from a show that failed.
     */
    public final boolean isAnyAdLoaded() {
        for (InterstitialAdapter adapter : adGroup.adapterList) {
            if (adapter.isLoaded()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false if ads are removed, if welcome_ad_display_type parses to anything other than 1
     * (an empty value counts as 1), or if usage time is below the configured number of minutes. It
     * also returns false on the new-user day before the third open. Example: a threshold of "3"
     * with getUseAppTime of 150000 gives 150000/1000/60 = 2, and 2 < 3 returns false.
     */
    public final boolean canShowAd() {
        if (BillingManager2.isAdRemoved()) {
            return false;
        }
        RemoteConfigManager2.getInstance();
        String adShowInHome = RemoteConfigManager2.remoteConfig.getString("welcome_ad_display_type");
        LogUtils.i("welcome_ad_display_type = " + adShowInHome);
        int adShowInHomeInt = 1;
        if (!TextUtils.isEmpty(adShowInHome)) {
            adShowInHomeInt = NumberUtils.String2Int(adShowInHome);
        }
        if (adShowInHomeInt != 1) {
            return false;
        }
        RemoteConfigManager2.getInstance();
        String adShowInterval = RemoteConfigManager2.remoteConfig.getString("android_home_page_interstitial_show_useapp_time");
        LogUtils.i("android_home_page_interstitial_show_useapp_time = " + adShowInterval);
        int time = 0;
        if (!TextUtils.isEmpty(adShowInterval)) {
            time = NumberUtils.String2Int(adShowInterval);
        }
        boolean isInUserAppTimeNotShowAd = AppUtils.getUseAppTime() / 1000 / 60 < time;
        LogUtils.i("InterstitialAd isInUserAppTimeNotShowAd = " + isInUserAppTimeNotShowAd);
        if (isInUserAppTimeNotShowAd) {
            return false;
        }
        // 首次安装切第一天需要打开三次
        String newUserDate = SPUtil.getInstant().get("new_user_date", "");
        int openAppCount = SPUtil.getInstant().get("open_app_count", 0);
        // Only on the day stored as new_user_date. An open_app_count of 0–2 blocks the ad, and a
        // count of 2 also preloads so an ad is ready for the third open. This sets
        // adListener.isPreload to true as a side effect.
        if (newUserDate.equals(TimeUtils.getTodayDate())) {
            if (openAppCount == 2) {
                adListener.isPreload = true;
                adGroup.loadAds(adListener, false);
            }
            if (openAppCount < 3) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false and starts nothing when canShowAd fails. canShowAd may itself start a preload
     * on the new-user day.
     */
    public final boolean loadAd(boolean isPreload, boolean isFromCache) {
        if (!canShowAd()) {
            return false;
        }
        // A pending timed retry is dropped so it cannot fire a second load on top of this one.
        handler.removeCallbacks(retryRunnable);
        // A normal load clears adapter error codes from earlier attempts and starts the load
        // timer; a preload keeps both.
        if (!isPreload) {
            for (InterstitialAdapter adapter : adGroup.adapterList) {
                adapter.resetErrorCode();
            }
            lastLoadTime = System.currentTimeMillis();
        }
        // Set before loadAds so callbacks from this load see the right mode.
        adListener.isPreload = isPreload;
        adListener.isFromCache = isFromCache;
        adGroup.loadAds(adListener, isPreload);
        if (!isPreload) {
            for (InterstitialAdapter admobAdapter : adGroup.adapterList) {
                EventTracker.getInstance().sendEventWithParam("appopen_ad_load_start", "adUnion", admobAdapter.getAdUnitId());
            }
        }
        // The fallback is rebuilt only when it is absent or not ready, so an ad already loaded is
        // kept for showing.
        if (interstitialAd == null || !interstitialAd.isReady()) {
            interstitialAd = new AdInterstitial(App.instance);
            interstitialAd.setAdListener(new LaunchAdListener(this));
            interstitialAd.loadAd();
        }

        if (isPreload) {
            logEvent("appopen_ad_pre_request", 0);
        } else {
            logEvent("appopen_ad_request", 0);
        }
        return true;
    }

    public final boolean loadAdDefault(boolean isPreload) {
        return loadAd(isPreload, false);
    }

    public final boolean showAdNow(boolean isFromCache, boolean isForceShow) {
        this.isHdyfAd = false;
        this.isCache = isFromCache;
        return tryShowAd(isForceShow);
    }

    /**
     * Gated by canShowAd and tagged as an HDYF show. It tries the group without force and, on
     * failure, shows the local ad itself. It returns true if either ad was shown.
     */
    public final boolean showHowAreYouAd() {
        if (!canShowAd()) {
            return false;
        }
        this.isHdyfAd = true;
        this.isCache = false;
        boolean result = tryShowAd(false);
        if (result) {
            logEvent("appopen_how_are_you_show", 0);
        } else {
            if (!isAnyAdLoaded()) {
                logEvent("appopen_show_timeout", 0);
            }
            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.show();
                return true;
            } else {
                logEvent("appopen_how_are_you_show_failed", 0);
            }
        }
        return result;
    }

    /**
     * A non-null result from showFirstLoaded means an ad was shown. Otherwise the admob adapters
     * are checked for diagnostic events, and the local ad is tried only when isForceShow is set.
     */
    public final boolean tryShowAd(boolean isForceShow) {
        this.canShowFacebookAd = true;
        if (adGroup.showFirstLoaded(adListener) != null) {
            return true;
        } else {
            boolean permissionError = true;
            List<InterstitialAdapter> admobProviders = new ArrayList<>();
            for (InterstitialAdapter currentProvider : adGroup.adapterList) {
                if (currentProvider.getProviderName().equals("admob")) {
                    admobProviders.add(currentProvider);
                }
            }
            Iterator admobIterator = admobProviders.iterator();

            while (admobIterator.hasNext()) {
                InterstitialAdapter currentProvider = (InterstitialAdapter) admobIterator.next();
                // permissionError stays true only when no admob adapter has a negative error code;
                // the first negative code ends the check.
                if (currentProvider.getErrorCode() < 0) {
                    permissionError = false;
                    break;
                }
            }
            // Nothing is logged without admob adapters. The failure bundle takes the first admob
            // adapter's code and message.
            if (admobProviders.size() > 0) {
                if (permissionError) {
                    Bundle bundle = new Bundle();
                    bundle.putString("code", admobProviders.get(0).getErrorCode() + "");
                    bundle.putString("message", admobProviders.get(0).getErrorMessage() + "");
                    EventTracker.getInstance().sendEvent("TEST_OpenAd_Two_AdUnits_LoadFailed", bundle);
                } else {
                    EventTracker.getInstance().sendSimpleEvent("TEST_OpenAd_Two_AdUnits_LoadUnfinished");
                }
            }
        }

        if (isForceShow) {
            // When no adapter has loaded at all, the failure is logged as a timeout before the
            // fallback is tried.
            if (!isAnyAdLoaded()) {
                logEvent("appopen_show_timeout", 0);
            }
            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.show();
                return true;
            } else {
                logEvent("appopen_localad_show_failed", 0);
            }
        }
        return false;
    }

    /**
     * The codes match those passed by AdStateListener and LaunchAdListener. 0 and any unknown code
     * return null, so logEvent leaves out ad_type.
     */
    public final String getAdTypeName(int adTypeName) {
        switch (adTypeName) {
            case 1:
                return "admob";
            case 2:
                return "facebook";
            case 3:
                return "tradplus";
            case 5:
                return "local";
            default:
                return null;
        }
    }


    /**
     * Not a preload: the ladder resets and a preload starts immediately. Preload: one delayed
     * retry is posted according to retryCount.
     */
    public final void scheduleRetry(boolean isPreload) {
        if (!isPreload) {
            retryCount = 0;
            handler.removeCallbacks(retryRunnable);
            loadAdDefault(true);
        } else {
            if (retryCount == 0) {
                handler.postDelayed(retryRunnable, 60 * 1000);
            } else if (retryCount == 1) {
                handler.postDelayed(retryRunnable, 3 * 60 * 1000);
            } else if (retryCount == 2) {
                handler.postDelayed(retryRunnable, 5 * 60 * 1000);
            }
        }
    }

    /**
     * Type 5, the local ad, skips the total, pre and nopre stats, but every type still notifies
     * activityCallback. isCache chooses between the pre and nopre events.
     */
    public static void reportAdShown(LaunchAdManager manager, int adType) {
        if (adType != 5) {
            manager.logEvent("appopen_enter_ad_show_total", adType);
            if (manager.isCache) {
                manager.logEvent("appopen_pre_show", adType);
            } else {
                manager.logEvent("appopen_ad_show_nopre", adType);
            }
        }
        if (manager.activityCallback != null) {
            manager.activityCallback.adOnShown();
            LaunchAdManager.getInstance().logEvent("appopen_launch_show_ad", 0);
        }
    }

    /**
     * Runs scheduleRetry(false), so every dismissal resets the retry ladder and preloads the next
     * ad.
     */
    public static void onAdClosed(LaunchAdManager manager) {
        manager.scheduleRetry(false);
        if (manager.activityCallback != null) {
            manager.activityCallback.adOnDismiss();
        }
    }

    /**
     * Chain: a preload fails, onAdFailed calls scheduleRetry(true), this runs and preloads again.
     * The delays go 1, 3 and then 5 minutes, and once retryCount reaches 3 the chain stops.
     */
    public final Runnable retryRunnable = () -> {
        // Each timed retry counts, so the next failed preload waits longer.
        retryCount++;
        loadAdDefault(true);
    };

    /**
     * Each event carries send_date and open_times, plus ad_type when the code maps to a name. Two
     * event names also send a per-open follow-up for opens 1–6; from the seventh open on, no
     * follow-up is sent.
     */
    public final void logEvent(String eventName, int adType) {
        String adTypeName = getAdTypeName(adType);
        Bundle bundle = new Bundle();
        // 添加广告类型到bundle
        if (!TextUtils.isEmpty(adTypeName)) {
            bundle.putString("ad_type", adTypeName);
        }
        bundle.putString("send_date", Utils.getCurrentOpenDate());
        // 发送开屏次数
        bundle.putInt("open_times", Utils.getOpenNumber());
        EventTracker.getInstance().sendEvent(eventName, bundle);
        // The bundle is reused after the first send, so follow-ups carry the same fields plus
        // is_hdyf_ad on the first open or isCache on opens 2–6.
        if ("appopen_enter_ad_show_total".equals(eventName)) {
            // 发送缓存广告（预加载）显示成功日志
            if (isCache) {
                EventTracker.getInstance().sendSimpleEvent("appopen_enter_cache_ad_show_total");
            }
            if (Utils.getOpenNumber() == 1) {
                bundle.putInt("is_hdyf_ad", isHdyfAd ? 1 : 0);
                EventTracker.getInstance().sendEvent("appopen_enter_ad_show_total_first", bundle);
            } else if (Utils.getOpenNumber() == 2) {
                bundle.putInt("isCache", isCache ? 1 : 0);
                EventTracker.getInstance().sendEvent("appopen_enter_ad_show_second", bundle);
            } else if (Utils.getOpenNumber() == 3) {
                bundle.putInt("isCache", isCache ? 1 : 0);
                EventTracker.getInstance().sendEvent("appopen_enter_ad_show_third", bundle);
            } else if (Utils.getOpenNumber() == 4) {
                bundle.putInt("isCache", isCache ? 1 : 0);
                EventTracker.getInstance().sendEvent("appopen_enter_ad_show_fourth", bundle);
            } else if (Utils.getOpenNumber() == 5) {
                bundle.putInt("isCache", isCache ? 1 : 0);
                EventTracker.getInstance().sendEvent("appopen_enter_ad_show_fifth", bundle);
            } else if (Utils.getOpenNumber() == 6) {
                bundle.putInt("isCache", isCache ? 1 : 0);
                EventTracker.getInstance().sendEvent("appopen_enter_ad_show_sixth", bundle);
            }
        } else if ("appopen_enter_launch".equals(eventName)) {
            if (Utils.getOpenNumber() == 1) {
                // 用户第一次打开应用进入 Launch 页面
                EventTracker.getInstance().sendEvent("appopen_enter_launch_first", bundle);
            } else if (Utils.getOpenNumber() == 2) {
                EventTracker.getInstance().sendEvent("appopen_enter_launch_second", bundle);
            } else if (Utils.getOpenNumber() == 3) {
                EventTracker.getInstance().sendEvent("appopen_enter_launch_third", bundle);
            } else if (Utils.getOpenNumber() == 4) {
                EventTracker.getInstance().sendEvent("appopen_enter_launch_fourth", bundle);
            } else if (Utils.getOpenNumber() == 5) {
                EventTracker.getInstance().sendEvent("appopen_enter_launch_fifth", bundle);
            } else if (Utils.getOpenNumber() == 6) {
                EventTracker.getInstance().sendEvent("appopen_enter_launch_sixth", bundle);
            }
        }
    }
}
