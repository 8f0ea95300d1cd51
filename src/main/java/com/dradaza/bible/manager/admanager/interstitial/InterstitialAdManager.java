/*
 * Manages interstitial ads for one activity and placement id. The constructor builds an
 * InterstitialAdGroup from the models configured for the placement name, plus a fallback
 * AdInterstitial. loadInterstitialAd loads both of them, and adEventListener retries failed group
 * loads. showInterstitialAd tries a fixed sequence: the invite dialog, the first loaded group ad,
 * the survey dialog, the custom condition and then the fallback interstitial. It stops at the
 * first one that shows. For an AppCompatActivity it registers itself as a lifecycle observer and
 * unregisters in onDestroy.
 */
package com.dradaza.bible.manager.admanager.interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.dradaza.bible.manager.admanager.interstitialadapter.InterstitialAdGroup;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.App;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.RemoteConfigManager2;
import com.dradaza.bible.adsystem.interstitial.AdInterstitial;
import com.dradaza.bible.entity.AdModel;
import com.dradaza.bible.manager.BillingManager2;
import com.dradaza.bible.manager.admanager.adconfig.AdConfigManager;
import com.dradaza.bible.manager.admanager.interstitialadapter.BaseInterstitialAdapter;
import com.dradaza.bible.manager.admanager.interstitialadapter.InterstitialAdapter;
import com.dradaza.bible.manager.admanager.interstitialadapter.InterstitialListener;
import com.dradaza.bible.ui.dialog.DemandFeedbackDialog;
import com.dradaza.bible.ui.dialog.InviteFeedbackDialog;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.MyEnvironment;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TimeUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class InterstitialAdManager implements androidx.lifecycle.DefaultLifecycleObserver {

    /**
     * When run while ads are enabled and the activity is alive, it reloads the group and reposts
     * itself after expireMillis. The cycle stops once the activity finishes or ads are disabled.
     */
    private static class ExpiredLoadRunnable implements Runnable {
        InterstitialAdManager interstitialAdManager;
        public ExpiredLoadRunnable(InterstitialAdManager interstitialAdManager) {
            this.interstitialAdManager = interstitialAdManager;
        }

        @Override
        public void run() {
            boolean adEnabled = this.interstitialAdManager.isAdEnabled();
            if (!adEnabled) {
                return;
            }
            if (this.interstitialAdManager.activity != null && !this.interstitialAdManager.activity.isFinishing() && !this.interstitialAdManager.activity.isDestroyed()) {
                InterstitialAdGroup loader = this.interstitialAdManager.adLoader;
                loader.reloadAds(this.interstitialAdManager.adEventListener);
                Handler managerHandler = this.interstitialAdManager.handler;
                managerHandler.postDelayed(this.interstitialAdManager.expiredLoadRunnable, (long) this.interstitialAdManager.expireMillis);
                LogUtils.i("onExpiredLoadAd run");
            }
        }
    }

    /**
     * Owner callbacks. onLoaded and onFailed do nothing unless overridden.
     */
    public static class InterstitialStateListener {
        public void onLoaded() {
        }

        public void onFailed() {
        }

        public void onDismissed() {
            throw null;
        }
    }

    /**
     * Checked after both dialogs and the group ads. Returning true counts as shown and skips the
     * fallback interstitial.
     */
    public interface ShowCondition {
        boolean shouldShow();
    }
    /**
     * Placement ids compared against unitId. getPlacementName maps them to configuration names.
     */
    private static final String PLACEMENT_ID_PRAYER = "229407";
    private static final String PLACEMENT_ID_READ_MARK = "224223";
    private static final String PLACEMENT_ID_SHARE = "224222";
    public AdInterstitial interstitialAd;
    public final Activity activity;
    public final InterstitialAdGroup adLoader;
    public InterstitialStateListener listener;
    public final String unitId;
    /**
     * Updated on each load and used only in log output.
     */
    public long startLoadAdTime = 0;
    /**
     * Total failures over this manager's life. It is never reset here, so at most three retries
     * are made.
     */
    public int loadFailCount = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The remote value is in minutes. For example, 50 becomes 3000000 ms.
     */
    public final int expireMillis;
    public ShowCondition customCondition;
    public final ExpiredLoadRunnable expiredLoadRunnable = new ExpiredLoadRunnable(this);
    public final InterstitialListener adEventListener = new InterstitialListener() {


        @Override
        public void onAdLoaded(InterstitialAdapter adapter) {
            if (InterstitialAdManager.this.listener != null) {
                InterstitialAdManager.this.listener.onLoaded();
            }
            if (adapter != null) {
                adapter.getProviderName().equals("admob");
            }
        }

        @Override
        public void onAdFailed(InterstitialAdapter adapter) {
            // Only AdMob failures for the prayer placement send the error code and message. The
            // cast assumes the adapter is a BaseInterstitialAdapter.
            if (adapter.getProviderName().equals("admob") && getPlacementName(unitId).equals("prayer")) {
                Bundle bundle = new Bundle();
                BaseInterstitialAdapter baseInterstitialAdapter = (BaseInterstitialAdapter) adapter;
                bundle.putInt("code", baseInterstitialAdapter.errorCode);
                bundle.putString("message", baseInterstitialAdapter.errorMessage);
                EventTracker.getInstance().sendEvent("pray_admob_failed", bundle);
            }
            if (InterstitialAdManager.this.listener != null) {
                InterstitialAdManager.this.listener.onFailed();
            }
            // Failures 1 to 3 may schedule a retry; the fourth and later ones never do.
            int failCount = InterstitialAdManager.this.loadFailCount + 1;
            InterstitialAdManager.this.loadFailCount = failCount;
            if (failCount <= 3) {
                InterstitialAdGroup loader = InterstitialAdManager.this.adLoader;
                if (loader != null) {
                    // Retry unless every adapter already holds a loaded ad
                    boolean allLoaded = false;
                    List adapters = loader.adapterList;
                    // An empty adapter list counts as not all loaded, so a retry is still posted.
                    if (adapters.size() != 0) {
                        allLoaded = true;
                        for (Object adapterItem : adapters) {
                            if (!((InterstitialAdapter) adapterItem).isLoaded()) {
                                allLoaded = false;
                                break;
                            }
                        }
                    }
                    if (!allLoaded) {
                        // Retries the whole load after one second on the main thread, which goes
                        // back through isAdEnabled.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> loadInterstitialAd(), 1000);
                    }
                }
            }
        }

        @Override
        public void onAdShown(InterstitialAdapter adapter) {
            InterstitialAdManager.InterstitialStateListener interstitialStateListener = InterstitialAdManager.this.listener;


        }

        @Override
        public void onAdDismissed(InterstitialAdapter adapter) {
            InterstitialAdManager.InterstitialStateListener interstitialStateListener = InterstitialAdManager.this.listener;
            if (interstitialStateListener != null) {
                interstitialStateListener.onDismissed();
            }

            // Reloads straight away so the next show has an ad ready.
            InterstitialAdManager.this.loadInterstitialAd();
        }
    };

    public InterstitialAdManager(Context context, String unitId) {
        // Any non-Activity context fails immediately with a RuntimeException.
        if (context instanceof Activity) {
            LogUtils.i("InterstitialAdManager unitId = " + unitId);
            this.activity = (Activity) context;
            this.unitId = unitId;
            // An unknown unit id maps to the empty placement name, so the group gets whatever
            // models are configured under "".
            this.adLoader = new InterstitialAdGroup(AdConfigManager.getInstance().getAdModels(getPlacementName(unitId)));
            this.interstitialAd = new AdInterstitial(this.activity.getApplication());
            // The fallback interstitial reloads itself after each dismissal through
            // InterstitialAdCallback.
            this.interstitialAd.setAdListener(new InterstitialAdCallback(this));
            // expireMillis is an int, so the product is computed in int arithmetic.
            this.expireMillis = RemoteConfigManager2.getInstance().getAdmobExpireTime() * 60 * 1000;
            // Observing the lifecycle lets onDestroy remove this observer from the activity.
            if (this.activity instanceof AppCompatActivity) {
                ((AppCompatActivity) this.activity).getLifecycle().addObserver(this);
            }
        } else {
            throw new RuntimeException("context must be activity");
        }
    }

    public final String getPlacementName(String placementId) {
        // For example, "229407" gives "prayer", and any unlisted id gives "".
        return PLACEMENT_ID_PRAYER.equals(placementId) ? "prayer" : PLACEMENT_ID_SHARE.equals(placementId) ? "share" : PLACEMENT_ID_READ_MARK.equals(placementId) ? "read_page_mark" : "233763".equals(placementId) ? "quiz" : "244235".equals(placementId) ? "newsfeed" : "249228".equals(placementId) ? "crossword" : "279541".equals(placementId) ? "emotion_click" : "";
    }

    public final boolean isAdEnabled() {
        // Ads are off for an empty id, when ads are removed, and always for "224224" and "226264".
        // For "224225" they stay off until open_app_count exceeds 1: a count of 1 blocks, 2
        // allows.
        if (TextUtils.isEmpty(this.unitId) || BillingManager2.isAdRemoved() || (this.unitId.equals("224225") && ((Integer) SPUtil.getInstant().get("open_app_count", 0)).intValue() <= 1) || this.unitId.equals("224224") || this.unitId.equals("226264")) {
            return false;
        }
        return true;
    }

    public final boolean loadInterstitialAd() {
        if (!isAdEnabled()) {
            return false;
        }


        this.startLoadAdTime = System.currentTimeMillis();
        if (this.adLoader != null) {
            // Every group adapter is asked to load, with adEventListener receiving the results.
            this.adLoader.loadAds(this.adEventListener, false);
        }
        // Skipping a ready fallback keeps an already loaded ad from being replaced.
        if (this.interstitialAd != null && !this.interstitialAd.isReady()) {
            this.interstitialAd.loadAd();
        }
        LogUtils.i("loadInterstitialAd mUnitId = " + this.unitId);
        return true;
    }


    @Override
    public final void onCreate(androidx.lifecycle.LifecycleOwner owner) {

    }

    @Override
    public final void onStart(androidx.lifecycle.LifecycleOwner owner) {

    }

    @Override
    public final void onPause(androidx.lifecycle.LifecycleOwner owner) {

    }

    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {

        if (this.activity instanceof AppCompatActivity) {
            ((AppCompatActivity) this.activity).getLifecycle().removeObserver(this);
        }
        LogUtils.i("InterstitialAdManager onDestroy startLoadAdTime = " + this.startLoadAdTime);
    }

    @Override
    public final void onStop(androidx.lifecycle.LifecycleOwner owner) {

    }

    @Override
    public final void onResume(androidx.lifecycle.LifecycleOwner owner)
    {
        LogUtils.i("InterstitialAdManager onResume startLoadAdTime = " + this.startLoadAdTime);
    }


    /**
     * Returns true if a dialog, an ad or the custom condition took the slot, and false otherwise.
     */
    public final boolean showInterstitialAd() {
        boolean showed;

        showed = false;

        // The prepare events are sent before the enablement check, so they are counted even when
        // ads are off.
        if (PLACEMENT_ID_PRAYER.equals(this.unitId))
        {
            EventTracker.getInstance().sendSimpleEvent("pray_ad_prepare_show");
        }
        else if (PLACEMENT_ID_SHARE.equals(this.unitId))
        {
            EventTracker.getInstance().sendSimpleEvent("sharenew_ad_prepare_show");
        }
        else if (PLACEMENT_ID_READ_MARK.equals(this.unitId))
        {
            EventTracker.getInstance().sendSimpleEvent("readmark_ad_prepare_show");
        }

        if(!isAdEnabled())
        {
            return showed;
        }
        if (this.activity == null || this.activity.isDestroyed())
        {
            return showed;
        }
        LogUtils.i("showInterstitialAd mUnitId = " + this.unitId);

        // For the share and prayer placements, the invite feedback dialog takes priority over any
        // ad.
        if (this.unitId.equals(PLACEMENT_ID_SHARE) || this.unitId.equals(PLACEMENT_ID_PRAYER))
        {
            showed = InviteFeedbackDialog.showIfNeeded(this.activity);
        }

        if (!showed) {
            String eventName;
            String adIdValue;

            InterstitialAdapter loadedAdapter = null;
            if (this.adLoader != null) {
                // Returns the adapter that was shown, or null if none had loaded.
                loadedAdapter = this.adLoader.showFirstLoaded(this.adEventListener);
            }

            if (loadedAdapter != null) {
                showed = true;
            }

            if (showed) {
                eventName = "";
                // Only the share, prayer and read-mark placements have a show event; others leave
                // the name empty and log nothing.
                switch (this.unitId) {
                    case PLACEMENT_ID_SHARE:
                        eventName =  "sharenew_ad_show";
                        break;
                    case PLACEMENT_ID_PRAYER:
                        eventName = "pray_ad_show";
                        break;
                    case PLACEMENT_ID_READ_MARK:
                        eventName = "readmark_ad_show";
                        break;
                }

                if (!TextUtils.isEmpty(eventName)) {
                    Bundle bundle = new Bundle();
                    // The shown adapter's unit id is matched against the group models. Without a
                    // match, no show event is sent.
                    adIdValue = loadedAdapter.getAdUnitId();
                    AdModel adModel = null;
                    List<AdModel> adModels = this.adLoader.models;
                    if (adModels != null) {
                        Iterator<AdModel> iterator = adModels.iterator();
                        while (iterator.hasNext()) {
                            AdModel next = iterator.next();
                            if (next.adId != null && next.adId.equals(adIdValue)) {
                                adModel = next;
                                break;
                            }
                        }

                        if (adModel != null) {
                            bundle.putString("ad_name", adModel.adIdName);
                            bundle.putString("ad_type", adModel.adType);
                            EventTracker.getInstance().sendEvent(eventName, bundle);
                        }
                    }
                }
            }


        }
        if (!showed) {
            String placementName = getPlacementName(this.unitId);
            // Survey dialog, shown once to users who installed at least 14 days ago
            SPUtil spUtil = SPUtil.getInstant();
            Boolean isFalse = Boolean.FALSE;
            // The survey is considered only if the stored enable flag is anything other than
            // false; an absent flag defaults to false.
            if (!Objects.equals(spUtil.get("demand_feedback_enable", isFalse), isFalse)) {
                Boolean isShowed = SPUtil.getInstant().get("demand_feedback_is_showed", isFalse);
                if (!isShowed && (ColorAndMarketUtils.isUnitedStates() || ColorAndMarketUtils.isBrazil() || ColorAndMarketUtils.isMexico() || "ph".equalsIgnoreCase(MyEnvironment.getCountry(App.instance)))) {
                    String firstDate = SPUtil.getInstant().get("new_user_date", "");
                    // Without a stored install date the survey is skipped.
                    if (firstDate.length() != 0) {
                        String todayDate = TimeUtils.getTodayDate();
                        // Installed 14 days before today shows the survey; 13 days does not.
                        if (TimeUtils.getDistanceDays(TimeUtils.dateToTimestamp(firstDate), TimeUtils.dateToTimestamp(todayDate)) >= 14) {
                            Intent intent = new Intent(App.instance, DemandFeedbackDialog.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("ad_unit_name", placementName);
                            App.instance.startActivity(intent);
                            // Saving this flag limits the survey to a single showing.
                            SPUtil.getInstant().save("demand_feedback_is_showed", Boolean.TRUE);
                            EventTracker.getInstance().sendSimpleEvent("Survey_Pop");
                            showed = true;
                        }
                    }
                }
            }
        }

        if (!showed && this.customCondition != null) {
            showed = this.customCondition.shouldShow();
        }

        if (!showed) {
            // The fallback interstitial is used last, and only if it has already loaded.
            if (this.interstitialAd != null && this.interstitialAd.isReady()) {
                this.interstitialAd.show();
                showed = true;
            }
        }

        if (!showed) {
            // Only the share placement reports when nothing was shown.
            if (this.unitId.equals(PLACEMENT_ID_SHARE)) {
                EventTracker.getInstance().sendSimpleEvent("ShareEncourage_adsFail");
            } else if (this.unitId.equals(PLACEMENT_ID_READ_MARK)) {
            }
        }

        return showed;
    }
}
