/*
 * Wraps an AdMob app-open ad behind the shared adapter contract. loadAd requests a portrait ad,
 * and the load callback stores it with a timestamp. show attaches full-screen callbacks and
 * displays the ad on the top activity. Outcomes reach the registered listener, and appOpenAd stays
 * set from a successful load until dismissal or a failed show.
 */
package com.dradaza.bible.manager.admanager.interstitialadapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.dradaza.bible.App;
import com.dradaza.bible.entity.AdModel;

import java.util.Date;

public final class AdMobAppOpenAdapter extends BaseInterstitialAdapter {

    public AppOpenAd appOpenAd;
    /**
     * Load time in epoch milliseconds, written on each successful load and compared in isLoaded to
     * age the ad out.
     */
    public long loadedAtMillis2;

    public AdMobAppOpenAdapter(AdModel model) {
        super(model);
    }

    @Override
    public boolean loadAd() {
        // Cleared on each attempt so hasFailed reflects only the latest load; a successful load
        // leaves it false.
        this.failed = false;
        AdRequest request = new AdRequest.Builder().build();
        int orientation = AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT;
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // The previously stored appOpenAd is not cleared here, so an older unexpired ad
                // can still be shown after a failed reload.
                failed = true;
                errorCode = adError.getCode();
                errorMessage = adError.getMessage();
                if (listener != null) listener.onAdFailed(AdMobAppOpenAdapter.this);
            }

            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                super.onAdLoaded(ad);
                loadedAtMillis2 = new Date().getTime();
                appOpenAd = ad;
                if (listener != null) listener.onAdLoaded(AdMobAppOpenAdapter.this);
            }
        };
        AppOpenAd.load(App.instance, adUnitId, request, orientation, loadCallback);
        return true;
    }

    @Override
    public boolean show() {
        // Returns false without touching the SDK when no ad is held or the held ad is four hours
        // old or older.
        if (!isLoaded()) return false;

        FullScreenContentCallback callback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Dismissal, like a failed show, clears the ad.
                appOpenAd = null;
                if (listener != null) listener.onAdDismissed(AdMobAppOpenAdapter.this);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                appOpenAd = null;
                if (listener != null) listener.onAdDismissed(AdMobAppOpenAdapter.this);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Showing does not clear appOpenAd, so isLoaded stays true until the dismiss or
                // failure callback runs.
                if (listener != null) listener.onAdShown(AdMobAppOpenAdapter.this);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }
        };
        appOpenAd.setFullScreenContentCallback(callback);
        appOpenAd.show(ActivityUtils.getTopActivity());

        return true;
    }

    @Override
    public boolean isLoaded() {
        // 1000 * 3600 * 4 is 14,400,000 ms (four hours) and fits in an int; because the comparison
        // is strict, an ad loaded at 10:00 counts as expired from exactly 14:00 on.
        boolean notExpired = (new Date().getTime() - loadedAtMillis2) < (1000 * 3600 * 4);
        return appOpenAd != null && notExpired;
    }

    @Override
    public String getProviderName() {
        return "admob";
    }
}
