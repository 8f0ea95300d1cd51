/*
 * Wraps an AdMob interstitial. loadAd starts an asynchronous request whose callback stores the ad
 * and reports to the listener. show attaches full-screen callbacks and presents the ad on the
 * newest activity in ActivityStack. The stored interstitialAd is the only loaded-state flag, and
 * the shown, failed and dismissed callbacks all null it, so a fresh loadAd is needed before the
 * next show. Load failures set failed and the error fields; show failures only send a tracking
 * event and report a dismissal.
 */
package com.dradaza.bible.manager.admanager.interstitialadapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import com.dradaza.bible.ActivityStack;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dradaza.bible.App;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.RemoteConfigManager2;
import com.dradaza.bible.entity.AdModel;
import com.dradaza.bible.utils.LogUtils;

import java.util.Vector;

public final class AdMobInterstitialAdapter extends BaseInterstitialAdapter {
    public InterstitialAd interstitialAd;
    
    /**
     * The config value is cast to long before being multiplied by 60,000, so 30 becomes 1,800,000
     * ms without any risk of int overflow.
     */
    public final long expiryMillis;
    /**
     * When true at show time, a successful show also sends an expiry-reload tracking event; each
     * completed load clears it.
     */
    public boolean reloadPending = false;
    
    public AdMobInterstitialAdapter(AdModel model) {
        super(model);
        this.expiryMillis = (long) RemoteConfigManager2.getInstance().getAdmobExpireTime() * 60 * 1000;
    }

    @Override
    public boolean loadAd() {
        this.failed = false;
        
        System.currentTimeMillis();
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAdLoadCallback loadCallback;
        loadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                super.onAdLoaded(ad);
                reloadPending = false; 
                // A successful load resets the error fields to their defaults of -1 and an empty
                // string, so errors from an earlier attempt are not reported again.
                errorCode = -1;
                errorMessage = "";
                interstitialAd = ad;
                loadedAtMillis = System.currentTimeMillis(); if (listener != null) listener.onAdLoaded(AdMobInterstitialAdapter.this);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                errorCode = adError.getCode();
                errorMessage = adError.getMessage();
                interstitialAd = null;
                failed = true; if (listener != null) listener.onAdFailed(AdMobInterstitialAdapter.this);
            }
        };
        // Only an OutOfMemoryError thrown synchronously by the load call makes this false;
        // asynchronous failures arrive through onAdFailedToLoad instead.
        boolean isSucceed = true;
        try {
            InterstitialAd.load(App.instance, adUnitId, request, loadCallback);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            LogUtils.e(e);
            isSucceed = false;
            System.gc();
        }
        return isSucceed;
    }

    @Override
    public boolean show() {
        if (!isLoaded()) return false;

        interstitialAd.setOnPaidEventListener(adValue -> LogUtils.i("interstitial paid event"));

        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // The listener runs before the field is nulled, so during this callback it still
                // sees isLoaded as true.
                if (listener != null) listener.onAdShown(AdMobInterstitialAdapter.this);
                interstitialAd = null; // 显示成功后立即销毁当前Ad对象
                if (reloadPending) {
                    EventTracker.getInstance().sendSimpleEvent("admob_ad_expired_reload_success_show");
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                super.onAdFailedToShowFullScreenContent(error);
                interstitialAd = null;
                Bundle bundle = new Bundle();
                bundle.putString("code", error.getCode() + "");
                bundle.putString("message", error.getMessage() + "");

                EventTracker.getInstance().sendEvent("TEST_OpenAd_Two_AdUnits_ShowFailed", bundle);
                // A failed show is reported as a dismissal rather than through onAdFailed, and the
                // failed flag is left unchanged.
                if (listener != null) listener.onAdDismissed(AdMobInterstitialAdapter.this);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                interstitialAd = null;
                if (listener != null) listener.onAdDismissed(AdMobInterstitialAdapter.this);
            }
        });

        ActivityStack stack = ActivityStack.getInstance();
        // The last activity in the stack is the one on top
        Vector activities = (Vector) stack.activities;
        // Takes the last element of the stack's Vector. With a null or empty stack nothing is
        // shown and show returns false, while the ad stays loaded with its callback attached.
        FragmentActivity topActivity;
        if (activities != null && activities.size() > 0) {
            Vector current = (Vector) stack.activities;
            topActivity = (FragmentActivity) current.elementAt(current.size() - 1);
        } else {
            topActivity = null;
        }
        if (topActivity != null) {
            interstitialAd.show(topActivity);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isLoaded() {
        // There is no expiry check here: any stored ad counts as loaded until a show callback or a
        // failed load clears it.
        return interstitialAd != null;
    }

    @Override
    public String getProviderName() {
        return "admob";
    }
}
